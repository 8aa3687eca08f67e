package com.brabelor.bindasapp;

/**
 * Each ID uses the Android layout 0xPPTTEEEE: package 0x7f, type byte 0x04 for this class, then
 * the entry index, so 0x7f040003 is entry 3.
 */
public final class R$anim {
    /**
     * Names must match the resource file names exactly, because lookups by name use these strings.
     */
    public static final int grow_from_bottomleft_to_topright = 0x7f040000;
    public static final int grow_from_bottomright_to_topleft = 0x7f040001;
    public static final int grow_from_topleft_to_bottomright = 0x7f040002;
    public static final int grow_from_topright_to_bottomleft = 0x7f040003;
    public static final int shrink_from_bottomleft_to_topright = 0x7f040004;
    public static final int shrink_from_bottomright_to_topleft = 0x7f040005;
    public static final int shrink_from_topleft_to_bottomright = 0x7f040006;
    public static final int shrink_from_topright_to_bottomleft = 0x7f040007;
}

package com.brabelor.musiclib;

/**
 * Menu resource ID with type byte 0x0D: main = 2131558400 = 0x7F0D0000, entry 0.
 */
public final class R$menu {
    public static final int main=2131558400;

}

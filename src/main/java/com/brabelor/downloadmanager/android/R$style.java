package com.brabelor.downloadmanager.android;

/**
 * Style ids; the four Animations_ entries are chosen by DropDownWindow according to where the
 * popup opens.
 */
public final class R$style {
	public static final int AppBaseTheme = 0x7f090000;
	public static final int AppTheme = 0x7f090001;
	public static final int Animations = 0x7f090002;

	public static final int Animations_DTLR = 0x7f090005;
	public static final int Animations_DTRL = 0x7f090006;
	public static final int Animations_TDLR = 0x7f090003;
	public static final int Animations_TDRL = 0x7f090004;

	public R$style() {
	}
}

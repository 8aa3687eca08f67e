package com.brabelor.downloadmanager.android;

/**
 * Color resource ids; each must equal the id assigned to the color of the same name.
 */
public final class R$color {
	public static final int black = 0x7f060009;
	public static final int blue = 0x7f06000d;
	public static final int light_blue = 0x7f06000b;
	public static final int lighter_blue = 0x7f06000c;
	public static final int progress_color = 0x7f060004;
	public static final int progressbar_background = 0x7f060003;
	public static final int rect_bg_color = 0x7f06000e;
	public static final int rect_go_bg_color = 0x7f06000f;
	public static final int red = 0x7f06000a;
	
	public static final int tabDark = 0x7f060006;
	public static final int tabMedium = 0x7f060005;
	
	public static final int setting_grey = 0x7f060001;
	public static final int setting_white = 0x7f060002;
	public static final int tabTransparent = 0x7f060007;
	public static final int transparent = 0x7f060000;
	public static final int white = 0x7f060008;

	public R$color() {
	}
}

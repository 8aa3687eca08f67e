package com.brabelor.downloadmanager.android;

/**
 * Drawable ids; a mismatch loads the wrong image or fails the lookup.
 */
public final class R$drawable {
	public static final int cancel_icon = 0x7f020002;
	public static final int currupt_file = 0x7f02003e;
	public static final int folder = 0x7f020044;
	public static final int folder_blue_hover = 0x7f020045;
	public static final int home = 0x7f020046;
	public static final int home_blue_hover = 0x7f020047;
	public static final int pause_icon = 0x7f020053;
	public static final int resume_icon = 0x7f020063;
	public static final int setting_blue_hover = 0x7f020065;
	public static final int settings = 0x7f020066;
	public static final int stats = 0x7f02006c;
	public static final int pause_all = 0x7f020052;
	public static final int stats_blue_hover = 0x7f02006d;
	public static final int background = 0x7f020000;
	public static final int bottombar = 0x7f020001;
	public static final int clear = 0x7f020003;
	public static final int ic_launcher = 0x7f020049;
	public static final int icn_dm_app_icon = 0x7f02004f;
	public static final int icn_minimize = 0x7f020050;
	public static final int topbar = 0x7f020070;

	public R$drawable() {
	}
}

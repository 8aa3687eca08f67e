package com.brabelor.downloadmanager.android;

/**
 * Layout ids for inflation; setContentView(int) accepts values like these.
 */
public final class R$layout {
	public static final int download_complete_row = 0x7f030014;
	public static final int download_view = 0x7f030015;
	public static final int dynamic_layout_design = 0x7f030017;
	public static final int folder_details = 0x7f030018;
	public static final int home_details = 0x7f030019;
	public static final int main_progress_view = 0x7f03001a;
	public static final int sample_layout = 0x7f03001c;
	public static final int settings_details = 0x7f03001d;
	public static final int stats_details = 0x7f030020;
	public static final int tab_window = 0x7f030021;

	public R$layout() {
	}
}

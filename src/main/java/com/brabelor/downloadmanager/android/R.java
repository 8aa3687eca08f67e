package com.brabelor.downloadmanager.android;

public final class R {

/**
 * Attribute resource ids; the values must match the attribute ids the resource system assigns.
 */
public static final class attr {
	public static final int end_angle = 2130771973;
	public static final int init_position = 2130771975;
	public static final int pointer_color = 2130771979;
	public static final int pointer_halo_color = 2130771980;
	public static final int start_angle = 2130771972;
	public static final int text_color = 2130771981;
	public static final int text_size = 2130771974;
	public static final int wheel_active_color = 2130771977;
	public static final int wheel_size = 2130771968;

	public static final int pointer_size = 2130771969;

	public static final int max = 2130771970;

	public static final int rimColor = 2130771986;

	public static final int rimWidth = 2130771987;

	public static final int circleColor = 2130771990;

	public static final int radius = 2130771991;

	public static final int spinSpeed = 2130771988;

	public static final int text = 2130771982;
	public static final int textColor = 2130771983;
	public static final int textSize = 2130771984;

	public static final int barWidth = 2130771992;

	public static final int wheel_unactive_color = 2130771978;
	public static final int delayMillis = 2130771989;

	public static final int show_text = 2130771971;

	public static final int barLength = 2130771993;

	public static final int barColor = 2130771985;

	public static final int contourColor = 2130771994;

	public static final int color = 2130771976;

	public static final int contourSize = 2130771995;

	public attr() {
	}
}

/**
 * Color resource ids; each must equal the id assigned to the color of the same name.
 */
public static final class color {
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

	public color() {
	}
}

/**
 * Dimension resource ids read through Resources by these exact values.
 */
public static final class dimen {

	public static final int activity_horizontal_margin = 0x7f070000;
	public static final int activity_vertical_margin = 0x7f070001;
	public static final int progress_bar_height = 0x7f070006;
	public static final int progress_bar_width = 0x7f070005;
	public static final int textSizeHigh = 0x7f070004;
	public static final int textSizeMedium = 0x7f070003;
	public static final int textSizeSmall = 0x7f070002;

	public dimen() {
	}
}

/**
 * Drawable ids; a mismatch loads the wrong image or fails the lookup.
 */
public static final class drawable {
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

	public drawable() {
	}
}

/**
 * View ids used with findViewById; each must match the id in the inflated layout or the lookup
 * returns null.
 */
public static final class id {
	
	public static final int download_btn_close = 0x7f0a0051;
	public static final int download_btn_pause = 0x7f0a0050;
	public static final int download_progressBar = 0x7f0a0052;
	public static final int download_txt_CompletedSize = 0x7f0a0053;
	public static final int download_txt_Percentage = 0x7f0a0055;
	public static final int download_txt_status = 0x7f0a0054;
	public static final int download_txt_title = 0x7f0a004f;
	public static final int listViewMain = 0x7f0a0079;
	public static final int linearLayout1 = 0x7f0a007a;
	public static final int linearLayout2 = 0x7f0a0061;
	public static final int netstats_txt = 0x7f0a0090;
	public static final int netstats_txt_current = 0x7f0a008c;
	public static final int netstats_txt_currentspeed = 0x7f0a008e;
	public static final int netstats_txt_speedvalue = 0x7f0a008f;
	public static final int netstats_txt_totaldownload = 0x7f0a008d;
	public static final int relativeLayout1 = 0x7f0a005b;
	public static final int relativeLayout3 = 0x7f0a007f;
	public static final int root1 = 0x7f0a0078;
	public static final int setting_chk_autostart = 0x7f0a007b;
	public static final int setting_chk_background = 0x7f0a0082;
	public static final int setting_chk_overcellular = 0x7f0a007e;
	public static final int textView1 = 0x7f0a005d;
	public static final int textView2 = 0x7f0a007d;
	public static final int textView3 = 0x7f0a0081;
	public static final int textView4 = 0x7f0a008b;

	public static final int ximgvwHome = 0x7f0a0093;
	public static final int ximgvwSettings = 0x7f0a0095;
	public static final int ximgvwStats = 0x7f0a0097;
	public static final int xlinlayDetails = 0x7f0a0091;
	public static final int xlinlayFolders = 0x7f0a0098;
	public static final int xlinlayHome = 0x7f0a0092;
	public static final int xlinlayScrollView = 0x7f0a0064;
	public static final int xlinlaySettings = 0x7f0a0094;
	public static final int xlinlayStats = 0x7f0a0096;
	public static final int xlistFiles = 0x7f0a005f;
	public static final int xlinlaybackgoundLayout = 0x7f0a0080;
	public static final int xlinlaycellularLayout = 0x7f0a007c;
	public static final int xbtnPauseResume = 0x7f0a005e;
	public static final int xbtn_minimise = 0x7f0a005c;
	public static final int ximgFileStaus = 0x7f0a004c;
	public static final int ximgvwFolder = 0x7f0a0099;
	public static final int xrellayDMLayout = 0x7f0a0059;
	public static final int xscrlvwDownload_list = 0x7f0a0062;
	public static final int xtxtDateTime = 0x7f0a004e;
	public static final int xtxtDownlodManagerNotification = 0x7f0a0063;
	public static final int xtxtFileName = 0x7f0a004b;
	public static final int xtxtFileSize = 0x7f0a004d;
	public static final int xtxtvwClearAllDownloads = 0x7f0a0060;
	public static final int xtxtvwDownloadCount = 0x7f0a0065;


	/**
	 * These views are looked up by these ids, so any change must also be made in the layouts.
	 */
	public static final int CircularProgressBarView = 0x7f0a005a;
	public static final int DragableParentView = 0x7f0a0058;
	public static final int MainLayoutParentView = 0x7f0a0057;

	public id() {
	}
}

/**
 * Layout ids for inflation; setContentView(int) accepts values like these.
 */
public static final class layout {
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

	public layout() {
	}
}

/**
 * String resource ids.
 */
public static final class string {

	public final static int Download_Manager = 0x7f080002;
	public final static int app_name = 0x7f080001;
	public final static int hello = 0x7f080000;

	public string() {
	}
}

/**
 * Style ids; the four Animations_ entries are chosen by DropDownWindow according to where the
 * popup opens.
 */
public static final class style {
	public static final int AppBaseTheme = 0x7f090000;
	public static final int AppTheme = 0x7f090001;
	public static final int Animations = 0x7f090002;

	public static final int Animations_DTLR = 0x7f090005;
	public static final int Animations_DTRL = 0x7f090006;
	public static final int Animations_TDLR = 0x7f090003;
	public static final int Animations_TDRL = 0x7f090004;

	public style() {
	}
}

public static final class styleable {
	public static final int CircularProgressBar_color = 8;
	public static final int CircularProgressBar_end_angle = 5;
	public static final int CircularProgressBar_init_position = 7;
	public static final int CircularProgressBar_pointer_color = 11;
	public static final int CircularProgressBar_pointer_halo_color = 12;
	public static final int CircularProgressBar_start_angle = 4;
	public static final int CircularProgressBar_text_color = 13;
	public static final int CircularProgressBar_text_size = 6;
	public static final int CircularProgressBar_wheel_active_color = 9;
	public static final int CircularProgressBar_wheel_size = 0;
	public static final int CircularProgressBar_wheel_unactive_color = 10;
	public static final int ProgressIndicator_barColor = 3;
	public static final int ProgressIndicator_barLength = 11;
	public static final int ProgressIndicator_barWidth = 10;
	public static final int ProgressIndicator_circleColor = 8;
	public static final int ProgressIndicator_contourColor = 12;
	public static final int ProgressIndicator_contourSize = 13;
	public static final int ProgressIndicator_delayMillis = 7;
	public static final int ProgressIndicator_radius = 9;
	public static final int ProgressIndicator_rimColor = 4;
	public static final int ProgressIndicator_rimWidth = 5;
	public static final int ProgressIndicator_spinSpeed = 6;
	public static final int ProgressIndicator_text = 0;
	public static final int ProgressIndicator_textColor = 1;
	public static final int ProgressIndicator_textSize = 2;
	public static final int CircularProgressBar_pointer_size = 1;
	public static final int CircularProgressBar_max = 2;
	public static final int CircularProgressBar_show_text = 3;

	/**
	 * Passed to obtainStyledAttributes, whose returned TypedArray is read with the matching index
	 * constants.
	 */
	public static final int[] CircularProgressBar;
	public static final int[] ProgressIndicator;
	static {
		// Element order here sets the index constants above, so CircularProgressBar_start_angle =
		// 4 reads the fifth entry, start_angle.
		CircularProgressBar = (new int[] { attr.wheel_size, attr.pointer_size, attr.max,
				attr.show_text, attr.start_angle, attr.end_angle,
				attr.text_size, attr.init_position, attr.color,
				attr.wheel_active_color, attr.wheel_unactive_color,
				attr.pointer_color, attr.pointer_halo_color,
				attr.text_color });
		// Likewise, ProgressIndicator_rimColor = 4 matches rimColor in the fifth slot; reordering
		// this array breaks every index.
		ProgressIndicator = (new int[] { attr.text, attr.textColor,
				attr.textSize, attr.barColor, attr.rimColor,
				attr.rimWidth, attr.spinSpeed, attr.delayMillis,
				attr.circleColor, attr.radius, attr.barWidth,
				attr.barLength, attr.contourColor, attr.contourSize });
	}

	public styleable() {
	}
}
}

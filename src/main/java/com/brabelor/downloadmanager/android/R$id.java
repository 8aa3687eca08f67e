package com.brabelor.downloadmanager.android;

/**
 * View ids used with findViewById; each must match the id in the inflated layout or the lookup
 * returns null.
 */
public final class R$id {
	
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

	public R$id() {
	}
}

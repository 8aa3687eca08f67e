package com.brabelor.musiclib;

/**
 * View and item IDs use type byte 0x0A: none = 2131361792 = 0x7F0A0000, entry 0. findViewById
 * compares only this number. Each value must therefore be unique within this class and equal to
 * the id given in the compiled layouts.
 */
public final class R$id {
     /**
      * MainLayoutParentView is entry 87 yet comes first, so declaration order is not numeric. The
      * 0x7F0A range is shared with the library names such as com_facebook_picker_*.
      */
     public static final int MainLayoutParentView =2131361879;
    public static final int adjust_height =2131361794;
    public static final int adjust_width =2131361793;
    public static final int book_now =2131361810;
    public static final int buyButton =2131361804;
    public static final int buy_now =2131361809;
    public static final int buy_with_google =2131361808;
    public static final int classic =2131361812;
    public static final int donate_with_google =2131361811;
    public static final int grayscale =2131361813;
    public static final int holo_dark =2131361799;
    public static final int holo_light =2131361800;
    public static final int hybrid =2131361798;
    public static final int large =2131361816;
    public static final int linearLayout1=2131361914;
    public static final int linearLayout2=2131361889;
    public static final int monochrome =2131361814;
    public static final int none =2131361792;
    public static final int normal =2131361795;
    public static final int production =2131361801;
    public static final int sandbox =2131361802;
    public static final int satellite =2131361796;
    public static final int selectionDetails =2131361805;
    public static final int small =2131361815;
    public static final int strict_sandbox =2131361803;
    public static final int terrain =2131361797;
    public static final int wrap_content =2131361807;
    /**
     * wrap_content and match_parent here are ID resources (entries 15 and 14), not the
     * LayoutParams size constants of the same names. Passed as a width or height, they would not
     * mean wrap or match.
     */
    public static final int match_parent =2131361806;
    public static final int com_facebook_picker_activity_circle= 2131361843;
    public static final int com_facebook_picker_list_view= 2131361842;
    public static final int com_facebook_login_activity_progress_bar = 2131361844;
    public static final int com_facebook_picker_row_activity_circle= 2131361845;
    public static final int com_facebook_picker_checkbox= 2131361846;
    public static final int com_facebook_picker_image= 2131361847;
    public static final int com_facebook_picker_checkbox_stub= 2131361850;
    public static final int com_facebook_picker_profile_pic_stub= 2131361848;
    public static final int com_facebook_picker_title= 2131361849;
    public static final int com_facebook_picker_list_section_header= 2131361851;
    public static final int com_facebook_picker_top_bar= 2131361852;
    public static final int com_facebook_picker_done_button= 2131361853;
    public static final int com_facebook_picker_divider= 2131361854;
    public static final int com_facebook_picker_title_bar_stub= 2131361855;
    public static final int com_facebook_picker_title_bar= 2131361856;

    public static final int com_facebook_search_bar_view= 2131361858;
    public static final int com_facebook_picker_search_text= 2131361859;
    public static final int picker_subtitle= 2131361857;
    public static final int com_facebook_usersettingsfragment_logo_image = 2131361860;
    public static final int com_facebook_usersettingsfragment_profile_name = 2131361861;
    public static final int com_facebook_usersettingsfragment_login_button = 2131361862;

    
    public static final int xbtnPauseResume=2131361886;
    public static final int xbtn_minimise=2131361884;
    public static final int xtxtDateTime=2131361870;
    public static final int xtxtFileName=2131361867;
    public static final int xrellayDMLayout=2131361881;
    public static final int xlinlayFolders=2131361944;
    public static final int xlinlayHome=2131361938;
    public static final int xlinlaySettings=2131361940;
    public static final int xlinlayStats=2131361942;
    public static final int download_btn_close=2131361873;
    public static final int download_btn_pause=2131361872;
    public static final int download_progressBar=2131361874;
    public static final int download_txt_CompletedSize=2131361875;
    public static final int download_txt_Percentage=2131361877;
    public static final int download_txt_status=2131361876;
    public static final int download_txt_title=2131361871;
    
    /**
     * Generic names such as textView1 to textView4, relativeLayout1 and relativeLayout3 are each a
     * distinct entry. A lookup with one of them finds whichever view carries that id in the
     * hierarchy being searched, whichever layout it came from.
     */
    public static final int textView1 = 2131361885;
    public static final int relativeLayout1 = 2131361883;
    public static final int CircularProgressBarView = 2131361882;



    public static final int xlistFiles=2131361887;
    public static final int xlinlayScrollView=2131361892;
    public static final int xscrlvwDownload_list=2131361890;
    public static final int xtxtFileSize=2131361869;
    public static final int xtxtvwClearAllDownloads=2131361888;
    public static final int xtxtvwDownloadCount = 2131361893;
    public static final int xtxtDownlodManagerNotification=2131361891;
    public static final int ximgFileStaus=2131361868;
    
    public static final int setting_chk_autostart=2131361915;
    public static final int textView2=2131361917;
    public static final int setting_chk_overcellular=2131361918;
    public static final int relativeLayout3 = 2131361919;
    public static final int textView3=2131361921;
    public static final int setting_chk_background=2131361922;
    public static final int xlinlaycellularLayout=2131361916;
    public static final int xlinlaybackgoundLayout=2131361920;
    public static final int root1=2131361912;
    public static final int listViewMain=2131361913;
    public static final int DragableParentView=2131361880;
    public static final int textView4=2131361931;
    public static final int xlinlayDetails = 2131361937;
    public static final int ximgvwSettings = 2131361941;
    public static final int ximgvwHome = 2131361939;
    public static final int ximgvwStats = 2131361943;
    public static final int ximgvwFolder = 2131361945;
    
    public static final int netstats_txt =2131361936;
    public static final int netstats_txt_currentspeed =2131361934;
    public static final int netstats_txt_totaldownload =2131361933;
    public static final int netstats_txt_current =2131361932;
    public static final int netstats_txt_speedvalue =2131361935;

}

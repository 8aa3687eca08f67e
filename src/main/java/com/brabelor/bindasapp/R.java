package com.brabelor.bindasapp;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
    public static final class string {
        public static final int ApplicationProductCode=0x7f08005c;
        public static final int Download_Manager=0x7f080002;
        public static final int Google_Analytics_ID=0x7f080061;
        public static final int Inmobi_banner_ad_unit_id=0x7f08005e;
        public static final int about_us_content=0x7f080058;
        public static final int accept=0x7f080005;
        public static final int action_settings=0x7f08003f;
        public static final int admob_banner_ad_unit_id=0x7f08005f;
        public static final int admob_inistrial_ad_unit_id=0x7f080060;
        public static final int already_registered=0x7f080048;
        public static final int app_name=0x7f080001;
        public static final int artist=0x7f080046;
        public static final int bitlyurl=0x7f08005a;
        public static final int brandname=0x7f080059;
        public static final int com_facebook_choose_friends=0x7f080035;
        public static final int com_facebook_dialogloginactivity_ok_button=0x7f080026;
        public static final int com_facebook_internet_permission_error_message=0x7f080039;
        public static final int com_facebook_internet_permission_error_title=0x7f080038;
        public static final int com_facebook_loading=0x7f080037;
        public static final int com_facebook_loginview_cancel_action=0x7f08002c;
        public static final int com_facebook_loginview_log_in_button=0x7f080028;
        public static final int com_facebook_loginview_log_out_action=0x7f08002b;
        public static final int com_facebook_loginview_log_out_button=0x7f080027;
        public static final int com_facebook_loginview_logged_in_as=0x7f080029;
        public static final int com_facebook_loginview_logged_in_using_facebook=0x7f08002a;
        public static final int com_facebook_logo_content_description=0x7f08002d;
        public static final int com_facebook_nearby=0x7f080036;
        public static final int com_facebook_picker_done_button_text=0x7f080034;
        public static final int com_facebook_placepicker_subtitle_catetory_only_format=0x7f080032;
        public static final int com_facebook_placepicker_subtitle_format=0x7f080031;
        public static final int com_facebook_placepicker_subtitle_were_here_only_format=0x7f080033;
        public static final int com_facebook_requesterror_password_changed=0x7f08003c;
        public static final int com_facebook_requesterror_permissions=0x7f08003e;
        public static final int com_facebook_requesterror_reconnect=0x7f08003d;
        public static final int com_facebook_requesterror_relogin=0x7f08003b;
        public static final int com_facebook_requesterror_web_login=0x7f08003a;
        public static final int com_facebook_usersettingsfragment_log_in_button=0x7f08002e;
        public static final int com_facebook_usersettingsfragment_logged_in=0x7f08002f;
        public static final int com_facebook_usersettingsfragment_not_logged_in=0x7f080030;
        public static final int com_brabelor_sample_googleanalyticsv2_GoogleAnalyticsOperationsActivity=0x7f080043;
        public static final int com_brabelor_sample_googleanalyticsv2_GoogleAnalyticsV2Activity=0x7f080042;
        public static final int common_android_wear_notification_needs_update_text=0x7f08000c;
        public static final int common_android_wear_update_text=0x7f080019;
        public static final int common_android_wear_update_title=0x7f080017;
        public static final int common_google_play_services_enable_button=0x7f080015;
        public static final int common_google_play_services_enable_text=0x7f080014;
        public static final int common_google_play_services_enable_title=0x7f080013;
        public static final int common_google_play_services_error_notification_requested_by_msg=0x7f08000e;
        public static final int common_google_play_services_install_button=0x7f080012;
        public static final int common_google_play_services_install_text_phone=0x7f080010;
        public static final int common_google_play_services_install_text_tablet=0x7f080011;
        public static final int common_google_play_services_install_title=0x7f08000f;
        public static final int common_google_play_services_invalid_account_text=0x7f08001d;
        public static final int common_google_play_services_invalid_account_title=0x7f08001c;
        public static final int common_google_play_services_needs_enabling_title=0x7f08000d;
        public static final int common_google_play_services_network_error_text=0x7f08001b;
        public static final int common_google_play_services_network_error_title=0x7f08001a;
        public static final int common_google_play_services_notification_needs_installation_title=0x7f08000a;
        public static final int common_google_play_services_notification_needs_update_title=0x7f08000b;
        public static final int common_google_play_services_notification_ticker=0x7f080009;
        public static final int common_google_play_services_unknown_issue=0x7f08001e;
        public static final int common_google_play_services_unsupported_text=0x7f080020;
        public static final int common_google_play_services_unsupported_title=0x7f08001f;
        public static final int common_google_play_services_update_button=0x7f080021;
        public static final int common_google_play_services_update_text=0x7f080018;
        public static final int common_google_play_services_update_title=0x7f080016;
        public static final int common_open_on_phone=0x7f080024;
        public static final int common_signin_button_text=0x7f080022;
        public static final int common_signin_button_text_long=0x7f080023;
        public static final int create_calendar_message=0x7f080008;
        public static final int create_calendar_title=0x7f080007;
        public static final int decline=0x7f080006;
        public static final int facebookId=0x7f08005d;
        public static final int folder_name=0x7f080062;
        public static final int ga_trackingId=0x7f080041;
        public static final int gcm_deleted=0x7f08004e;
        public static final int gcm_error=0x7f08004c;
        public static final int gcm_message=0x7f08004b;
        public static final int gcm_recoverable_error=0x7f08004d;
        public static final int gcm_registered=0x7f080049;
        public static final int gcm_unregistered=0x7f08004a;
        public static final int hello=0x7f080000;
        public static final int hello_world=0x7f080040;
        public static final int options_clear=0x7f080056;
        public static final int options_exit=0x7f080057;
        public static final int options_register=0x7f080054;
        public static final int options_unregister=0x7f080055;
        public static final int percent=0x7f080047;
        public static final int server_register_error=0x7f080052;
        public static final int server_registered=0x7f080050;
        public static final int server_registering=0x7f08004f;
        public static final int server_unregister_error=0x7f080053;
        public static final int server_unregistered=0x7f080051;
        public static final int store_picture_message=0x7f080004;
        public static final int store_picture_title=0x7f080003;
        public static final int strVerXMLURL=0x7f080065;
        public static final int strXMLURL=0x7f080064;
        public static final int time_zero=0x7f080044;
        public static final int title=0x7f080045;
        public static final int wallet_buy_button_place_holder=0x7f080025;
        public static final int web_link_client=0x7f08005b;
        public static final int xml_Name_in_assets=0x7f080066;
        public static final int xml_version_in_assets=0x7f080063;
        public static final int brand_link=0x7f080100;
    }
    public static final class menu {
        public static final int main=0x7f0d0000;
    }
    public static final class id {
        public static final int CircularProgressBarView=0x7f0a005a;
        public static final int DragableParentView=0x7f0a0058;
        public static final int MainLayoutParentView=0x7f0a0057;
        public static final int SCROLLER_ID=0x7f0a0019;
        public static final int adjust_height=0x7f0a0002;
        public static final int adjust_width=0x7f0a0001;
        public static final int book_now=0x7f0a0012;
        public static final int buyButton=0x7f0a000c;
        public static final int buy_now=0x7f0a0011;
        public static final int buy_with_google=0x7f0a0010;
        public static final int classic=0x7f0a0014;
        public static final int com_facebook_login_activity_progress_bar=0x7f0a0034;
        public static final int com_facebook_picker_activity_circle=0x7f0a0033;
        public static final int com_facebook_picker_checkbox=0x7f0a0036;
        public static final int com_facebook_picker_checkbox_stub=0x7f0a003a;
        public static final int com_facebook_picker_divider=0x7f0a003e;
        public static final int com_facebook_picker_done_button=0x7f0a003d;
        public static final int com_facebook_picker_image=0x7f0a0037;
        public static final int com_facebook_picker_list_section_header=0x7f0a003b;
        public static final int com_facebook_picker_list_view=0x7f0a0032;
        public static final int com_facebook_picker_profile_pic_stub=0x7f0a0038;
        public static final int com_facebook_picker_row_activity_circle=0x7f0a0035;
        public static final int com_facebook_picker_search_text=0x7f0a0043;
        public static final int com_facebook_picker_title=0x7f0a0039;
        public static final int com_facebook_picker_title_bar=0x7f0a0040;
        public static final int com_facebook_picker_title_bar_stub=0x7f0a003f;
        public static final int com_facebook_picker_top_bar=0x7f0a003c;
        public static final int com_facebook_search_bar_view=0x7f0a0042;
        public static final int com_facebook_usersettingsfragment_login_button=0x7f0a0046;
        public static final int com_facebook_usersettingsfragment_logo_image=0x7f0a0044;
        public static final int com_facebook_usersettingsfragment_profile_name=0x7f0a0045;
        public static final int custom_notification=0x7f0a0047;
        public static final int donate_with_google=0x7f0a0013;
        public static final int download_btn_close=0x7f0a0051;
        public static final int download_btn_pause=0x7f0a0050;
        public static final int download_progressBar=0x7f0a0052;
        public static final int download_txt_CompletedSize=0x7f0a0053;
        public static final int download_txt_Percentage=0x7f0a0055;
        public static final int download_txt_status=0x7f0a0054;
        public static final int download_txt_title=0x7f0a004f;
        public static final int grayscale=0x7f0a0015;
        public static final int holo_dark=0x7f0a0007;
        public static final int holo_light=0x7f0a0008;
        public static final int hybrid=0x7f0a0006;
        public static final int large=0x7f0a0018;
        public static final int linearLayout1=0x7f0a007a;
        public static final int linearLayout2=0x7f0a0061;
        public static final int listViewMain=0x7f0a0079;
        public static final int lstvwSongs=0x7f0a0089;
        public static final int match_parent=0x7f0a000e;
        public static final int monochrome=0x7f0a0016;
        public static final int netstats_txt=0x7f0a0090;
        public static final int netstats_txt_current=0x7f0a008c;
        public static final int netstats_txt_currentspeed=0x7f0a008e;
        public static final int netstats_txt_speedvalue=0x7f0a008f;
        public static final int netstats_txt_totaldownload=0x7f0a008d;
        public static final int none=0x7f0a0000;
        public static final int normal=0x7f0a0003;
        public static final int notification_image=0x7f0a0048;
        public static final int notification_text=0x7f0a0049;
        public static final int picker_subtitle=0x7f0a0041;
        public static final int production=0x7f0a0009;
        public static final int relativeLayout1=0x7f0a005b;
        public static final int relativeLayout3=0x7f0a007f;
        public static final int root1=0x7f0a0078;
        public static final int sandbox=0x7f0a000a;
        public static final int satellite=0x7f0a0004;
        public static final int selectionDetails=0x7f0a000d;
        public static final int setting_chk_autostart=0x7f0a007b;
        public static final int setting_chk_background=0x7f0a0082;
        public static final int setting_chk_overcellular=0x7f0a007e;
        public static final int small=0x7f0a0017;
        public static final int strict_sandbox=0x7f0a000b;
        public static final int terrain=0x7f0a0005;
        public static final int textView1=0x7f0a005d;
        public static final int textView2=0x7f0a007d;
        public static final int textView3=0x7f0a0081;
        public static final int textView4=0x7f0a008b;
        public static final int wrap_content=0x7f0a000f;
        public static final int xadView=0x7f0a0024;
        public static final int xbtnPauseResume=0x7f0a005e;
        public static final int xbtn_minimise=0x7f0a005c;
        public static final int ximgFileStaus=0x7f0a004c;
        public static final int ximgSongs=0x7f0a001e;
        public static final int ximgvwBrandLogo=0x7f0a001c;
        public static final int ximgvwCLogo=0x7f0a0021;
        public static final int ximgvwClientLogo=0x7f0a001d;
        public static final int ximgvwDownload=0x7f0a0030;
        public static final int ximgvwFolder=0x7f0a0099;
        public static final int ximgvwHome=0x7f0a0093;
        public static final int ximgvwListItemDownload=0x7f0a0087;
        public static final int ximgvwListPlayPause=0x7f0a0088;
        public static final int ximgvwNext=0x7f0a002f;
        public static final int ximgvwPlayPause=0x7f0a002e;
        public static final int ximgvwPrev=0x7f0a002d;
        public static final int ximgvwRegister=0x7f0a0022;
        public static final int ximgvwSettings=0x7f0a0095;
        public static final int ximgvwShare=0x7f0a002c;
        public static final int ximgvwStats=0x7f0a0097;
        public static final int xinmobi_banner=0x7f0a008a;
        public static final int xlinlayButtonArrangment=0x7f0a006e;
        public static final int xlinlayDetails=0x7f0a0091;
        public static final int xlinlayFacebookLogin=0x7f0a0076;
        public static final int xlinlayFolders=0x7f0a0098;
        public static final int xlinlayHome=0x7f0a0092;
        public static final int xlinlayLogo=0x7f0a0020;
        public static final int xlinlayLogos=0x7f0a001a;
        public static final int xlinlayMain=0x7f0a0025;
        public static final int xlinlayScrollView=0x7f0a0064;
        public static final int xlinlaySettings=0x7f0a0094;
        public static final int xlinlayStats=0x7f0a0096;
        public static final int xlinlaybackgoundLayout=0x7f0a0080;
        public static final int xlinlaycellularLayout=0x7f0a007c;
        public static final int xlinlaycontrols=0x7f0a002b;
        public static final int xlinlayheader=0x7f0a001f;
        public static final int xlistFiles=0x7f0a005f;
        public static final int xlstvwDropdown=0x7f0a004a;
        public static final int xprogBarDownload=0x7f0a0083;
        public static final int xpushCheckBox=0x7f0a006d;
        public static final int xpushbtnRegister=0x7f0a0070;
        public static final int xpushbtnSkip=0x7f0a006f;
        public static final int xpushedtEmaiId=0x7f0a006b;
        public static final int xpushedtName=0x7f0a006a;
        public static final int xpushedtlocation=0x7f0a006c;
        public static final int xpushtxtvwRegister=0x7f0a0069;
        public static final int xpushtxtvwRegistrationHeading=0x7f0a0067;
        public static final int xrellayDMLayout=0x7f0a0059;
        public static final int xrellayDivider=0x7f0a0071;
        public static final int xrellayLoginForm=0x7f0a0068;
        public static final int xrellayTimer=0x7f0a0027;
        public static final int xrellayTopTitle=0x7f0a0066;
        public static final int xrellaybottom=0x7f0a0026;
        public static final int xscrlvwDownload_list=0x7f0a0062;
        public static final int xskBar=0x7f0a0031;
        public static final int xtxtAboutText=0x7f0a001b;
        public static final int xtxtDateTime=0x7f0a004e;
        public static final int xtxtDownlodManagerNotification=0x7f0a0063;
        public static final int xtxtFileName=0x7f0a004b;
        public static final int xtxtFileSize=0x7f0a004d;
        public static final int xtxtvwBaseTitle=0x7f0a002a;
        public static final int xtxtvwClearAllDownloads=0x7f0a0060;
        public static final int xtxtvwCurrTime=0x7f0a0028;
        public static final int xtxtvwDownloadCount=0x7f0a0065;
        public static final int xtxtvwDownloadPercent=0x7f0a0086;
        public static final int xtxtvwDropdownmenu=0x7f0a0056;
        public static final int xtxtvwFacebookDetails=0x7f0a0077;
        public static final int xtxtvwHeaderTitle=0x7f0a0023;
        public static final int xtxtvwOr=0x7f0a0073;
        public static final int xtxtvwSongArtist=0x7f0a0085;
        public static final int xtxtvwSongTitle=0x7f0a0084;
        public static final int xtxtvwTitle=0x7f0a0075;
        public static final int xtxtvwTotalTime=0x7f0a0029;
        public static final int xvwDividerLeft=0x7f0a0072;
        public static final int xvwDividerRight=0x7f0a0074;
        public static final int ximgvwRepeat=0x7f0a0300;
        public static final int ximgvwFavourite=0x7f0a0301;
        public static final int lstvwFavourites=0x7f0a0500;
        public static final int txtvwFavTitle=0x7f0a0501;
        public static final int txtvwFavArtist=0x7f0a0502;
        public static final int imgvwFavListPlay=0x7f0a0503;
        public static final int visualizerView=0x7f0a0504;
        public static final int lstvwVideos=0x7f0a0400;
        public static final int frmlayVideoParent=0x7f0a0401;
        public static final int ximgvwVideoThumb=0x7f0a0402;
        public static final int xvideoView=0x7f0a0403;
        public static final int grdvwWallpapers=0x7f0a0404;
        public static final int ximgvwWallpaperThumb=0x7f0a0405;
        public static final int xprogWheel=0x7f0a0406;
        public static final int ximgvwPhoto=0x7f0a0407;
    }
    public static final class layout {
        public static final int aboutus_screen=0x7f030000;
        public static final int activity_home=0x7f030001;
        public static final int activity_splash=0x7f030002;
        public static final int base_screen=0x7f030003;
        public static final int com_facebook_friendpickerfragment=0x7f030004;
        public static final int com_facebook_login_activity_layout=0x7f030005;
        public static final int com_facebook_picker_activity_circle_row=0x7f030006;
        public static final int com_facebook_picker_checkbox=0x7f030007;
        public static final int com_facebook_picker_image=0x7f030008;
        public static final int com_facebook_picker_list_row=0x7f030009;
        public static final int com_facebook_picker_list_section_header=0x7f03000a;
        public static final int com_facebook_picker_search_box=0x7f03000b;
        public static final int com_facebook_picker_title_bar=0x7f03000c;
        public static final int com_facebook_picker_title_bar_stub=0x7f03000d;
        public static final int com_facebook_placepickerfragment=0x7f03000e;
        public static final int com_facebook_placepickerfragment_list_row=0x7f03000f;
        public static final int com_facebook_search_bar_layout=0x7f030010;
        public static final int com_facebook_usersettingsfragment=0x7f030011;
        public static final int custom_notification=0x7f030012;
        public static final int custom_popup=0x7f030013;
        public static final int download_complete_row=0x7f030014;
        public static final int download_view=0x7f030015;
        public static final int dropdown_custom_item=0x7f030016;
        public static final int dynamic_layout_design=0x7f030017;
        public static final int folder_details=0x7f030018;
        public static final int home_details=0x7f030019;
        public static final int main_progress_view=0x7f03001a;
        public static final int pushnotification_loginform=0x7f03001b;
        public static final int sample_layout=0x7f03001c;
        public static final int settings_details=0x7f03001d;
        public static final int song_list_item=0x7f03001e;
        public static final int songs_screen=0x7f03001f;
        public static final int stats_details=0x7f030020;
        public static final int tab_window=0x7f030021;
        public static final int trivia_screen=0x7f030100;
        public static final int favourite_list_screen=0x7f030500;
        public static final int favourite_list_item=0x7f030501;
        public static final int video_screen=0x7f030400;
        public static final int video_list_item=0x7f030401;
        public static final int video_view_screen=0x7f030402;
        public static final int wallpaper_screen=0x7f030403;
        public static final int wallpaper_grid_item=0x7f030404;
        public static final int photo_viewer_screen=0x7f030405;
    }
    public static final class integer {
        public static final int ga_dispatchPeriod=0x7f0b0001;
        public static final int google_play_services_version=0x7f0b0000;
    }
    public static final class raw {
        public static final int gtm_analytics=0x7f050000;
    }
    public static final class style {
        public static final int Animations=0x7f090002;
        public static final int Animations_DTLR=0x7f090005;
        public static final int Animations_DTRL=0x7f090006;
        public static final int Animations_TDLR=0x7f090003;
        public static final int Animations_TDRL=0x7f090004;
        public static final int AppBaseTheme=0x7f090000;
        public static final int AppTheme=0x7f090001;
        public static final int NotificationText=0x7f09000e;
        public static final int NotificationTitle=0x7f09000f;
        public static final int Theme_IAPTheme=0x7f090007;
        public static final int WalletFragmentDefaultButtonTextAppearance=0x7f09000a;
        public static final int WalletFragmentDefaultDetailsHeaderTextAppearance=0x7f090009;
        public static final int WalletFragmentDefaultDetailsTextAppearance=0x7f090008;
        public static final int WalletFragmentDefaultStyle=0x7f09000b;
        public static final int com_facebook_loginview_default_style=0x7f09000c;
        public static final int com_facebook_loginview_silver_style=0x7f09000d;
    }

/**
 * Each ID uses the Android layout 0xPPTTEEEE: package 0x7f, type byte 0x04 for this class, then
 * the entry index, so 0x7f040003 is entry 3.
 */
public static final class anim {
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

/**
 * Attribute IDs share type byte 0x01. Entry indices follow declaration order, not the alphabetical
 * order of the fields, so wheel_size is entry 0 (0x7f010000) while adSize is entry 0x1c.
 */
public static final class attr {
    /**
     * These static final ints are inlined into callers at compile time, so any class that reads
     * them must be rebuilt whenever an ID moves.
     */
    public static final int adSize = 0x7f01001c;
    public static final int adSizes = 0x7f01001d;
    public static final int adUnitId = 0x7f01001e;
    /**
     * appTheme through maskedWalletDetailsTextAppearance occupy the contiguous range 0x7f010032 to
     * 0x7f010040. Styleable arrays index attributes by position within such a range, so the range
     * must stay intact.
     */
    public static final int appTheme = 0x7f010032;
    public static final int barColor = 0x7f010011;
    public static final int barLength = 0x7f010019;
    public static final int barWidth = 0x7f010018;
    public static final int buyButtonAppearance = 0x7f010039;
    public static final int buyButtonHeight = 0x7f010036;
    public static final int buyButtonText = 0x7f010038;
    public static final int buyButtonWidth = 0x7f010037;
    public static final int cameraBearing = 0x7f010023;
    public static final int cameraTargetLat = 0x7f010024;
    public static final int cameraTargetLng = 0x7f010025;
    public static final int cameraTilt = 0x7f010026;
    public static final int cameraZoom = 0x7f010027;
    public static final int circleColor = 0x7f010016;
    public static final int circleCrop = 0x7f010021;
    /**
     * color and text_color are separate attributes with separate entries (0x08 and 0x0d). The same
     * is true of text_size versus textSize, so the two spellings are not interchangeable.
     */
    public static final int color = 0x7f010008;
    public static final int confirm_logout = 0x7f01004d;
    public static final int contourColor = 0x7f01001a;
    public static final int contourSize = 0x7f01001b;
    public static final int delayMillis = 0x7f010015;
    public static final int done_button_background = 0x7f010047;
    public static final int done_button_text = 0x7f010045;
    public static final int end_angle = 0x7f010005;
    public static final int environment = 0x7f010033;
    public static final int extra_fields = 0x7f010042;
    public static final int fetch_user_info = 0x7f01004e;
    public static final int fragmentMode = 0x7f010035;
    public static final int fragmentStyle = 0x7f010034;
    public static final int imageAspectRatio = 0x7f010020;
    public static final int imageAspectRatioAdjust = 0x7f01001f;
    public static final int init_position = 0x7f010007;
    public static final int is_cropped = 0x7f010052;
    public static final int liteMode = 0x7f010028;
    public static final int login_text = 0x7f01004f;
    public static final int logout_text = 0x7f010050;
    public static final int mapType = 0x7f010022;
    public static final int maskedWalletDetailsBackground = 0x7f01003c;
    public static final int maskedWalletDetailsButtonBackground = 0x7f01003e;
    public static final int maskedWalletDetailsButtonTextAppearance = 0x7f01003d;
    public static final int maskedWalletDetailsHeaderTextAppearance = 0x7f01003b;
    public static final int maskedWalletDetailsLogoImageType = 0x7f010040;
    public static final int maskedWalletDetailsLogoTextColor = 0x7f01003f;
    public static final int maskedWalletDetailsTextAppearance = 0x7f01003a;
    /**
     * A plain name such as max or text can only be declared once within this package.
     */
    public static final int max = 0x7f010002;
    public static final int multi_select = 0x7f010048;
    public static final int pointer_color = 0x7f01000b;
    public static final int pointer_halo_color = 0x7f01000c;
    public static final int pointer_size = 0x7f010001;
    public static final int preset_size = 0x7f010051;
    public static final int radius = 0x7f010017;
    public static final int radius_in_meters = 0x7f010049;
    public static final int results_limit = 0x7f01004a;
    public static final int rimColor = 0x7f010012;
    public static final int rimWidth = 0x7f010013;
    public static final int search_text = 0x7f01004b;
    public static final int show_pictures = 0x7f010041;
    public static final int show_search_box = 0x7f01004c;
    public static final int show_text = 0x7f010003;
    public static final int show_title_bar = 0x7f010043;
    public static final int spinSpeed = 0x7f010014;
    public static final int start_angle = 0x7f010004;
    public static final int text = 0x7f01000e;
    public static final int textColor = 0x7f01000f;
    public static final int textSize = 0x7f010010;
    public static final int text_color = 0x7f01000d;
    public static final int text_size = 0x7f010006;
    public static final int title_bar_background = 0x7f010046;
    public static final int title_text = 0x7f010044;
    public static final int uiCompass = 0x7f010029;
    public static final int uiMapToolbar = 0x7f010031;
    public static final int uiRotateGestures = 0x7f01002a;
    public static final int uiScrollGestures = 0x7f01002b;
    public static final int uiTiltGestures = 0x7f01002c;
    public static final int uiZoomControls = 0x7f01002d;
    public static final int uiZoomGestures = 0x7f01002e;
    public static final int useViewLifecycle = 0x7f01002f;
    public static final int wheel_active_color = 0x7f010009;
    public static final int wheel_size = 0x7f010000;
    public static final int wheel_unactive_color = 0x7f01000a;
    public static final int zOrderOnTop = 0x7f010030;
}

/**
 * Bool IDs carry type byte 0x0c. Entries 0 and 1 hold the two ga_ flags.
 */
public static final class bool {
    public static final int ga_autoActivityTracking = 0x7f0c0000;
    public static final int ga_reportUncaughtExceptions = 0x7f0c0001;
}

/**
 * Color IDs use type byte 0x06. transparent is entry 0, and yellow sits at 0x31.
 */
public static final class color {
    /**
     * Misspellings such as Bottom_barcoloe are the real resource names. Renaming the field without
     * renaming the resource breaks the link to it.
     */
    public static final int Bottom_barcoloe = 0x7f060034;
    public static final int Pop_Downtxtcoloe = 0x7f060035;
    public static final int Topbar_backcolor = 0x7f060033;
    public static final int black = 0x7f060009;
    public static final int blue = 0x7f06000d;
    public static final int com_facebook_blue = 0x7f060029;
    public static final int com_facebook_loginview_text_color = 0x7f06002d;
    public static final int com_facebook_picker_search_bar_background = 0x7f060027;
    public static final int com_facebook_picker_search_bar_text = 0x7f060028;
    public static final int com_facebook_usersettingsfragment_connected_shadow_color = 0x7f06002b;
    public static final int com_facebook_usersettingsfragment_connected_text_color = 0x7f06002a;
    public static final int com_facebook_usersettingsfragment_not_connected_text_color = 0x7f06002c;
    public static final int common_action_bar_splitter = 0x7f060019;
    public static final int common_signin_btn_dark_text_default = 0x7f060010;
    public static final int common_signin_btn_dark_text_disabled = 0x7f060012;
    public static final int common_signin_btn_dark_text_focused = 0x7f060013;
    public static final int common_signin_btn_dark_text_pressed = 0x7f060011;
    public static final int common_signin_btn_default_background = 0x7f060018;
    public static final int common_signin_btn_light_text_default = 0x7f060014;
    public static final int common_signin_btn_light_text_disabled = 0x7f060016;
    public static final int common_signin_btn_light_text_focused = 0x7f060017;
    public static final int common_signin_btn_light_text_pressed = 0x7f060015;
    /**
     * common_signin_btn_text_dark and common_signin_btn_text_light fall after the plain colors
     * (0x36 and 0x37), which is where state-list colors usually land. The same name also exists as
     * a drawable with a different ID.
     */
    public static final int common_signin_btn_text_dark = 0x7f060036;
    public static final int common_signin_btn_text_light = 0x7f060037;
    public static final int grey = 0x7f06002e;
    public static final int light_blue = 0x7f06000b;
    public static final int lighter_blue = 0x7f06000c;
    public static final int progress_color = 0x7f060004;
    public static final int progressbar_background = 0x7f060003;
    public static final int purple = 0x7f060032;
    public static final int rect_bg_color = 0x7f06000e;
    public static final int rect_go_bg_color = 0x7f06000f;
    public static final int red = 0x7f06000a;
    public static final int setting_grey = 0x7f060001;
    public static final int setting_white = 0x7f060002;
    public static final int tabDark = 0x7f060006;
    public static final int tabMedium = 0x7f060005;
    public static final int tabTransparent = 0x7f060007;
    public static final int transblack = 0x7f06002f;
    public static final int transparent = 0x7f060000;
    public static final int transwhite = 0x7f060030;
    public static final int wallet_bright_foreground_disabled_holo_light = 0x7f06001f;
    public static final int wallet_bright_foreground_holo_dark = 0x7f06001a;
    public static final int wallet_bright_foreground_holo_light = 0x7f060020;
    public static final int wallet_dim_foreground_disabled_holo_dark = 0x7f06001c;
    public static final int wallet_dim_foreground_holo_dark = 0x7f06001b;
    public static final int wallet_dim_foreground_inverse_disabled_holo_dark = 0x7f06001e;
    public static final int wallet_dim_foreground_inverse_holo_dark = 0x7f06001d;
    public static final int wallet_highlighted_text_holo_dark = 0x7f060024;
    public static final int wallet_highlighted_text_holo_light = 0x7f060023;
    public static final int wallet_hint_foreground_holo_dark = 0x7f060022;
    public static final int wallet_hint_foreground_holo_light = 0x7f060021;
    public static final int wallet_holo_blue_light = 0x7f060025;
    public static final int wallet_link_text_light = 0x7f060026;
    /**
     * wallet_primary_text_holo_light and wallet_secondary_text_holo_dark come after yellow (0x38
     * and 0x39), so their order does not follow the other wallet_ entries.
     */
    public static final int wallet_primary_text_holo_light = 0x7f060038;
    public static final int wallet_secondary_text_holo_dark = 0x7f060039;
    public static final int white = 0x7f060008;
    public static final int yellow = 0x7f060031;
}

/**
 * Dimension IDs use type byte 0x07. Values are resolved in pixels from the resource at runtime, so
 * these ints identify a dimension and never give its size.
 */
public static final class dimen {
    public static final int activity_horizontal_margin = 0x7f070000;
    public static final int activity_vertical_margin = 0x7f070001;
    /**
     * bottombar_ht (0x19) and topbar_ht (0x18) are the highest entries here, so a new dimension
     * would take index 0x1a.
     */
    public static final int bottombar_ht = 0x7f070019;
    public static final int com_facebook_loginview_compound_drawable_padding = 0x7f07000f;
    public static final int com_facebook_loginview_padding_bottom = 0x7f07000e;
    public static final int com_facebook_loginview_padding_left = 0x7f07000b;
    public static final int com_facebook_loginview_padding_right = 0x7f07000c;
    public static final int com_facebook_loginview_padding_top = 0x7f07000d;
    public static final int com_facebook_loginview_text_size = 0x7f070010;
    public static final int com_facebook_picker_divider_width = 0x7f070008;
    public static final int com_facebook_picker_place_image_size = 0x7f070007;
    public static final int com_facebook_profilepictureview_preset_size_large = 0x7f070013;
    public static final int com_facebook_profilepictureview_preset_size_normal = 0x7f070012;
    public static final int com_facebook_profilepictureview_preset_size_small = 0x7f070011;
    public static final int com_facebook_usersettingsfragment_profile_picture_height = 0x7f07000a;
    public static final int com_facebook_usersettingsfragment_profile_picture_width = 0x7f070009;
    public static final int home_item_text_size = 0x7f070017;
    public static final int progress_bar_height = 0x7f070006;
    public static final int progress_bar_width = 0x7f070005;
    public static final int song_artist_text_size = 0x7f070015;
    public static final int song_time_text_size = 0x7f070016;
    public static final int song_title_text_size = 0x7f070014;
    /**
     * textSizeSmall, textSizeMedium and textSizeHigh run as entries 2, 3 and 4, ascending with the
     * intended size. Their order in this file is reversed only because of alphabetical sorting.
     */
    public static final int textSizeHigh = 0x7f070004;
    public static final int textSizeMedium = 0x7f070003;
    public static final int textSizeSmall = 0x7f070002;
    public static final int topbar_ht = 0x7f070018;
}

/**
 * Drawable IDs use type byte 0x02. Most entries run 0x00 to 0x73 in the same order as the fields,
 * with one exception noted below.
 */
public static final class drawable {
    /**
     * A resource ID identifies a drawable, not an image. The resource may be a bitmap, a selector
     * or a shape, and the int does not reveal which.
     */
    public static final int background = 0x7f020000;
    public static final int bottombar = 0x7f020001;
    public static final int cancel_icon = 0x7f020002;
    public static final int clear = 0x7f020003;
    public static final int com_facebook_button_blue = 0x7f020004;
    public static final int com_facebook_button_blue_focused = 0x7f020005;
    public static final int com_facebook_button_blue_normal = 0x7f020006;
    public static final int com_facebook_button_blue_pressed = 0x7f020007;
    public static final int com_facebook_button_check = 0x7f020008;
    public static final int com_facebook_button_check_off = 0x7f020009;
    public static final int com_facebook_button_check_on = 0x7f02000a;
    public static final int com_facebook_button_grey_focused = 0x7f02000b;
    public static final int com_facebook_button_grey_normal = 0x7f02000c;
    public static final int com_facebook_button_grey_pressed = 0x7f02000d;
    public static final int com_facebook_close = 0x7f02000e;
    public static final int com_facebook_inverse_icon = 0x7f02000f;
    public static final int com_facebook_list_divider = 0x7f020010;
    public static final int com_facebook_list_section_header_background = 0x7f020011;
    public static final int com_facebook_loginbutton_silver = 0x7f020012;
    public static final int com_facebook_logo = 0x7f020013;
    /**
     * com_facebook_picker_default_separator_color is entry 0x74, after winjitlogo at 0x73. This
     * breaks the alphabetical run, which fits a drawable declared as a color value rather than as
     * a file.
     */
    public static final int com_facebook_picker_default_separator_color = 0x7f020074;
    public static final int com_facebook_picker_item_background = 0x7f020014;
    public static final int com_facebook_picker_list_focused = 0x7f020015;
    public static final int com_facebook_picker_list_longpressed = 0x7f020016;
    public static final int com_facebook_picker_list_pressed = 0x7f020017;
    public static final int com_facebook_picker_list_selector = 0x7f020018;
    public static final int com_facebook_picker_list_selector_background_transition = 0x7f020019;
    public static final int com_facebook_picker_list_selector_disabled = 0x7f02001a;
    public static final int com_facebook_picker_magnifier = 0x7f02001b;
    public static final int com_facebook_picker_top_button = 0x7f02001c;
    public static final int com_facebook_place_default_icon = 0x7f02001d;
    public static final int com_facebook_profile_default_icon = 0x7f02001e;
    public static final int com_facebook_profile_picture_blank_portrait = 0x7f02001f;
    public static final int com_facebook_profile_picture_blank_square = 0x7f020020;
    public static final int com_facebook_top_background = 0x7f020021;
    public static final int com_facebook_top_button = 0x7f020022;
    public static final int com_facebook_usersettingsfragment_background_gradient = 0x7f020023;
    public static final int common_full_open_on_phone = 0x7f020024;
    public static final int common_ic_googleplayservices = 0x7f020025;
    /**
     * Paired _dark and _light names are distinct drawables with distinct IDs. Code choosing a
     * theme variant must pick the matching constant itself.
     */
    public static final int common_signin_btn_icon_dark = 0x7f020026;
    public static final int common_signin_btn_icon_disabled_dark = 0x7f020027;
    public static final int common_signin_btn_icon_disabled_focus_dark = 0x7f020028;
    public static final int common_signin_btn_icon_disabled_focus_light = 0x7f020029;
    public static final int common_signin_btn_icon_disabled_light = 0x7f02002a;
    public static final int common_signin_btn_icon_focus_dark = 0x7f02002b;
    public static final int common_signin_btn_icon_focus_light = 0x7f02002c;
    public static final int common_signin_btn_icon_light = 0x7f02002d;
    public static final int common_signin_btn_icon_normal_dark = 0x7f02002e;
    public static final int common_signin_btn_icon_normal_light = 0x7f02002f;
    public static final int common_signin_btn_icon_pressed_dark = 0x7f020030;
    public static final int common_signin_btn_icon_pressed_light = 0x7f020031;
    /**
     * common_signin_btn_text_dark here (0x7f020032) and the color of the same name (0x7f060036)
     * are different resources. Passing the wrong one to a color or drawable lookup fails at
     * runtime, not at build time.
     */
    public static final int common_signin_btn_text_dark = 0x7f020032;
    public static final int common_signin_btn_text_disabled_dark = 0x7f020033;
    public static final int common_signin_btn_text_disabled_focus_dark = 0x7f020034;
    public static final int common_signin_btn_text_disabled_focus_light = 0x7f020035;
    public static final int common_signin_btn_text_disabled_light = 0x7f020036;
    public static final int common_signin_btn_text_focus_dark = 0x7f020037;
    public static final int common_signin_btn_text_focus_light = 0x7f020038;
    public static final int common_signin_btn_text_light = 0x7f020039;
    public static final int common_signin_btn_text_normal_dark = 0x7f02003a;
    public static final int common_signin_btn_text_normal_light = 0x7f02003b;
    public static final int common_signin_btn_text_pressed_dark = 0x7f02003c;
    public static final int common_signin_btn_text_pressed_light = 0x7f02003d;
    /**
     * currupt_file and shuffel are the exact resource names. Correcting the spelling only in Java
     * leaves the ID pointing at nothing.
     */
    public static final int currupt_file = 0x7f02003e;
    /**
     * download and download1 are separate entries (0x3f and 0x40), so code must name the one it
     * means.
     */
    public static final int download = 0x7f02003f;
    public static final int download1 = 0x7f020040;
    public static final int download_progress = 0x7f020041;
    public static final int drop_down = 0x7f020042;
    public static final int facebook1 = 0x7f020043;
    public static final int folder = 0x7f020044;
    public static final int folder_blue_hover = 0x7f020045;
    public static final int home = 0x7f020046;
    public static final int home_blue_hover = 0x7f020047;
    public static final int home_item_selector = 0x7f020048;
    public static final int ic_launcher = 0x7f020049;
    public static final int ic_menu_share = 0x7f02004a;
    public static final int ic_plusone_medium_off_client = 0x7f02004b;
    public static final int ic_plusone_small_off_client = 0x7f02004c;
    public static final int ic_plusone_standard_off_client = 0x7f02004d;
    public static final int ic_plusone_tall_off_client = 0x7f02004e;
    public static final int icn_dm_app_icon = 0x7f02004f;
    public static final int icn_minimize = 0x7f020050;
    /**
     * pause, pause_all, pause_icon and player_pause are four distinct drawables. Play-state
     * toggles must use consistent pairs, such as player_play with player_pause.
     */
    public static final int pause = 0x7f020051;
    public static final int pause_all = 0x7f020052;
    public static final int pause_icon = 0x7f020053;
    public static final int play = 0x7f020054;
    public static final int player_next = 0x7f020055;
    public static final int player_pause = 0x7f020056;
    public static final int player_play = 0x7f020057;
    public static final int player_previous = 0x7f020058;
    public static final int powered_by_google_dark = 0x7f020059;
    public static final int powered_by_google_light = 0x7f02005a;
    public static final int push_rectangle_shape_bg = 0x7f02005b;
    public static final int push_rectangle_shape_bgpressed = 0x7f02005c;
    public static final int push_rectangle_shape_foreground = 0x7f02005d;
    public static final int register = 0x7f02005e;
    /**
     * repeat, repeat_all, repeat_off and repeat_once run as consecutive entries 0x5f to 0x62.
     * Cycling through repeat modes must still reference each constant by name, because these
     * indices can shift when a drawable is added.
     */
    public static final int repeat = 0x7f02005f;
    public static final int repeat_all = 0x7f020060;
    public static final int repeat_off = 0x7f020061;
    public static final int repeat_once = 0x7f020062;
    public static final int resume_icon = 0x7f020063;
    public static final int selector = 0x7f020064;
    public static final int setting_blue_hover = 0x7f020065;
    public static final int settings = 0x7f020066;
    public static final int share = 0x7f020067;
    public static final int shuffel = 0x7f020068;
    public static final int song_progress = 0x7f020069;
    public static final int songs_bg = 0x7f02006a;
    public static final int splash = 0x7f02006b;
    public static final int stats = 0x7f02006c;
    public static final int stats_blue_hover = 0x7f02006d;
    public static final int thumb = 0x7f02006e;
    public static final int top_bar_logo = 0x7f02006f;
    public static final int topbar = 0x7f020070;
    public static final int track1 = 0x7f020071;
    public static final int track2 = 0x7f020072;
    public static final int winjitlogo = 0x7f020073;
    public static final int favourite_normal = 0x7f020500;
    public static final int favourite_selected = 0x7f020501;
}
}

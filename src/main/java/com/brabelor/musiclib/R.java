package com.brabelor.musiclib;

public final class R {

/**
 * Resource IDs for custom XML attributes, packed as 0xPPTTEEEE: package byte 0x7F, a type byte,
 * then a 16-bit entry index. For attributes the type byte is 0x01, so wheel_size = 2130771968 =
 * 0x7F010000 is entry 0 and is_cropped = 2130772050 = 0x7F010052 is entry 82. Each value must
 * equal the one in the compiled resource table. Because these are static final int constants,
 * javac copies them into every class that reads them, so changing one here also requires
 * rebuilding those classes.
 */
public static final class attr {
    public static final int wheel_size = 2130771968;
    public static final int pointer_size = 2130771969;
    public static final int max = 2130771970;
    public static final int show_text = 2130771971;
    public static final int start_angle = 2130771972;
    public static final int end_angle = 2130771973;
    public static final int text_size = 2130771974;
    public static final int init_position = 2130771975;
    public static final int color = 2130771976;
    public static final int wheel_active_color = 2130771977;
    public static final int wheel_unactive_color = 2130771978;
    public static final int pointer_color = 2130771979;
    public static final int pointer_halo_color = 2130771980;
    public static final int text_color = 2130771981;
    public static final int text = 2130771982;
    /**
     * textColor and textSize are separate attributes from text_color and text_size above, each
     * with its own entry number. They cannot be used in place of one another.
     */
    public static final int textColor = 2130771983;
    public static final int textSize = 2130771984;
    public static final int barColor = 2130771985;
    public static final int rimColor = 2130771986;
    public static final int rimWidth = 2130771987;
    public static final int spinSpeed = 2130771988;
    public static final int delayMillis = 2130771989;
    public static final int circleColor = 2130771990;
    public static final int radius = 2130771991;
    public static final int barWidth = 2130771992;
    public static final int barLength = 2130771993;
    public static final int contourColor = 2130771994;
    public static final int contourSize = 2130771995;
    public static final int adSize = 2130771996;
    public static final int adSizes = 2130771997;
    public static final int adUnitId = 2130771998;
    public static final int imageAspectRatioAdjust = 2130771999;
    public static final int imageAspectRatio = 2130772000;
    public static final int circleCrop = 2130772001;
    public static final int mapType = 2130772002;
    public static final int cameraBearing = 2130772003;
    public static final int cameraTargetLat = 2130772004;
    public static final int cameraTargetLng = 2130772005;
    public static final int cameraTilt = 2130772006;
    public static final int cameraZoom = 2130772007;
    public static final int liteMode = 2130772008;
    public static final int uiCompass = 2130772009;
    public static final int uiRotateGestures = 2130772010;
    public static final int uiScrollGestures = 2130772011;
    public static final int uiTiltGestures = 2130772012;
    public static final int uiZoomControls = 2130772013;
    public static final int uiZoomGestures = 2130772014;
    public static final int useViewLifecycle = 2130772015;
    public static final int zOrderOnTop = 2130772016;
    public static final int uiMapToolbar = 2130772017;
    public static final int appTheme = 2130772018;
    public static final int environment = 2130772019;
    public static final int fragmentStyle = 2130772020;
    public static final int fragmentMode = 2130772021;
    public static final int buyButtonHeight = 2130772022;
    public static final int buyButtonWidth = 2130772023;
    public static final int buyButtonText = 2130772024;
    public static final int buyButtonAppearance = 2130772025;
    public static final int maskedWalletDetailsTextAppearance = 2130772026;
    public static final int maskedWalletDetailsHeaderTextAppearance = 2130772027;
    public static final int maskedWalletDetailsBackground = 2130772028;
    public static final int maskedWalletDetailsButtonTextAppearance = 2130772029;
    public static final int maskedWalletDetailsButtonBackground = 2130772030;
    public static final int maskedWalletDetailsLogoTextColor = 2130772031;
    public static final int maskedWalletDetailsLogoImageType = 2130772032;
    public static final int show_pictures = 2130772033;
    public static final int extra_fields = 2130772034;
    public static final int show_title_bar = 2130772035;
    public static final int title_text = 2130772036;
    public static final int done_button_text = 2130772037;
    public static final int title_bar_background = 2130772038;
    public static final int done_button_background = 2130772039;
    public static final int multi_select = 2130772040;
    public static final int radius_in_meters = 2130772041;
    public static final int results_limit = 2130772042;
    public static final int search_text = 2130772043;
    public static final int show_search_box = 2130772044;
    public static final int confirm_logout = 2130772045;
    public static final int fetch_user_info = 2130772046;
    public static final int login_text = 2130772047;
    public static final int logout_text = 2130772048;
    public static final int preset_size = 2130772049;
    public static final int is_cropped = 2130772050;

    /**
     * An instance holds no state, and the constants are always read statically.
     */
    public attr()
    {
    }
}

/**
 * Color resource IDs use type byte 0x06: transparent = 2131099648 = 0x7F060000, entry 0.
 * Declaration order does not follow the numbers: black is entry 9 but is listed before white,
 * which is entry 8. Lookups depend on the value alone, so lines may be reordered freely but never
 * renumbered.
 */
public static final class color {
	
    public static final int transparent = 2131099648;
    public static final int setting_grey = 2131099649;
    public static final int setting_white = 2131099650;
    public static final int black = 2131099657;
    public static final int white = 2131099656;
    public static final int tabTransparent = 2131099655;
    public static final int tabDark = 2131099654;
    public static final int tabMedium = 2131099653;
    public static final int progressbar_background = 2131099651;
    public static final int progress_color = 2131099652;
    public static final int red = 2131099658;
    public static final int light_blue = 2131099659;
    public static final int lighter_blue = 2131099660;
    public static final int blue = 2131099661;

    /**
     * The com_facebook_, common_ and wallet_ colors share the 0x7F06 range with the app's own
     * colors. Every number in this class must stay unique within the type, whichever library uses
     * it.
     */
    public static final int com_facebook_blue = 2131099689;
    public static final int com_facebook_usersettingsfragment_connected_shadow_color = 2131099691;
    public static final int com_facebook_usersettingsfragment_connected_text_color = 2131099690;
    public static final int com_facebook_usersettingsfragment_not_connected_text_color = 2131099692;
    public static final int com_facebook_loginview_text_color = 2131099693;
    public static final int com_facebook_picker_search_bar_background = 2131099687;
    public static final int com_facebook_picker_search_bar_text = 2131099688;

    
	public static final int rect_go_bg_color = 2131099663;
	public static final int rect_bg_color = 2131099662;
    
    public static final int common_signin_btn_default_background = 2131099672;

    public static final int common_signin_btn_dark_text_default = 2131099664;
    public static final int common_signin_btn_light_text_default = 2131099668;

    public static final int common_signin_btn_text_dark = 2131099702;
    public static final int common_signin_btn_text_light = 2131099703;

    public static final int wallet_bright_foreground_disabled_holo_light = 2131099679;
    public static final int wallet_bright_foreground_holo_dark = 2131099674;
    public static final int wallet_bright_foreground_holo_light = 2131099680;
    public static final int wallet_dim_foreground_disabled_holo_dark = 2131099676;
    public static final int wallet_dim_foreground_holo_dark = 2131099675;
    public static final int wallet_hint_foreground_holo_light = 2131099681;

    public static final int common_action_bar_splitter = 2131099673;

    public static final int common_signin_btn_dark_text_disabled = 2131099666;
    public static final int common_signin_btn_dark_text_focused = 2131099667;
    public static final int common_signin_btn_dark_text_pressed = 2131099665;

    public static final int common_signin_btn_light_text_disabled = 2131099670;
    public static final int common_signin_btn_light_text_focused = 2131099671;
    public static final int common_signin_btn_light_text_pressed = 2131099669;

    public static final int wallet_hint_foreground_holo_dark = 2131099682;
    public static final int wallet_highlighted_text_holo_light = 2131099683;

    public static final int wallet_holo_blue_light = 2131099685;
    public static final int wallet_link_text_light = 2131099686;
    public static final int wallet_primary_text_holo_light = 2131099704;
    public static final int wallet_secondary_text_holo_dark = 2131099705;
    public static final int wallet_dim_foreground_inverse_holo_dark = 2131099677;
    public static final int wallet_dim_foreground_inverse_disabled_holo_dark = 2131099678;
    public static final int wallet_highlighted_text_holo_dark = 2131099684;
}

/**
 * Dimension resource IDs use type byte 0x07: activity_horizontal_margin = 2131165184 = 0x7F070000,
 * entry 0. The com_facebook_ entries fill entries 7 through 19 of the same range, so no value may
 * be shared between them and the app's own dimensions.
 */
public static final class dimen {

    public static final int com_facebook_loginview_compound_drawable_padding = 2131165199;
    public static final int com_facebook_loginview_padding_bottom = 2131165198;

    public static final int com_facebook_profilepictureview_preset_size_large = 2131165203;
    public static final int com_facebook_profilepictureview_preset_size_normal = 2131165202;
    public static final int com_facebook_profilepictureview_preset_size_small = 2131165201;
    public static final int com_facebook_usersettingsfragment_profile_picture_height = 2131165194;
    public static final int com_facebook_usersettingsfragment_profile_picture_width = 2131165193;
    public static final int activity_horizontal_margin = 2131165184;
    public static final int activity_vertical_margin = 2131165185;
    public static final int textSizeSmall = 2131165186;
    public static final int textSizeMedium = 2131165187;
    public static final int textSizeHigh = 2131165188;
    public static final int progress_bar_width = 2131165189;
    public static final int progress_bar_height = 2131165190;



    public static final int com_facebook_picker_place_image_size = 2131165191;
    public static final int com_facebook_picker_divider_width = 2131165192;
    public static final int com_facebook_loginview_padding_left = 2131165195;
    public static final int com_facebook_loginview_padding_right = 2131165196;
    public static final int com_facebook_loginview_padding_top = 2131165197;
    public static final int com_facebook_loginview_text_size = 2131165200;

}

/**
 * Drawable resource IDs use type byte 0x02: background = 2130837504 = 0x7F020000, entry 0. javac
 * inlines these compile-time constants into callers. They must match the packaged resource table
 * exactly, and callers must be rebuilt if one changes.
 */
public static final class drawable {
    public static final int background=2130837504;
    public static final int bottombar=2130837505;
    public static final int cancel_icon=2130837506;
    public static final int clear=2130837507;
    /**
     * The numbering jumps from clear at entry 3 to folder at entry 68 (2130837572). Numbers in
     * between are not free for new names unless the resource table assigns them.
     */
    public static final int folder=2130837572;
    public static final int folder_blue_hover=2130837573;
    public static final int home=2130837574;
    public static final int home_blue_hover=2130837575;
    public static final int ic_launcher=2130837577;
    public static final int ic_plusone_medium_off_client=2130837579;
    public static final int ic_plusone_small_off_client=2130837580;
    public static final int ic_plusone_standard_off_client=2130837581;
    public static final int ic_plusone_tall_off_client=2130837582;
    public static final int icn_dm_app_icon=2130837583;
    public static final int icn_minimize=2130837584;
    public static final int pause_all=2130837586;
    public static final int pause_icon=2130837587;
    public static final int resume_icon=2130837603;
    public static final int setting_blue_hover=2130837605;
    public static final int settings=2130837606;
    public static final int stats=2130837612;
    public static final int stats_blue_hover=2130837613;
    public static final int topbar=2130837616;
    /**
     * This line is out of numeric order. com_facebook_button_grey_focused is entry 11, while the
     * rest of the com_facebook_button_ set (entries 4 to 13) appears further down. The order of
     * lines in this file carries no meaning.
     */
    public static final int com_facebook_button_grey_focused = 2130837515;
    public static final int com_facebook_inverse_icon = 2130837519;
    public static final int com_facebook_list_divider = 2130837520;
    public static final int com_facebook_list_section_header_background = 2130837521;
    public static final int com_facebook_picker_item_background = 2130837524;
    public static final int com_facebook_picker_list_focused = 2130837525;
    public static final int com_facebook_picker_list_longpressed = 2130837526;
    public static final int com_facebook_picker_list_pressed = 2130837527;
    public static final int com_facebook_picker_list_selector = 2130837528;
    public static final int com_facebook_picker_list_selector_background_transition = 2130837529;
    public static final int com_facebook_picker_list_selector_disabled = 2130837530;
    public static final int com_facebook_picker_magnifier = 2130837531;
    public static final int com_facebook_picker_top_button = 2130837532;
    public static final int com_facebook_place_default_icon = 2130837533;
    public static final int com_facebook_profile_default_icon = 2130837534;
    public static final int com_facebook_profile_picture_blank_portrait = 2130837535;
    public static final int com_facebook_profile_picture_blank_square = 2130837536;
    public static final int com_facebook_usersettingsfragment_background_gradient = 2130837539;
    public static final int common_full_open_on_phone = 2130837540;
    public static final int common_ic_googleplayservices = 2130837541;
    public static final int common_signin_btn_icon_dark = 2130837542;
    public static final int common_signin_btn_icon_disabled_dark = 2130837543;
    public static final int common_signin_btn_icon_disabled_focus_dark = 2130837544;
    public static final int common_signin_btn_icon_disabled_focus_light = 2130837545;
    public static final int common_signin_btn_icon_disabled_light = 2130837546;
    public static final int common_signin_btn_icon_focus_dark = 2130837547;
    public static final int common_signin_btn_icon_focus_light = 2130837548;
    public static final int common_signin_btn_icon_light = 2130837549;
    public static final int common_signin_btn_icon_normal_dark = 2130837550;
    public static final int common_signin_btn_icon_normal_light = 2130837551;
    public static final int common_signin_btn_icon_pressed_dark = 2130837552;
    public static final int common_signin_btn_icon_pressed_light = 2130837553;
    public static final int common_signin_btn_text_dark = 2130837554;
    public static final int common_signin_btn_text_disabled_dark = 2130837555;
    public static final int common_signin_btn_text_disabled_focus_dark = 2130837556;
    public static final int common_signin_btn_text_disabled_focus_light = 2130837557;
    public static final int common_signin_btn_text_disabled_light = 2130837558;
    public static final int common_signin_btn_text_focus_dark = 2130837559;
    public static final int common_signin_btn_text_focus_light = 2130837560;
    public static final int common_signin_btn_text_light = 2130837561;
    public static final int common_signin_btn_text_normal_dark = 2130837562;
    public static final int common_signin_btn_text_normal_light = 2130837563;
    public static final int common_signin_btn_text_pressed_dark = 2130837564;
    public static final int common_signin_btn_text_pressed_light = 2130837565;

    public static final int powered_by_google_dark = 2130837593;
    public static final int powered_by_google_light = 2130837594;

    public static final int com_facebook_button_blue = 2130837508;
    public static final int com_facebook_button_blue_focused = 2130837509;
    public static final int com_facebook_button_blue_normal = 2130837510;
    public static final int com_facebook_button_blue_pressed = 2130837511;
    public static final int com_facebook_button_check = 2130837512;
    public static final int com_facebook_button_check_off = 2130837513;
    public static final int com_facebook_button_check_on = 2130837514;
    public static final int com_facebook_button_grey_normal = 2130837516;
    public static final int com_facebook_button_grey_pressed = 2130837517;
    public static final int com_facebook_close = 2130837518;
    public static final int com_facebook_loginbutton_silver = 2130837522;
    public static final int com_facebook_logo = 2130837523;
    /**
     * At 2130837620 this is entry 116, the highest in the class, above topbar at entry 112. New
     * entries therefore cannot be assumed to follow topbar.
     */
    public static final int com_facebook_picker_default_separator_color = 2130837620;
    /**
     * The field name must match the resource name character for character, so currupt_file is used
     * exactly as spelled.
     */
    public static final int currupt_file = 2130837566;





    public static final int com_facebook_top_background = 2130837537;
    public static final int com_facebook_top_button = 2130837538;

}

/**
 * View and item IDs use type byte 0x0A: none = 2131361792 = 0x7F0A0000, entry 0. findViewById
 * compares only this number. Each value must therefore be unique within this class and equal to
 * the id given in the compiled layouts.
 */
public static final class id {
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

/**
 * Integer resources use type byte 0x0B: 2131427328 = 0x7F0B0000, entry 0.
 */
public static final class integer {

    public static final int google_play_services_version = 2131427328;

}

/**
 * Layout IDs use type byte 0x03. The lowest entry listed is com_facebook_friendpickerfragment =
 * 2130903044 = 0x7F030004, entry 4, and sample_layout is entry 28. These are passed to inflate or
 * setContentView. They are not view IDs and never equal an R$id value, because the type byte
 * differs.
 */
public static final class layout {

    public static final int com_facebook_friendpickerfragment= 2130903044;
    public static final int com_facebook_login_activity_layout= 2130903045;
    public static final int com_facebook_picker_activity_circle_row= 2130903046;
    public static final int com_facebook_picker_checkbox= 2130903047;
    public static final int com_facebook_picker_image= 2130903048;
    public static final int com_facebook_picker_list_row= 2130903049;
    public static final int com_facebook_picker_list_section_header= 2130903050;
    public static final int com_facebook_picker_title_bar_stub= 2130903053;
    public static final int com_facebook_picker_title_bar= 2130903052;
    public static final int com_facebook_picker_search_box= 2130903051;
    public static final int com_facebook_placepickerfragment= 2130903054;
    public static final int com_facebook_placepickerfragment_list_row= 2130903055;
    public static final int com_facebook_search_bar_layout= 2130903056;
    public static final int com_facebook_usersettingsfragment= 2130903057;
    
    public static final int download_complete_row=2130903060;
    public static final int main_progress_view=2130903066;
    public static final int home_details=2130903065;
    public static final int download_view=2130903061;
    public static final int folder_details=2130903064;
    public static final int settings_details=2130903069;
    public static final int stats_details=2130903072;
    public static final int tab_window=2130903073;
    public static final int dynamic_layout_design=2130903063;
    public static final int sample_layout=2130903068;

}

/**
 * Menu resource ID with type byte 0x0D: main = 2131558400 = 0x7F0D0000, entry 0.
 */
public static final class menu {
    public static final int main=2131558400;

}

public static final class string {
    public static final int app_name=0x7f080001;
}
}

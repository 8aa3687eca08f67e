package com.brabelor.musiclib;

/**
 * Drawable resource IDs use type byte 0x02: background = 2130837504 = 0x7F020000, entry 0. javac
 * inlines these compile-time constants into callers. They must match the packaged resource table
 * exactly, and callers must be rebuilt if one changes.
 */
public final class R$drawable {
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

package com.brabelor.bindasapp;

/**
 * Drawable IDs use type byte 0x02. Most entries run 0x00 to 0x73 in the same order as the fields,
 * with one exception noted below.
 */
public final class R$drawable {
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
}

package com.brabelor.bindasapp;

/**
 * Color IDs use type byte 0x06. transparent is entry 0, and yellow sits at 0x31.
 */
public final class R$color {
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

package com.brabelor.musiclib;

/**
 * Color resource IDs use type byte 0x06: transparent = 2131099648 = 0x7F060000, entry 0.
 * Declaration order does not follow the numbers: black is entry 9 but is listed before white,
 * which is entry 8. Lookups depend on the value alone, so lines may be reordered freely but never
 * renumbered.
 */
public final class R$color {
	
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

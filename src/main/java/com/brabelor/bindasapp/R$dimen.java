package com.brabelor.bindasapp;

/**
 * Dimension IDs use type byte 0x07. Values are resolved in pixels from the resource at runtime, so
 * these ints identify a dimension and never give its size.
 */
public final class R$dimen {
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

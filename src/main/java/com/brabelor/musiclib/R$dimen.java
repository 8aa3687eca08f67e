package com.brabelor.musiclib;

/**
 * Dimension resource IDs use type byte 0x07: activity_horizontal_margin = 2131165184 = 0x7F070000,
 * entry 0. The com_facebook_ entries fill entries 7 through 19 of the same range, so no value may
 * be shared between them and the app's own dimensions.
 */
public final class R$dimen {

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

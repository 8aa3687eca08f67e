package com.brabelor.musiclib;

/**
 * Resource IDs for custom XML attributes, packed as 0xPPTTEEEE: package byte 0x7F, a type byte,
 * then a 16-bit entry index. For attributes the type byte is 0x01, so wheel_size = 2130771968 =
 * 0x7F010000 is entry 0 and is_cropped = 2130772050 = 0x7F010052 is entry 82. Each value must
 * equal the one in the compiled resource table. Because these are static final int constants,
 * javac copies them into every class that reads them, so changing one here also requires
 * rebuilding those classes.
 */
public final class R$attr {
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
    public R$attr()
    {
    }
}

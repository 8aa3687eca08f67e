package com.brabelor.bindasapp;

/**
 * Attribute IDs share type byte 0x01. Entry indices follow declaration order, not the alphabetical
 * order of the fields, so wheel_size is entry 0 (0x7f010000) while adSize is entry 0x1c.
 */
public final class R$attr {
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

package com.brabelor.downloadmanager.android;

/**
 * Attribute resource ids; the values must match the attribute ids the resource system assigns.
 */
public final class R$attr {
	public static final int end_angle = 2130771973;
	public static final int init_position = 2130771975;
	public static final int pointer_color = 2130771979;
	public static final int pointer_halo_color = 2130771980;
	public static final int start_angle = 2130771972;
	public static final int text_color = 2130771981;
	public static final int text_size = 2130771974;
	public static final int wheel_active_color = 2130771977;
	public static final int wheel_size = 2130771968;

	public static final int pointer_size = 2130771969;

	public static final int max = 2130771970;

	public static final int rimColor = 2130771986;

	public static final int rimWidth = 2130771987;

	public static final int circleColor = 2130771990;

	public static final int radius = 2130771991;

	public static final int spinSpeed = 2130771988;

	public static final int text = 2130771982;
	public static final int textColor = 2130771983;
	public static final int textSize = 2130771984;

	public static final int barWidth = 2130771992;

	public static final int wheel_unactive_color = 2130771978;
	public static final int delayMillis = 2130771989;

	public static final int show_text = 2130771971;

	public static final int barLength = 2130771993;

	public static final int barColor = 2130771985;

	public static final int contourColor = 2130771994;

	public static final int color = 2130771976;

	public static final int contourSize = 2130771995;

	public R$attr() {
	}
}

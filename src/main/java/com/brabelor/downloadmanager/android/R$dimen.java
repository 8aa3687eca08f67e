package com.brabelor.downloadmanager.android;

/**
 * Dimension resource ids read through Resources by these exact values.
 */
public final class R$dimen {

	public static final int activity_horizontal_margin = 0x7f070000;
	public static final int activity_vertical_margin = 0x7f070001;
	public static final int progress_bar_height = 0x7f070006;
	public static final int progress_bar_width = 0x7f070005;
	public static final int textSizeHigh = 0x7f070004;
	public static final int textSizeMedium = 0x7f070003;
	public static final int textSizeSmall = 0x7f070002;

	public R$dimen() {
	}
}

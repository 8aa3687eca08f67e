package com.brabelor.downloadmanager.android;

public final class R$styleable {
	public static final int CircularProgressBar_color = 8;
	public static final int CircularProgressBar_end_angle = 5;
	public static final int CircularProgressBar_init_position = 7;
	public static final int CircularProgressBar_pointer_color = 11;
	public static final int CircularProgressBar_pointer_halo_color = 12;
	public static final int CircularProgressBar_start_angle = 4;
	public static final int CircularProgressBar_text_color = 13;
	public static final int CircularProgressBar_text_size = 6;
	public static final int CircularProgressBar_wheel_active_color = 9;
	public static final int CircularProgressBar_wheel_size = 0;
	public static final int CircularProgressBar_wheel_unactive_color = 10;
	public static final int ProgressIndicator_barColor = 3;
	public static final int ProgressIndicator_barLength = 11;
	public static final int ProgressIndicator_barWidth = 10;
	public static final int ProgressIndicator_circleColor = 8;
	public static final int ProgressIndicator_contourColor = 12;
	public static final int ProgressIndicator_contourSize = 13;
	public static final int ProgressIndicator_delayMillis = 7;
	public static final int ProgressIndicator_radius = 9;
	public static final int ProgressIndicator_rimColor = 4;
	public static final int ProgressIndicator_rimWidth = 5;
	public static final int ProgressIndicator_spinSpeed = 6;
	public static final int ProgressIndicator_text = 0;
	public static final int ProgressIndicator_textColor = 1;
	public static final int ProgressIndicator_textSize = 2;
	public static final int CircularProgressBar_pointer_size = 1;
	public static final int CircularProgressBar_max = 2;
	public static final int CircularProgressBar_show_text = 3;

	/**
	 * Passed to obtainStyledAttributes, whose returned TypedArray is read with the matching index
	 * constants.
	 */
	public static final int[] CircularProgressBar;
	public static final int[] ProgressIndicator;
	static {
		// Element order here sets the index constants above, so CircularProgressBar_start_angle =
		// 4 reads the fifth entry, start_angle.
		CircularProgressBar = (new int[] { R$attr.wheel_size, R$attr.pointer_size, R$attr.max,
				R$attr.show_text, R$attr.start_angle, R$attr.end_angle,
				R$attr.text_size, R$attr.init_position, R$attr.color,
				R$attr.wheel_active_color, R$attr.wheel_unactive_color,
				R$attr.pointer_color, R$attr.pointer_halo_color,
				R$attr.text_color });
		// Likewise, ProgressIndicator_rimColor = 4 matches rimColor in the fifth slot; reordering
		// this array breaks every index.
		ProgressIndicator = (new int[] { R$attr.text, R$attr.textColor,
				R$attr.textSize, R$attr.barColor, R$attr.rimColor,
				R$attr.rimWidth, R$attr.spinSpeed, R$attr.delayMillis,
				R$attr.circleColor, R$attr.radius, R$attr.barWidth,
				R$attr.barLength, R$attr.contourColor, R$attr.contourSize });
	}

	public R$styleable() {
	}
}

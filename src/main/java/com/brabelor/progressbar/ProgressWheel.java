/*
 * Three paints are set up once in the constructor, and one int holds the progress. setProgress
 * stores the value and invalidates the view so the next onDraw shows it. Stroke widths and text
 * size are multiplied by screen density, so they keep the same physical size across screens.
 */
package com.brabelor.progressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Round progress wheel: a grey rim with a bar swept over it for the progress (0 to 100) and the
 * percent in its middle.
 */
public class ProgressWheel extends View {

	int progress = 0;

	Paint rimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	RectF rectBounds = new RectF();

	public ProgressWheel(Context context) {
		this(context, null);
	}

	public ProgressWheel(Context context, AttributeSet attrs) {
		super(context, attrs);
		float density = context.getResources().getDisplayMetrics().density;
		rimPaint.setStyle(Style.STROKE);
		rimPaint.setStrokeWidth(4 * density);
		rimPaint.setColor(Color.GRAY);
		barPaint.setStyle(Style.STROKE);
		barPaint.setStrokeWidth(4 * density);
		barPaint.setColor(Color.rgb(0x33, 0xb5, 0xe5));
		textPaint.setColor(Color.WHITE);
		textPaint.setTextSize(12 * density);
		textPaint.setTextAlign(Paint.Align.CENTER);
	}

	/**
	 * @param progress
	 *            percent done, 0 to 100
	 */
	public void setProgress(int progress) {
		this.progress = progress;
		invalidate();
	}

	public int getProgress() {
		return progress;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// The stroke is centred on the arc's edge, so insetting by its width keeps the whole line
		// inside the view.
		float inset = rimPaint.getStrokeWidth();
		// The smaller side is used so the wheel stays round. In a 200 by 100 view it fills the
		// left 100 by 100 square.
		int size = Math.min(getWidth(), getHeight());
		rectBounds.set(inset, inset, size - inset, size - inset);
		canvas.drawArc(rectBounds, 0, 360, false, rimPaint);
		// The sweep starts at -90, the top, and runs clockwise. Progress 25 gives 25 * 360 / 100 =
		// 90 degrees, a quarter turn.
		canvas.drawArc(rectBounds, -90, progress * 360 / 100f, false, barPaint);
		// Ascent is negative, so subtracting half of descent plus ascent moves the baseline down
		// and centres the text vertically.
		canvas.drawText(progress + "%", size / 2f,
				size / 2f - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
	}
}

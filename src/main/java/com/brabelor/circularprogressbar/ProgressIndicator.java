/*
 * Circular view for the download manager. It draws a filled disc, an optional contour and a full
 * ring in the bar paint, then a clockwise arc in the rim paint for progress out of max, with a
 * centred text on top. The constructor gives the paints density-scaled defaults, then lets XML
 * attributes override them. Each setter changes a field or paint and calls invalidate, so onDraw
 * repaints with the new value.
 */
package com.brabelor.circularprogressbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.brabelor.downloadmanager.android.R;

/**
 * The download manager's round indicator: a filled circle ringed by the bar (its default colour),
 * the rim swept over the bar for the progress (0 to max), and a text (the count of unfinished
 * downloads) in its middle. setProgressVisible shows or hides the whole indicator.
 */
public class ProgressIndicator extends View {

	/**
	 * progress is only clamped to max when drawn; circleRadius is in pixels, set from the radius
	 * attribute or setCircleRadius.
	 */
	int progress = 0;
	int max = 100;
	int circleRadius = 0;
	String text = "";

	Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	Paint rimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	Paint contourPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	RectF circleBounds = new RectF();

	public ProgressIndicator(Context context) {
		this(context, null);
	}

	public ProgressIndicator(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Defaults are in dp: at density 2 both strokes are 8 px and the text is 28 px.
		float density = context.getResources().getDisplayMetrics().density;
		barPaint.setStyle(Style.STROKE);
		barPaint.setColor(Color.parseColor("#4CB848"));
		barPaint.setStrokeWidth(4 * density);
		rimPaint.setStyle(Style.STROKE);
		rimPaint.setColor(Color.RED);
		rimPaint.setStrokeWidth(4 * density);
		circlePaint.setColor(Color.DKGRAY);
		contourPaint.setStyle(Style.STROKE);
		contourPaint.setColor(Color.TRANSPARENT);
		contourPaint.setStrokeWidth(0);
		textPaint.setColor(Color.WHITE);
		textPaint.setTextSize(14 * density);
		textPaint.setTextAlign(Paint.Align.CENTER);
		// Each attribute falls back to the current default, so only the attributes set in XML
		// change anything.
		if (attrs != null) {
			TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ProgressIndicator);
			barPaint.setColor(a.getColor(R.styleable.ProgressIndicator_barColor, barPaint.getColor()));
			barPaint.setStrokeWidth(a.getDimension(R.styleable.ProgressIndicator_barWidth, barPaint.getStrokeWidth()));
			rimPaint.setColor(a.getColor(R.styleable.ProgressIndicator_rimColor, rimPaint.getColor()));
			rimPaint.setStrokeWidth(a.getDimension(R.styleable.ProgressIndicator_rimWidth, rimPaint.getStrokeWidth()));
			circlePaint.setColor(a.getColor(R.styleable.ProgressIndicator_circleColor, circlePaint.getColor()));
			contourPaint.setColor(a.getColor(R.styleable.ProgressIndicator_contourColor, contourPaint.getColor()));
			// Contour width defaults to 0, which onDraw treats as no contour.
			contourPaint.setStrokeWidth(a.getDimension(R.styleable.ProgressIndicator_contourSize, 0));
			textPaint.setColor(a.getColor(R.styleable.ProgressIndicator_textColor, textPaint.getColor()));
			textPaint.setTextSize(a.getDimension(R.styleable.ProgressIndicator_textSize, textPaint.getTextSize()));
			circleRadius = a.getDimensionPixelSize(R.styleable.ProgressIndicator_radius, 0);
			// Only replaced when the attribute is present; otherwise the empty default stays.
			if (a.hasValue(R.styleable.ProgressIndicator_text)) {
				text = a.getString(R.styleable.ProgressIndicator_text);
			}
			// Returns the TypedArray to the system; it must not be used after this.
			a.recycle();
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// radius is the gap left between the circle and the view's edge
		float inset = Math.max(barPaint.getStrokeWidth(), rimPaint.getStrokeWidth()) / 2f + circleRadius;
		// The shorter side keeps the circle round; in a non-square view it sits in the top-left
		// square.
		int size = Math.min(getWidth(), getHeight());
		circleBounds.set(inset, inset, size - inset, size - inset);
		canvas.drawOval(circleBounds, circlePaint);
		if (contourPaint.getStrokeWidth() > 0) {
			canvas.drawOval(circleBounds, contourPaint);
		}
		canvas.drawArc(circleBounds, 0, 360, false, barPaint);
		// Starts at the top (-90 degrees) and sweeps clockwise: progress 30 of max 120 gives 90
		// degrees. Progress above max draws a full ring, and max(max, 1) avoids dividing by zero
		// when max is 0.
		canvas.drawArc(circleBounds, -90, 360f * Math.min(progress, max) / Math.max(max, 1), false, rimPaint);
		// ascent is negative, so subtracting half of descent plus ascent moves the baseline down
		// far enough to centre the glyphs vertically.
		canvas.drawText(text, size / 2f, size / 2f - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
	}

	public int getProgress() {
		return progress;
	}

	public String getText() {
		return text;
	}

	public void setProgress(int progress) {
		this.progress = progress;
		invalidate();
	}

	public void setMax(int max) {
		this.max = max;
		invalidate();
	}

	public void setText(String text) {
		this.text = text;
		invalidate();
	}

	public void setProgressVisible(boolean visible) {
		// INVISIBLE hides the indicator but keeps its layout space.
		setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
	}

	public void setProgressWidth(int width) {
		// Width is taken in dp here, unlike setCircleRadius, which takes pixels.
		rimPaint.setStrokeWidth(width * getResources().getDisplayMetrics().density);
		invalidate();
	}

	public void setProgressColor(int color) {
		// Same effect as setRimColor: both recolour the progress arc.
		rimPaint.setColor(color);
		invalidate();
	}

	public void setRimColor(int color) {
		rimPaint.setColor(color);
		invalidate();
	}

	public void setRimColor(String color) {
		// Color.parseColor throws IllegalArgumentException for a colour string it cannot parse.
		setRimColor(Color.parseColor(color));
	}

	public void setBarColor(int color) {
		barPaint.setColor(color);
		invalidate();
	}

	public void setBarColor(String color) {
		setBarColor(Color.parseColor(color));
	}

	public void setCircleColor(int color) {
		circlePaint.setColor(color);
		invalidate();
	}

	public void setCircleColor(String color) {
		setCircleColor(Color.parseColor(color));
	}

	public void setCircleRadius(int radius) {
		circleRadius = radius;
		invalidate();
	}
}

package com.brabelor.visualizer.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * Bars from the FFT standing out of a circle in the middle: one bar for every divisions-th
 * frequency bin, its length from the bin's decibels.
 */
public class CircleBarRenderer extends Renderer
{
	private final Paint		mPaint;
	private final int		mDivisions;
	private final boolean	mCycleColor;

	public CircleBarRenderer(Paint paint, int divisions, boolean cycleColor)
	{
		mPaint = paint;
		mDivisions = divisions;
		mCycleColor = cycleColor;
	}

	@Override
	protected void onRenderWaveform(Canvas canvas, byte[] bytes, Rect rect)
	{
	}

	@Override
	protected void onRenderFFT(Canvas canvas, byte[] bytes, Rect rect)
	{
		if (mCycleColor)
		{
			cycleColor(mPaint);
		}
		float cx = rect.width() / 2f;
		float cy = rect.height() / 2f;
		float radius = Math.min(cx, cy) * 0.4f;
		// Two bytes per bin; k starts at 1 since binDecibels needs k >= 1.
		int bins = bytes.length / 2;
		for (int k = 1; k < bins; k += mDivisions)
		{
			// With 512 bins, bin 1 sits at angle 0 and bin 511 just short of a full turn.
			double angle = 2 * Math.PI * (k - 1) / (bins - 1);
			// 48 dB makes a bar one radius long; binDecibels stays below about 45 dB, so bars stay
			// a little shorter.
			float length = radius * binDecibels(bytes, k) / 48f;
			float cos = (float) Math.cos(angle);
			float sin = (float) Math.sin(angle);
			canvas.drawLine(cx + radius * cos, cy + radius * sin, cx + (radius + length) * cos, cy + (radius + length) * sin, mPaint);
		}
	}
}

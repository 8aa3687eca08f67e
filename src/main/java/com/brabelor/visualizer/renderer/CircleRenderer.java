/*
 * Draws the waveform as a closed ring round the centre of the rect; the FFT callback draws
 * nothing. With colour cycling on, the paint's colour moves on once per frame before drawing.
 */
package com.brabelor.visualizer.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * The waveform bent round a circle in the middle: each sample moves the ring in or out.
 */
public class CircleRenderer extends Renderer
{
	private final Paint		mPaint;
	private final boolean	mCycleColor;

	public CircleRenderer(Paint paint, boolean cycleColor)
	{
		mPaint = paint;
		mCycleColor = cycleColor;
	}

	@Override
	protected void onRenderWaveform(Canvas canvas, byte[] bytes, Rect rect)
	{
		if (mCycleColor)
		{
			cycleColor(mPaint);
		}
		float cx = rect.width() / 2f;
		float cy = rect.height() / 2f;
		float radius = Math.min(cx, cy) * 0.6f;
		float px = 0, py = 0;
		// Runs to bytes.length inclusive: the last step wraps back to sample 0 at angle 2π, which
		// draws the segment that closes the ring.
		for (int i = 0; i <= bytes.length; i++)
		{
			double angle = 2 * Math.PI * i / bytes.length;
			// A sample of -128 gives half the radius and 127 gives about 1.5 times it.
			float r = radius + sample(bytes[i % bytes.length]) * radius / 256f;
			float x = cx + (float) (r * Math.cos(angle));
			float y = cy + (float) (r * Math.sin(angle));
			if (i > 0)
			{
				canvas.drawLine(px, py, x, y, mPaint);
			}
			px = x;
			py = y;
		}
	}

	@Override
	protected void onRenderFFT(Canvas canvas, byte[] bytes, Rect rect)
	{
	}
}

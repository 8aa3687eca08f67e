package com.brabelor.visualizer.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * Bars from the FFT: one bar for every divisions-th frequency bin, its height from the bin's
 * decibels. With top the bars hang from the top edge, otherwise they rise from the bottom.
 */
public class BarGraphRenderer extends Renderer
{
	/** Decibels that fill the whole height (a full-scale byte bin is about 45 dB) */
	private static final float	MAX_DB	= 48f;
	private final int			mDivisions;
	private final Paint			mPaint;
	private final boolean		mTop;

	public BarGraphRenderer(int divisions, Paint paint, boolean top)
	{
		mDivisions = divisions;
		mPaint = paint;
		mTop = top;
	}

	@Override
	protected void onRenderWaveform(Canvas canvas, byte[] bytes, Rect rect)
	{
	}

	@Override
	protected void onRenderFFT(Canvas canvas, byte[] bytes, Rect rect)
	{
		// Two bytes per bin, so 1024 bytes give 512 bins. k starts at 1, skipping the first bin.
		int bins = bytes.length / 2;
		// mDivisions must be positive; 0 would never advance k. With one bin the loop doesn't run,
		// so bins - 1 is never 0 below.
		for (int k = 1; k < bins; k += mDivisions)
		{
			// Bin 1 lands at x 0 and the last bin at the right edge: 512 bins, width 511, k 257
			// gives x 256.
			float x = rect.width() * (k - 1) / (float) (bins - 1);
			// Capped at the full height, so 24 dB fills half and anything above 48 dB fills it
			// all.
			float height = Math.min(rect.height(), rect.height() * binDecibels(bytes, k) / MAX_DB);
			if (mTop)
			{
				canvas.drawLine(x, 0, x, height, mPaint);
			}
			else
			{
				canvas.drawLine(x, rect.height(), x, rect.height() - height, mPaint);
			}
		}
	}
}

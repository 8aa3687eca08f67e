package com.brabelor.visualizer.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * The waveform as a line across the middle. A loud capture (the FFT's bass bins) draws the line
 * once more with the flash paint.
 */
public class LineRenderer extends Renderer
{
	/** Average bass decibels above which the line flashes */
	private static final float	FLASH_DB	= 36f;
	private final Paint			mPaint;
	private final Paint			mFlashPaint;
	private final boolean		mCycleColor;
	private boolean				mFlash;

	public LineRenderer(Paint paint, Paint flashPaint, boolean cycleColor)
	{
		mPaint = paint;
		mFlashPaint = flashPaint;
		mCycleColor = cycleColor;
	}

	@Override
	protected void onRenderWaveform(Canvas canvas, byte[] bytes, Rect rect)
	{
		if (mCycleColor)
		{
			cycleColor(mPaint);
		}
		float mid = rect.height() / 2f;
		for (int i = 0; i < bytes.length - 1; i++)
		{
			float x1 = rect.width() * i / (float) (bytes.length - 1);
			float x2 = rect.width() * (i + 1) / (float) (bytes.length - 1);
			// Positive samples fall below the middle since y grows downward; -128 reaches y = 0.
			float y1 = mid + sample(bytes[i]) * mid / 128f;
			float y2 = mid + sample(bytes[i + 1]) * mid / 128f;
			canvas.drawLine(x1, y1, x2, y2, mPaint);
			// mFlash holds the result of the last onRenderFFT call; the flash paint is drawn over
			// the normal one.
			if (mFlash)
			{
				canvas.drawLine(x1, y1, x2, y2, mFlashPaint);
			}
		}
	}

	@Override
	protected void onRenderFFT(Canvas canvas, byte[] bytes, Rect rect)
	{
		// At most bins 1..8; the cap at bytes.length/2 - 1 keeps byte 2k+1 inside the array.
		int bass = Math.min(8, bytes.length / 2 - 1);
		float sum = 0;
		for (int k = 1; k <= bass; k++)
		{
			sum += binDecibels(bytes, k);
		}
		// A very short array gives bass 0: no flash, and no division by zero.
		mFlash = bass > 0 && sum / bass > FLASH_DB;
	}
}

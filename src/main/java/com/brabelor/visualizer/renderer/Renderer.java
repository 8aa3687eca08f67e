package com.brabelor.visualizer.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * Draws one kind of picture from the captured audio. A renderer draws from the waveform, from the
 * FFT, or from both; the other callback does nothing.
 */
public abstract class Renderer
{
	private float	colorCounter	= 0;

	/** Waveform bytes are unsigned 8-bit samples around 128; this gives -128..127 */
	protected static int sample(byte b)
	{
		// Masking first turns 0x80 into 128, so the 128 midpoint reads as 0 rather than as a
		// negative byte.
		return (b & 0xff) - 128;
	}

	/** Decibels of FFT bin k (k >= 1): bytes 2k and 2k+1 are its real and imaginary parts */
	protected static float binDecibels(byte[] fft, int k)
	{
		// Both parts are signed bytes, so power is at most 2·128² = 32768, about 45 dB.
		float re = fft[2 * k];
		float im = fft[2 * k + 1];
		float magnitude = re * re + im * im;
		// Zero power gives 0, not negative infinity; any other integer power is at least 1, so the
		// result is never negative.
		return magnitude > 0 ? (float) (10 * Math.log10(magnitude)) : 0;
	}

	/** Moves the paint's colour a little further round on every call */
	protected void cycleColor(Paint paint)
	{
		// 128·(sin + 1) can reach 256, hence the cap at 255; phases 2 and 4 keep the channels
		// apart, and a full cycle takes about 209 calls.
		int r = (int) Math.floor(128 * (Math.sin(colorCounter) + 1));
		int g = (int) Math.floor(128 * (Math.sin(colorCounter + 2) + 1));
		int b = (int) Math.floor(128 * (Math.sin(colorCounter + 4) + 1));
		paint.setColor(Color.argb(128, Math.min(r, 255), Math.min(g, 255), Math.min(b, 255)));
		colorCounter += 0.03f;
	}

	public void renderWaveform(Canvas canvas, byte[] bytes, Rect rect)
	{
		onRenderWaveform(canvas, bytes, rect);
	}

	public void renderFFT(Canvas canvas, byte[] bytes, Rect rect)
	{
		onRenderFFT(canvas, bytes, rect);
	}

	protected abstract void onRenderWaveform(Canvas canvas, byte[] bytes, Rect rect);

	protected abstract void onRenderFFT(Canvas canvas, byte[] bytes, Rect rect);
}

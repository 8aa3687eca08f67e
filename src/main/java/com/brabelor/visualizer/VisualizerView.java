package com.brabelor.visualizer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.media.audiofx.Visualizer;
import android.util.AttributeSet;
import android.view.View;

import com.brabelor.utilities.MyLog;
import com.brabelor.visualizer.renderer.Renderer;

import java.util.ArrayList;

/**
 * A view that listens to a MediaPlayer's audio session through android.media.audiofx.Visualizer
 * and draws its renderers with every captured waveform and FFT.
 */
public class VisualizerView extends View
{
	private static final String	TAG			= "VisualizerView";
	/** Latest captured waveform (8-bit unsigned PCM) */
	private byte[]				mBytes;
	/** Latest captured FFT (real and imaginary bytes per bin) */
	private byte[]				mFFTBytes;
	private final Rect			mRect		= new Rect();
	private Visualizer			mVisualizer;
	private final ArrayList<Renderer>	mRenderers	= new ArrayList<Renderer>();

	public VisualizerView(Context context)
	{
		super(context);
	}

	public VisualizerView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public VisualizerView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
	}

	/**
	 * Attaches a Visualizer to the player's audio session and starts capturing waveform and FFT. A
	 * Visualizer from an earlier link is released first.
	 */
	public void link(MediaPlayer player)
	{
		// Fails at once with a clear message rather than later inside Visualizer.
		if (player == null)
		{
			throw new NullPointerException("Cannot link to null MediaPlayer");
		}
		// Only one Visualizer per view: the old one's native capture is released before being
		// replaced.
		if (mVisualizer != null)
		{
			mVisualizer.release();
			mVisualizer = null;
		}
		// The constructor throws a RuntimeException if the session can't be captured. It isn't
		// caught here.
		mVisualizer = new Visualizer(player.getAudioSessionId());
		// The largest capture size the device offers; 1024 (the usual largest) where it gives none
		int[] range = Visualizer.getCaptureSizeRange();
		// The capture size may only be changed while the Visualizer is disabled, so it is set
		// before setEnabled(true).
		mVisualizer.setCaptureSize(range != null ? range[1] : 1024);
		Visualizer.OnDataCaptureListener captureListener = new Visualizer.OnDataCaptureListener() {

			@Override
			public void onWaveFormDataCapture(Visualizer visualizer, byte[] bytes, int samplingRate)
			{
				updateVisualizer(bytes);
			}

			@Override
			public void onFftDataCapture(Visualizer visualizer, byte[] bytes, int samplingRate)
			{
				updateVisualizerFFT(bytes);
			}
		};
		// The rate is in milliHertz, so this asks for half the fastest rate. Both the waveform and
		// the FFT are requested.
		mVisualizer.setDataCaptureListener(captureListener, Visualizer.getMaxCaptureRate() / 2, true, true);
		mVisualizer.setEnabled(true);
		MyLog.d(TAG, "linked to audio session " + player.getAudioSessionId());
	}

	public void setVisualizerEnabled(boolean enabled)
	{
		// Before the first link there is nothing to toggle, so the call does nothing.
		if (mVisualizer != null)
		{
			mVisualizer.setEnabled(enabled);
		}
	}

	public void addRenderer(Renderer renderer)
	{
		// Nulls are dropped here so onDraw needs no check.
		if (renderer != null)
		{
			mRenderers.add(renderer);
		}
	}

	/** Keeps the captured waveform and redraws */
	public void updateVisualizer(byte[] bytes)
	{
		mBytes = bytes;
		invalidate();
	}

	/** Keeps the captured FFT and redraws */
	public void updateVisualizerFFT(byte[] bytes)
	{
		mFFTBytes = bytes;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas)
	{
		super.onDraw(canvas);
		// The same Rect is reused on every draw to avoid allocating in onDraw. It covers the whole
		// view in local coordinates.
		mRect.set(0, 0, getWidth(), getHeight());
		for (Renderer renderer : mRenderers)
		{
			// Until the first capture of a kind arrives, its array is null and that pass is
			// skipped. Renderers draw in the order they were added.
			if (mBytes != null)
			{
				renderer.renderWaveform(canvas, mBytes, mRect);
			}
			if (mFFTBytes != null)
			{
				renderer.renderFFT(canvas, mFFTBytes, mRect);
			}
		}
	}
}

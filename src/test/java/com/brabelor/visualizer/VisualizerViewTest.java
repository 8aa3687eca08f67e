/*
 * A Robolectric test with native graphics plays the first song from the song list and checks the
 * visualizer on that screen. After a pause and resume the view's Visualizer must be enabled. The
 * test then feeds it FFT data through ShadowVisualizer and draws the view into a bitmap. Pixels
 * are sampled to check that bars appear only over the loud frequencies.
 */
package com.brabelor.visualizer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowVisualizer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.media.audiofx.Visualizer;
import android.os.Looper;
import android.widget.ListView;

import com.brabelor.bindasapp.HomeAct;
import com.brabelor.bindasapp.R;
import com.brabelor.musiclib.BaseActivity;
import com.brabelor.musiclib.SongListAct;

/** The player's visualizer follows the playing song and draws bars from its FFT. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VisualizerViewTest {

	@Test
	public void aPlayingSongLinksTheViewAndItsBarsDrawFromTheCapturedFft() {
		// Static player state is cleared so this test starts with no song playing, whatever
		// earlier tests left.
		BaseActivity.mediaPlayer = null;
		BaseActivity.bSongPlaying = false;
		BaseActivity.alBaseAudio = null;
		// Registers the song's URL with ShadowMediaPlayer, giving a 200000 ms duration and no
		// preparation delay, so the player can prepare and start.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://localhost:18080/songs/morning_raga.mp3"),
				new ShadowMediaPlayer.MediaInfo(200000, 0));
		HomeAct home = Robolectric.buildActivity(HomeAct.class).setup().get();
		shadowOf((ListView) home.findViewById(R.id.listViewMain)).performItemClick(0);
		Intent intent = shadowOf(home).getNextStartedActivity();
		ActivityController<SongListAct> controller = Robolectric.buildActivity(SongListAct.class, intent).setup();
		shadowOf((ListView) controller.get().findViewById(R.id.lstvwSongs)).performItemClick(0);
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(BaseActivity.mediaPlayer.isPlaying());

		// back on the screen, the view links to the playing player
		controller.pause().resume();
		VisualizerView view = (VisualizerView) controller.get().findViewById(R.id.visualizerView);
		// The Visualizer is a private field, read by reflection.
		Visualizer visualizer = ReflectionHelpers.getField(view, "mVisualizer");
		assertTrue(visualizer.getEnabled());

		// low frequencies loud, high ones silent
		shadowOf(visualizer).setSource(new ShadowVisualizer.VisualizerSource() {
			@Override
			public int getFft(byte[] fft) {
				// Bytes 0 and 1 are the DC and Nyquist terms. Setting bytes 2 up to half the array
				// marks the lower half of the frequency pairs as loud and leaves the upper half at
				// zero.
				for (int i = 2; i < fft.length / 2; i++) {
					fft[i] = 100;
				}
				return Visualizer.SUCCESS;
			}
		});
		// Triggering a capture passes the FFT above to the view's listener.
		shadowOf(visualizer).triggerDataCapture();

		int w = view.getWidth(), h = view.getHeight();
		assertTrue(w > 0 && h > 0);
		Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		// The view is drawn into an off-screen bitmap of its own size so pixels can be read back.
		view.draw(new Canvas(bitmap));
		// bars rise from the bottom over the loud half, to most of the height
		assertNotEquals(Color.BLACK, bitmap.getPixel(w / 4, h - 2));
		assertNotEquals(Color.BLACK, bitmap.getPixel(w / 4, h / 4));
		assertEquals(Color.BLACK, bitmap.getPixel(w / 4, 0));
		// Three quarters across lies over the silent half, so even the bottom is black.
		assertEquals(Color.BLACK, bitmap.getPixel(3 * w / 4, h - 2));
	}
}

/*
 * Robolectric tests of VideoListAct and VideoViewAct, opened from HomeAct's videos item, with the
 * catalogue and files served by ContentServer. setUp starts the server and resets the download
 * manager singleton; tearDown releases any held response and stops the server. waitFor mixes
 * real-time sleeps with main looper idling, so background HTTP and download threads can finish and
 * their results reach the UI. The tests cover row text and cached thumbnails, streaming versus
 * offline, the purchase gate before a download, download progress and a local file played offline,
 * and refusal when storage is short. SongListActTest reuses restartProcess and waitFor.
 */
package com.brabelor.musiclib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.VideoView;

import com.brabelor.bindasapp.HomeAct;
import com.brabelor.bindasapp.R;
import com.brabelor.downloadmanager.android.DownloadManager;
import com.brabelor.downloadmanager.android.DownloadManager.Status;
import com.brabelor.helper.VideoListAdapter;
import com.brabelor.simpleinappbillingv3.ui.base.PurchaseGateTest;
import com.brabelor.stubs.ContentServer;
import com.brabelor.utilities.AppConstants;
import com.brabelor.utilities.AppPreferenceManager;

/**
 * The video list and player, opened as the app opens them: HomeAct, its videos item, VideoListAct
 * with the catalogue's videos, fetched from the content server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoListActTest {

	/**
	 * The first row's video link and its thumbnail link.
	 */
	static final String DAWN = "http://localhost:18080/videos/dawn_live.mp4";
	static final String DAWN_THUMB = "http://localhost:18080/thumbs/video1.png";

	@Before
	public void setUp() throws Exception {
		ContentServer.start();
		// Each test gets a fresh download manager, so a download finished in an earlier test does
		// not show as done.
		restartProcess();
	}

	/** What a new process has: no download manager yet (it keeps its state in statics). */
	static void restartProcess() throws Exception {
		// The singleton lives in a private static field, so reflection clears it, and the static
		// reference BaseActivity keeps is cleared as well.
		Field instance = DownloadManager.class.getDeclaredField("sInstance");
		instance.setAccessible(true);
		instance.set(null, null);
		BaseActivity.downloadManager = null;
	}

	@After
	public void tearDown() throws Exception {
		// Releasing first lets a response held by holdAfter finish, so the server can stop.
		ContentServer.release();
		ContentServer.stop();
	}

	private static ActivityController<VideoListAct> openVideos() {
		HomeAct home = Robolectric.buildActivity(HomeAct.class).setup().get();
		// Item 2 of the home list opens the videos.
		shadowOf((ListView) home.findViewById(R.id.listViewMain)).performItemClick(2);
		Intent intent = shadowOf(home).getNextStartedActivity();
		return Robolectric.buildActivity(VideoListAct.class, intent).setup();
	}


	/** Lets background work (HTTP, downloads) run and the UI thread take its results. */
	static void waitFor(Callable<Boolean> done) throws Exception {
		// Gives up after 20 s with a failed assertion. Each pass sleeps 20 ms of real time for the
		// background threads, then advances the looper 100 ms so the results they posted are
		// applied.
		long end = System.currentTimeMillis() + 20000;
		while (!done.call()) {
			assertTrue("timed out", System.currentTimeMillis() < end);
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		}
	}

	private static VideoListAdapter.ViewHolder row(ListView list, int position) {
		// Each row's tag holds the adapter's ViewHolder, which gives direct access to its views.
		return (VideoListAdapter.ViewHolder) list.getChildAt(position).getTag();
	}

	static void goOffline() {
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null active network is read as offline by the code that checks connectivity.
		shadowOf(cm).setActiveNetworkInfo(null);
	}

	@Test
	public void rowsShowTitlesArtistsAndThumbnailsFetchedAndCached() throws Exception {
		VideoListAct act = openVideos().get();
		final ListView list = (ListView) act.findViewById(R.id.lstvwVideos);
		// The catalogue has two videos, and both rows are on screen.
		assertEquals(2, list.getChildCount());
		assertEquals("Road Trip", ((TextView) list.getChildAt(1).findViewById(R.id.xtxtvwSongTitle)).getText().toString());
		assertEquals("Kiran Das", ((TextView) list.getChildAt(1).findViewById(R.id.xtxtvwSongArtist)).getText().toString());

		waitFor(() -> row(list, 0).imgvwThumb.getDrawable() != null
				&& row(list, 1).imgvwThumb.getDrawable() != null);
		ImageView thumb = row(list, 0).imgvwThumb;
		// The thumbnail is decoded at 128 by 96 pixels.
		assertEquals(128, ((BitmapDrawable) thumb.getDrawable()).getBitmap().getWidth());
		assertEquals(96, ((BitmapDrawable) thumb.getDrawable()).getBitmap().getHeight());
		// The cached thumbnail's file name is the decimal String.hashCode of its link, in the
		// app's cache directory.
		assertTrue(new File(act.getApplicationContext().getCacheDir(),
				String.valueOf(DAWN_THUMB.hashCode())).exists());

		// not downloaded: download button shown, no play mark, no bar
		assertEquals(View.VISIBLE, row(list, 0).imgvwDwnload.getVisibility());
		assertEquals(View.INVISIBLE, row(list, 0).listPlayImageView.getVisibility());
		assertEquals(View.INVISIBLE, row(list, 0).progBarVideoDownload.getVisibility());
	}

	@Test
	public void tappedRowStreamsItsVideoAndOfflineShowsTheNetworkDialog() {
		VideoListAct act = openVideos().get();
		ListView list = (ListView) act.findViewById(R.id.lstvwVideos);

		shadowOf(list).performItemClick(0);
		Intent intent = shadowOf(act).getNextStartedActivity();
		assertEquals(VideoViewAct.class.getName(), intent.getComponent().getClassName());
		// A video that is not downloaded is streamed: its link is passed with isLocal false.
		assertEquals(DAWN, intent.getStringExtra("videoUrl"));
		assertFalse(intent.getBooleanExtra("isLocal", true));

		VideoViewAct player = Robolectric.buildActivity(VideoViewAct.class, intent).setup().get();
		ShadowVideoView video = shadowOf((VideoView) player.findViewById(R.id.xvideoView));
		assertEquals(DAWN, video.getVideoURIString());
		// The player screen sets the link on its VideoView and starts it.
		assertEquals(ShadowVideoView.START, video.getCurrentVideoState());

		goOffline();
		shadowOf(list).performItemClick(1);
		// Offline, tapping a row that is not downloaded starts nothing and shows the network error
		// dialog.
		assertNull(shadowOf(act).getNextStartedActivity());
		assertEquals(AppConstants.NetworkErrorMessage,
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
	}

	@Test
	public void rowDownloadNeedsThePurchaseThenCompletesAndPlaysFromTheFileOffline() throws Exception {
		ActivityController<VideoListAct> videos = openVideos();
		final VideoListAct act = videos.get();
		final ListView list = (ListView) act.findViewById(R.id.lstvwVideos);

		// not bought yet: the purchase screen opens, nothing downloads, and once it has closed the
		// row offers its download again
		row(list, 0).imgvwDwnload.performClick();
		PurchaseGateTest.purchase(videos, shadowOf(act).getNextStartedActivity());
		// Without a purchase, the tap only opens the purchase screen, so no download exists
		// afterwards and the row offers its download again.
		assertEquals(Status.INCOMPLETE, BaseActivity.downloadManager.getStatus(DAWN));
		assertEquals(View.VISIBLE, row(list, 0).imgvwDwnload.getVisibility());
		assertEquals(View.INVISIBLE, row(list, 0).progBarVideoDownload.getVisibility());

		// the test's own purchase
		new AppPreferenceManager(act).setPurchaseStatus(BaseActivity.baseEntity.IN_APP_PRODUCT_ID);
		// a card with room for downloads
		ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100000, 50000, 50000);
		// the server holds the file's second half until released
		ContentServer.holdAfter(4096);
		row(list, 0).imgvwDwnload.performClick();
		// Once bought, the tap shows the progress bar at once, starting at 0%.
		assertEquals(View.VISIBLE, row(list, 0).progBarVideoDownload.getVisibility());
		assertEquals("0%", row(list, 0).txtvwDownloadPercent.getText().toString());
		// Progress can be seen at 50% because the transfer stalls at the held point, and it is
		// reported both as text and on the bar.
		waitFor(() -> "50%".equals(row(list, 0).txtvwDownloadPercent.getText().toString()));
		assertEquals(50, row(list, 0).progBarVideoDownload.getProgress());
		assertEquals(View.INVISIBLE, row(list, 0).imgvwDwnload.getVisibility());
		// Releasing lets the rest of the file through so the download can complete.
		ContentServer.release();

		waitFor(() -> BaseActivity.downloadManager.getStatus(DAWN) == Status.COMPLETE
				&& row(list, 0).listPlayImageView.getVisibility() == View.VISIBLE);
		assertEquals(View.INVISIBLE, row(list, 0).imgvwDwnload.getVisibility());
		assertEquals(View.INVISIBLE, row(list, 0).progBarVideoDownload.getVisibility());
		assertEquals(View.INVISIBLE, row(list, 0).txtvwDownloadPercent.getVisibility());
		String file = BaseActivity.downloadManager.getFilePath(DAWN);
		assertEquals(new File("stubs/content/videos/dawn_live.mp4").length(), new File(file).length());

		// downloaded: plays the file, even offline
		goOffline();
		shadowOf(list).performItemClick(0);
		Intent intent = shadowOf(act).getNextStartedActivity();
		assertNotNull(intent);
		// A downloaded video is passed as its local path with isLocal true, so it plays offline.
		assertEquals(file, intent.getStringExtra("videoUrl"));
		assertTrue(intent.getBooleanExtra("isLocal", false));
		VideoViewAct player = Robolectric.buildActivity(VideoViewAct.class, intent).setup().get();
		// A local file is set on the VideoView as a path, not as a URI.
		assertEquals(file, shadowOf((VideoView) player.findViewById(R.id.xvideoView)).getVideoPath());
	}

	@Test
	public void rowDownloadWithTooLittleFreeSpaceSaysSoAndOffersTheDownloadAgain() {
		VideoListAct act = openVideos().get();
		ListView list = (ListView) act.findViewById(R.id.lstvwVideos);
		new AppPreferenceManager(act).setPurchaseStatus(BaseActivity.baseEntity.IN_APP_PRODUCT_ID);
		// a card with 1 MB free
		ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100000, 256, 256);

		row(list, 0).imgvwDwnload.performClick();
		// The idle lets the free-space check's toast be shown.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("Not enough free space on the SD card..", ShadowToast.getTextOfLatestToast());
		// Nothing is queued when space is short, and the row keeps its download button with no
		// progress bar.
		assertEquals(Status.INCOMPLETE, BaseActivity.downloadManager.getStatus(DAWN));
		assertEquals(View.VISIBLE, row(list, 0).imgvwDwnload.getVisibility());
		assertEquals(View.INVISIBLE, row(list, 0).progBarVideoDownload.getVisibility());
	}
}

/*
 * Robolectric tests that drive downloads the way a user does: HomeAct opens the song list, a row's
 * download button first starts a purchase and then queues downloads, and DownloadManager fetches
 * them from the local ContentServer, which can hold a response after a byte count, ignore Range or
 * send no length. Tests read progress through static fields of DownloadManager, BaseActivity and
 * SongListAct, so setUp and tearDown reset those statics as a new process would have them.
 * tearDown also waits until no download is running. Helpers poll while idling the main looper, so
 * that posted work runs between checks.
 */
package com.brabelor.downloadmanager.android;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import java.io.File;
import java.lang.reflect.Field;
import java.net.MalformedURLException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.brabelor.bindasapp.HomeAct;
import com.brabelor.musiclib.BaseActivity;
import com.brabelor.musiclib.SongListAct;
import com.brabelor.musiclib.TriviaAct;
import com.brabelor.simpleinappbillingv3.ui.base.PurchaseMainActivity;
import com.brabelor.stubs.ContentServer;

import unnamed.e;

/**
 * Downloads as the song list starts them, behind the purchase (bought through the billing
 * stand-in), from the content server stand-in; the download window opened by tapping the ring.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadManagerTest {

	/**
	 * Prefix of every served URL; served() strips it to find the matching file on disk.
	 */
	static final String SERVER = "http://localhost:" + ContentServer.port();

	@Before
	public void setUp() throws Exception {
		ContentServer.start();
		restartProcess();
		// a device's sticky connectivity broadcast (Robolectric's network is a connected mobile one)
		RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
		// the device's storage has room
		ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100000, 100000, 100000);
		e.setAnswerPaidForTest(true);
	}

	@After
	public void tearDown() throws Exception {
		// Lets any held response go on; without this, a download still waiting on the server would
		// keep the wait below from ending and fail it after 15 seconds.
		ContentServer.release();
		e.setAnswerPaidForTest(false);
		// no download thread outlives its test
		waitFor("downloads to end", () -> {
			// With no manager ever made the list is null, which counts as nothing downloading.
			for (Downloader d : DownloadManager.mDownloadList == null ? new ArrayList<Downloader>() : DownloadManager.mDownloadList) {
				if (d.getStatus() == Downloader.DownloadStatus.DOWNLOADING) {
					return false;
				}
			}
			return true;
		});
		// Stopped only after the wait, so no running download loses its server mid-read.
		ContentServer.stop();
		// Statics are reset after the threads end, so no leftover manager or progress entry
		// reaches the next test.
		restartProcess();
	}

	/** What a new process has: no download manager yet (Robolectric keeps statics between tests). */
	private static void restartProcess() throws Exception {
		// sInstance is read and written by reflection, so renaming that field makes every test
		// here fail with NoSuchFieldException.
		Field instance = DownloadManager.class.getDeclaredField("sInstance");
		instance.setAccessible(true);
		instance.set(null, null);
		BaseActivity.downloadManager = null;
		// progressMap is cleared rather than replaced, and skipped while it is null.
		if (SongListAct.progressMap != null) {
			SongListAct.progressMap.clear();
		}
	}

	private static void waitFor(String what, BooleanSupplier condition) {
		// Gives up after 15 seconds; fail throws, which ends the loop.
		long end = System.currentTimeMillis() + 15000;
		while (true) {
			// Idling first lets work posted to the main thread, such as view updates, run before
			// each check.
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.getAsBoolean()) {
				return;
			}
			// The deadline is tested after the condition, so a condition that turns true on the
			// last poll still passes.
			if (System.currentTimeMillis() > end) {
				fail("waited in vain for " + what);
			}
			try {
				// 20 ms between polls gives download threads time to run.
				Thread.sleep(20);
			} catch (InterruptedException ex) {
				throw new RuntimeException(ex);
			}
		}
	}

	/** Until the file has stopped growing (a paused download's thread ends after one more read). */
	private static void waitForStill(File file) {
		// Holds the last length seen and the time it changed, in an array because the lambda can
		// only capture effectively final variables. The -1 makes the first poll record the current
		// length and time.
		long[] last = { -1, System.currentTimeMillis() };
		waitFor(file + " still", () -> {
			if (file.length() != last[0]) {
				last[0] = file.length();
				last[1] = System.currentTimeMillis();
			}
			// True once 400 ms pass with no change: a file that stays at 2048 bytes passes on the
			// first poll more than 400 ms after it reached that size. A missing file reads as
			// length 0 and is treated the same way.
			return System.currentTimeMillis() - last[1] > 400;
		});
	}

	/** HomeAct, its songs item, the song list; the product is bought from the first row's download button. */
	private static SongListAct openSongsAndBuy() {
		HomeAct home = Robolectric.buildActivity(HomeAct.class).setup().get();
		// Item 0 is Songs; the shadow only records the intent, so the song list is built by hand
		// from it.
		shadowOf((ListView) home.findViewById(com.brabelor.bindasapp.R.id.listViewMain)).performItemClick(0);
		SongListAct songs = Robolectric.buildActivity(SongListAct.class, shadowOf(home).getNextStartedActivity())
				.setup().get();
		// Until the purchase is made, a row's download button opens PurchaseMainActivity instead
		// of downloading.
		Intent purchase = tapRowDownload(songs, 0);
		assertEquals(PurchaseMainActivity.class.getName(), purchase.getComponent().getClassName());
		// Setting up the purchase screen and then idling the main looper lets the purchase finish,
		// so later taps on download buttons download.
		Robolectric.buildActivity(PurchaseMainActivity.class, purchase).setup();
		shadowOf(Looper.getMainLooper()).idle();
		return songs;
	}

	/** Taps a song row's download button; returns the screen it started, if any. */
	private static Intent tapRowDownload(SongListAct songs, int row) {
		ListView list = (ListView) songs.findViewById(com.brabelor.bindasapp.R.id.lstvwSongs);
		// Lays out the adapter's rows so that getChildAt(row) has a view; row counts from the
		// first child laid out.
		shadowOf(list).populateItems();
		list.getChildAt(row).findViewById(com.brabelor.bindasapp.R.id.ximgvwListItemDownload).performClick();
		// Null when the tap started no activity.
		return shadowOf(songs).getNextStartedActivity();
	}

	private static String link(int row) {
		// Row i of the song list is taken to be entry i of HomeAct.alSongs.
		return HomeAct.alSongs.get(row).getStrSLink();
	}

	private static File served(String url) {
		// The local copy of what the server sends for a URL under SERVER: SERVER + "/songs/a.mp3"
		// maps to stubs/content/songs/a.mp3.
		return new File("stubs/content", url.substring(SERVER.length()));
	}

	private static Downloader downloader(String url) {
		// First download in the manager's list with exactly this URL; null before it joins or once
		// it has left.
		for (Downloader d : DownloadManager.mDownloadList) {
			if (d.getUrl().equals(url)) {
				return d;
			}
		}
		return null;
	}

	/** A finger's tap on the middle of a view, through the activity's touch dispatch. */
	private static void tap(Activity activity, View view) {
		// Sends a down and an up 40 ms apart at the view's centre through dispatchTouchEvent, so
		// any view over it, such as the ring, gets the touch first; performClick would skip that
		// path.
		int[] at = new int[2];
		view.getLocationOnScreen(at);
		float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
		long now = SystemClock.uptimeMillis();
		activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
		activity.dispatchTouchEvent(MotionEvent.obtain(now, now + 40, MotionEvent.ACTION_UP, x, y, 0));
		// 200 ms of looper time lets the click posted by the up event run.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
	}

	private static void tapRing(Activity activity) {
		// 100 ms of looper time lets the ring appear before isShown is read.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		assertTrue("ring shown", DownloadManager.circularProgressBar.isShown());
		// The ring is touched, not clicked, so a real tap on it must open the download window.
		tap(activity, DownloadManager.circularProgressBar);
		assertTrue("window open", DownloadManager.downloadView.isShowing());
	}

	private static View window(int id) {
		// Window views are found through DownloadManager's static mainWindowView, so the window
		// must have been opened at least once.
		return DownloadManager.mainWindowView.findViewById(id);
	}

	private static View homeRow(int index) {
		// Row index of the home tab's list of downloads, inside the scroll container of the
		// details panel.
		return ((ViewGroup) window(R.id.xlinlayDetails).findViewById(R.id.xlinlayScrollView)).getChildAt(index);
	}

	@Test
	public void aSongDownloadsFromItsRowShowingProgressThenIsCompleteAndPlaysFromItsFile() throws Exception {
		SongListAct songs = openSongsAndBuy();
		String url = link(1);
		// The server sends 2048 bytes of each response and holds the rest until release, so
		// progress can be read mid-download.
		ContentServer.holdAfter(2048);
		tapRowDownload(songs, 1);

		// the ring shows the share done and counts one unfinished download; the row has its percent
		int percent = (int) (2048 * 100f / served(url).length());
		waitFor("first bytes", () -> DownloadManager.circularProgressBar.isShown()
				&& DownloadManager.circularProgressBar.getProgress() == percent);
		// The ring's text is the count of unfinished downloads.
		assertEquals("1", DownloadManager.circularProgressBar.getText());
		assertEquals(Integer.valueOf(percent), SongListAct.progressMap.get(url));
		assertEquals(DownloadManager.Status.IN_PROGRESS, BaseActivity.downloadManager.getStatus(url));

		ContentServer.release();
		// A complete status alone is not enough; the list is empty only once the download has left
		// the queue.
		waitFor("completion", () -> BaseActivity.downloadManager.getStatus(url) == DownloadManager.Status.COMPLETE
				&& DownloadManager.mDownloadList.isEmpty());
		File file = new File(BaseActivity.downloadManager.getFilePath(url));
		// A download started from a row is saved under DEFAULT_FOLDER.
		assertEquals(DownloadActivity.DEFAULT_FOLDER, file.getParentFile().getName());
		assertArrayEquals(Files.readAllBytes(served(url).toPath()), Files.readAllBytes(file.toPath()));
		assertFalse("ring hidden once nothing is left", DownloadManager.circularProgressBar.isShown());

		// tapping the song plays the downloaded file (the tap reaches the row, no window opens)
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.getPath()), new ShadowMediaPlayer.MediaInfo(5000, 0));
		// Cleared first, so a null after the tap shows that the tap made no download window.
		DownloadManager.downloadView = null;
		tap(songs, ((ListView) songs.findViewById(com.brabelor.bindasapp.R.id.lstvwSongs)).getChildAt(1)
				.findViewById(com.brabelor.bindasapp.R.id.xtxtvwSongTitle));
		assertEquals(null, DownloadManager.downloadView);
		// The player's source is the file path, not the link, so the downloaded copy was played.
		assertEquals(DataSource.toDataSource(file.getPath()), shadowOf(BaseActivity.mediaPlayer).getDataSource());
		assertTrue(BaseActivity.mediaPlayer.isPlaying());
	}

	@Test
	public void aPausedDownloadResumesWhereItStoppedAndFinishesWhole() throws Exception {
		SongListAct songs = openSongsAndBuy();
		String url = link(2);
		ContentServer.holdAfter(2048);
		tapRowDownload(songs, 2);
		// Waiting for exactly 2048 bytes makes sure the held part is written before the pause.
		waitFor("first bytes", () -> downloader(url) != null && downloader(url).getDownloadedSize() == 2048
				&& DownloadManager.circularProgressBar.isShown());

		// pause from the window's home tab
		tapRing(songs);
		View row = homeRow(0);
		// The row's title is the last path segment of the link.
		assertEquals(link(2).substring(link(2).lastIndexOf('/') + 1),
				((TextView) row.findViewById(R.id.download_txt_title)).getText().toString());
		assertEquals(View.VISIBLE, row.findViewById(R.id.download_btn_pause).getVisibility());
		// The same button pauses here and resumes below.
		row.findViewById(R.id.download_btn_pause).performClick();
		// Released after the pause, so the thread can see the pause and end with part of the file
		// kept.
		ContentServer.release();
		Downloader download = downloader(url);
		File file = new File(download.getdownlodFilepath());
		waitForStill(file);
		assertTrue(download.isPaused());
		long kept = file.length();
		// The thread may read once more after the pause, so kept can pass 2048 but never reach the
		// whole file.
		assertTrue("part kept: " + kept, kept >= 2048 && kept < served(url).length());

		// resume: the server is asked only for the rest, and the file ends whole
		row.findViewById(R.id.download_btn_pause).performClick();
		waitFor("completion", () -> BaseActivity.downloadManager.getStatus(url) == DownloadManager.Status.COMPLETE
				&& DownloadManager.mDownloadList.isEmpty());
		// The request log holds the path and the Range header: resuming after 4096 kept bytes
		// would ask for bytes=4096-.
		assertTrue(ContentServer.requests().toString(),
				ContentServer.requests().contains(url.substring(SERVER.length()) + " bytes=" + kept + "-"));
		assertArrayEquals(Files.readAllBytes(served(url).toPath()), Files.readAllBytes(file.toPath()));
	}

	@Test
	public void theQueueTakesFiveAtOnceAndTellsOfInvalidQueuedAndDownloadedLinks() throws Exception {
		openSongsAndBuy();
		DownloadManager manager = BaseActivity.downloadManager;
		// A 1024-byte hold keeps all five downloads unfinished, so the queue stays full while the
		// limits are tried.
		ContentServer.holdAfter(1024);
		String[] links = { link(0), link(1), link(2), SERVER + "/videos/dawn_live.mp4", SERVER + "/songs/bonus_tracks.zip" };
		for (String url : links) {
			manager.addToDownloadList(url);
			assertEquals("File added to download queue.", ShadowToast.getTextOfLatestToast());
		}
		// The limit is checked before duplicates: a queued link and a new one both get the limit
		// message.
		manager.addToDownloadList(links[0]);
		assertEquals("we can not add more than 5 file for downloading.", ShadowToast.getTextOfLatestToast());
		manager.addToDownloadList(SERVER + "/wallpapers/hills.png");
		assertEquals("we can not add more than 5 file for downloading.", ShadowToast.getTextOfLatestToast());
		assertEquals(5, manager.getDownloadList().size());
		// An ftp scheme, a URL with no file name and one with no host each throw
		// MalformedURLException instead of showing a toast.
		for (String invalid : new String[] { "ftp://localhost/songs/a.mp3", SERVER + "/", "http://" }) {
			try {
				manager.addToDownloadList(invalid);
				fail("accepted " + invalid);
			} catch (MalformedURLException expected) {
			}
		}

		ContentServer.release();
		waitFor("all five", () -> manager.getDownloadList().isEmpty());
		for (String url : links) {
			assertEquals(url, DownloadManager.Status.COMPLETE, manager.getStatus(url));
		}
		// the zip is unpacked beside itself
		File folder = new File(manager.getFilePath(links[4])).getParentFile();
		// The zip's entries come out in the zip's own folder, with their own sizes; this may
		// finish after the download is complete, so it is polled.
		waitFor("unpacked", () -> new File(folder, "bonus_one.mp3").length() == 1505
				&& new File(folder, "bonus_two.mp3").length() == 1205);
		// A completed link is refused and not queued again.
		manager.addToDownloadList(links[3]);
		assertEquals("File already downloaded.", ShadowToast.getTextOfLatestToast());
		assertTrue(manager.getDownloadList().isEmpty());

		// one queued again is told so
		ContentServer.holdAfter(1024);
		// The hold keeps the first hills.png queued while the second add is made.
		manager.addToDownloadList(SERVER + "/wallpapers/hills.png");
		manager.addToDownloadList(SERVER + "/wallpapers/hills.png");
		assertEquals("File Already in List.", ShadowToast.getTextOfLatestToast());
		assertEquals(1, manager.getDownloadList().size());
	}

	@Test
	public void aSettingSurvivesARestart() throws Exception {
		SongListAct songs = openSongsAndBuy();
		ContentServer.holdAfter(1024);
		tapRowDownload(songs, 1);
		waitFor("first bytes", () -> DownloadManager.circularProgressBar.isShown());
		tapRing(songs);
		window(R.id.xlinlaySettings).performClick();
		CheckBox cellular = (CheckBox) window(R.id.setting_chk_overcellular);
		// Downloading over cellular is on by default.
		assertTrue(cellular.isChecked());
		cellular.performClick();
		assertFalse(cellular.isChecked());
		// the unfinished download is paused before the app is closed
		window(R.id.xlinlayHome).performClick();
		// The download is paused before the restart so that its partial file and list entry are
		// kept.
		homeRow(0).findViewById(R.id.download_btn_pause).performClick();
		ContentServer.release();
		waitForStill(new File(downloader(link(1)).getdownlodFilepath()));

		// restartProcess drops the manager and the statics, so whatever shows up after this must
		// have been kept outside memory.
		restartProcess();
		HomeAct home = Robolectric.buildActivity(HomeAct.class).setup().get();
		shadowOf((ListView) home.findViewById(com.brabelor.bindasapp.R.id.listViewMain)).performItemClick(0);
		songs = Robolectric.buildActivity(SongListAct.class, shadowOf(home).getNextStartedActivity()).setup().get();

		// on the mobile network the unfinished download now waits; the setting shows as left
		assertEquals(1, DownloadManager.mDownloadList.size());
		// Robolectric's network is mobile and cellular downloads are now off, so the restored
		// download is not started.
		assertFalse(DownloadManager.mDownloadList.get(0).getStatus() == Downloader.DownloadStatus.DOWNLOADING);
		tapRing(songs);
		window(R.id.xlinlaySettings).performClick();
		assertFalse(((CheckBox) window(R.id.setting_chk_overcellular)).isChecked());
		assertTrue(((CheckBox) window(R.id.setting_chk_autostart)).isChecked());
	}

	@Test
	public void clearingTheLogEmptiesTheFolderTab() throws Exception {
		SongListAct songs = openSongsAndBuy();
		// With no hold, the first song completes at once.
		tapRowDownload(songs, 0);
		waitFor("first song", () -> BaseActivity.downloadManager.getStatus(link(0)) == DownloadManager.Status.COMPLETE
				&& DownloadManager.mDownloadList.isEmpty());
		ContentServer.holdAfter(1024);
		tapRowDownload(songs, 2);
		waitFor("second song started", () -> DownloadManager.circularProgressBar.isShown());

		tapRing(songs);
		window(R.id.xlinlayFolders).performClick();
		ListView files = (ListView) window(R.id.xlistFiles);
		// The folder tab lists only the completed download, not the one still in progress.
		assertEquals(1, files.getAdapter().getCount());
		View clear = window(R.id.xtxtvwClearAllDownloads);
		assertEquals(View.VISIBLE, clear.getVisibility());

		// "No" keeps the log, "Yes" clears it
		clear.performClick();
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		// The negative button must leave the list as it was.
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, ((ListView) window(R.id.xlistFiles)).getAdapter().getCount());
		clear.performClick();
		((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(0, ((ListView) window(R.id.xlistFiles)).getAdapter().getCount());
		// With the log empty, the clear link is hidden.
		assertEquals(View.GONE, window(R.id.xtxtvwClearAllDownloads).getVisibility());
		// the song itself stays downloaded
		assertEquals(DownloadManager.Status.COMPLETE, BaseActivity.downloadManager.getStatus(link(0)));
	}

	@Test
	public void storageRemovalPausesDownloadsItsReturnResumesThemAndALostConnectionIsTold() throws Exception {
		SongListAct songs = openSongsAndBuy();
		String url = link(0);
		ContentServer.holdAfter(1024);
		tapRowDownload(songs, 0);
		// Waiting for exactly 1024 bytes makes sure the held part is written before the storage
		// goes.
		waitFor("first bytes", () -> downloader(url) != null && downloader(url).getDownloadedSize() == 1024);
		File volume = Environment.getExternalStorageDirectory();

		// Removing the volume that holds the downloads pauses them.
		songs.sendBroadcast(new Intent(Intent.ACTION_MEDIA_REMOVED, Uri.fromFile(volume)));
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(downloader(url).isPaused());
		// Released only after the pause, so the partial file stops growing instead of completing.
		ContentServer.release();
		waitForStill(new File(downloader(url).getdownlodFilepath()));

		// Mounting the volume again resumes the download without any tap.
		songs.sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED, Uri.fromFile(volume)));
		waitFor("completion", () -> BaseActivity.downloadManager.getStatus(url) == DownloadManager.Status.COMPLETE
				&& DownloadManager.mDownloadList.isEmpty());
		assertArrayEquals(Files.readAllBytes(served(url).toPath()),
				Files.readAllBytes(new File(BaseActivity.downloadManager.getFilePath(url)).toPath()));

		ConnectivityManager connectivity = (ConnectivityManager) songs.getSystemService(Context.CONNECTIVITY_SERVICE);
		// With no active network, the connectivity broadcast sets networkType to -1 and shows the
		// notice in the window's details.
		shadowOf(connectivity).setActiveNetworkInfo(null);
		songs.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(-1, DownloadManager.networkType);
		TextView notice = (TextView) window(R.id.xlinlayDetails).findViewById(R.id.xtxtDownlodManagerNotification);
		assertEquals(View.VISIBLE, notice.getVisibility());
		assertEquals("Internet connection not available...", notice.getText().toString());
	}

	@Test
	public void aResumeFromAServerIgnoringRangeEndsWholeAndCompleteAndOneWithoutLengthFails() throws Exception {
		SongListAct songs = openSongsAndBuy();
		String url = link(1);
		ContentServer.holdAfter(2048);
		tapRowDownload(songs, 1);
		waitFor("first bytes", () -> downloader(url) != null && downloader(url).getDownloadedSize() == 2048
				&& DownloadManager.circularProgressBar.isShown());
		tapRing(songs);
		homeRow(0).findViewById(R.id.download_btn_pause).performClick();
		ContentServer.release();
		Downloader download = downloader(url);
		File file = new File(download.getdownlodFilepath());
		waitForStill(file);

		// the server now answers whole: the file is the served one, not its part and the whole after it
		ContentServer.ignoreRange();
		homeRow(0).findViewById(R.id.download_btn_pause).performClick();
		// The row's status text must also read COMPLETE, checked in the same poll as the status.
		TextView status = (TextView) download.getView().findViewById(R.id.download_txt_status);
		waitFor("completion", () -> BaseActivity.downloadManager.getStatus(url) == DownloadManager.Status.COMPLETE
				&& DownloadManager.mDownloadList.isEmpty() && "COMPLETE".equals(status.getText().toString()));
		assertArrayEquals(Files.readAllBytes(served(url).toPath()), Files.readAllBytes(file.toPath()));
		assertTrue(download.isDownloaded());

		// a server that sends no length: the download fails and the window says so
		ContentServer.noLength();
		tapRowDownload(songs, 2);
		waitFor("failure", () -> downloader(link(2)) != null && downloader(link(2)).getStatus() == Downloader.DownloadStatus.ERROR);
		TextView notice = (TextView) window(R.id.xlinlayDetails).findViewById(R.id.xtxtDownlodManagerNotification);
		assertEquals("Failed to download!", notice.getText().toString());
	}

	@Test
	public void aDownloadToAChosenFolderResumesThereAndItsArchiveUnpacksIntoItsFolders() throws Exception {
		SongListAct songs = openSongsAndBuy();
		String url = SERVER + "/songs/bonus_folders.zip";
		File folder = new File(Environment.getExternalStorageDirectory(), "Extras");
		ContentServer.holdAfter(1024);
		// With a name and a folder given, the file is written to Extras as pack.zip plus a dot and
		// strDummyExtn, and getFilePath reports that same path after completion.
		BaseActivity.downloadManager.addToDownloadList(url, "pack.zip", folder.getPath());
		waitFor("first bytes", () -> downloader(url) != null && downloader(url).getDownloadedSize() == 1024
				&& DownloadManager.circularProgressBar.isShown());
		tapRing(songs);
		homeRow(0).findViewById(R.id.download_btn_pause).performClick();
		ContentServer.release();
		File file = new File(folder, "pack.zip." + downloader(url).strDummyExtn);
		waitForStill(file);
		long kept = file.length();
		assertTrue("part kept: " + kept, kept >= 1024 && kept < served(url).length());

		homeRow(0).findViewById(R.id.download_btn_pause).performClick();
		waitFor("completion", () -> BaseActivity.downloadManager.getStatus(url) == DownloadManager.Status.COMPLETE
				&& DownloadManager.mDownloadList.isEmpty());
		assertEquals(file.getPath(), BaseActivity.downloadManager.getFilePath(url));
		assertTrue(ContentServer.requests().toString(),
				ContentServer.requests().contains("/songs/bonus_folders.zip bytes=" + kept + "-"));
		assertArrayEquals(Files.readAllBytes(served(url).toPath()), Files.readAllBytes(file.toPath()));
		// The archive's folders are kept: entries land in extras/ and more/ under Extras.
		waitFor("unpacked", () -> new File(folder, "extras/bonus_three.mp3").length() == 1500
				&& new File(folder, "more/bonus_four.mp3").length() == 1100);
	}

	@Test
	public void theUnfinishedListShownAgainHasOneRowPerDownload() throws Exception {
		SongListAct songs = openSongsAndBuy();
		ContentServer.holdAfter(1024);
		tapRowDownload(songs, 1);
		waitFor("first bytes", () -> downloader(link(1)) != null && downloader(link(1)).getDownloadedSize() == 1024
				&& DownloadManager.circularProgressBar.isShown());
		tapRing(songs);
		homeRow(0).findViewById(R.id.download_btn_pause).performClick();
		ContentServer.release();
		waitForStill(new File(downloader(link(1)).getdownlodFilepath()));

		// Shown again while the same download is still listed; the window must not add a second
		// row for it.
		BaseActivity.downloadManager.showUncompleteDownloadStatus();
		ViewGroup rows = (ViewGroup) window(R.id.xlinlayDetails).findViewById(R.id.xlinlayScrollView);
		assertEquals(1, DownloadManager.mDownloadList.size());
		assertEquals(1, rows.getChildCount());
		// The row is the downloader's own view, not a copy of it.
		assertEquals(DownloadManager.mDownloadList.get(0).getView(), rows.getChildAt(0));
	}

	@Test
	public void closingTheScreensLeavesNoDownloadReceiverRegistered() throws Exception {
		HomeAct home = Robolectric.buildActivity(HomeAct.class).setup().get();
		ListView items = (ListView) home.findViewById(com.brabelor.bindasapp.R.id.listViewMain);
		shadowOf(items).performItemClick(0);
		ActivityController<SongListAct> songs = Robolectric.buildActivity(SongListAct.class,
				shadowOf(home).getNextStartedActivity()).setup();
		// Item 4 opens TriviaAct; both screens are built from the intents HomeAct started.
		shadowOf(items).performItemClick(4);
		ActivityController<TriviaAct> trivia = Robolectric.buildActivity(TriviaAct.class,
				shadowOf(home).getNextStartedActivity()).setup();
		// Both screens are taken down to destroy, after which neither kind of download receiver
		// may stay registered with the application.
		trivia.pause().stop().destroy();
		songs.pause().stop().destroy();
		for (ShadowApplication.Wrapper w : shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers()) {
			assertFalse(w.broadcastReceiver + " on " + w.context,
					w.broadcastReceiver instanceof NetworkMonitor || w.broadcastReceiver instanceof SDCardMoniter);
		}
	}
}

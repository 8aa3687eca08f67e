/*
 * Robolectric tests of SongListAct and the player it shares through BaseActivity statics, each
 * opened from HomeAct's songs item. setUp resets those statics and registers every song link with
 * ShadowMediaPlayer, giving each a 5000 ms duration and a 100 ms preparation delay; the tests then
 * drive time with the main looper clock through idle. They cover playback and highlighting, next
 * and previous wrapping, the repeat cycle and completion, the notification and
 * NotificationService, phone calls, header download, drop-down and share, offline and exit
 * dialogs, and that timers and service bindings do not multiply. Helpers read row colours through
 * the adapter's ViewHolder, drawables through their resource id, and timer ticks through
 * ShadowLog.
 */
package com.brabelor.musiclib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.io.File;
import java.time.Duration;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowSystemProperties;
import org.robolectric.shadows.util.DataSource;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.brabelor.bindasapp.HomeAct;
import com.brabelor.bindasapp.R;
import com.brabelor.downloadmanager.android.DownloadManager.Status;
import com.brabelor.helper.NotificationService;
import com.brabelor.helper.SongListAdapter;
import com.brabelor.stubs.ContentServer;
import com.brabelor.utilities.AppConstants;
import com.brabelor.utilities.AppPreferenceManager;

/**
 * The song list and the shared player, opened as the app opens them: HomeAct, its songs item,
 * SongListAct with the catalogue's songs.
 */
@RunWith(RobolectricTestRunner.class)
public class SongListActTest {

	static final String[] LINKS = { "http://localhost:18080/songs/morning_raga.mp3",
			"http://localhost:18080/songs/monsoon_road.mp3",
			"http://localhost:18080/songs/city_lights.mp3" };
	/**
	 * Each link is reported as 5000 ms long, so idling DURATION plus a margin lets a song finish
	 * and its completion run.
	 */
	static final int DURATION = 5000;

	@Before
	public void setUp() {
		// the player's state is static and outlives one test's activities
		BaseActivity.mediaPlayer = null;
		BaseActivity.strSongURL = null;
		BaseActivity.strTitle = "";
		BaseActivity.iPosition = 0;
		BaseActivity.bSongPlaying = false;
		BaseActivity.bSongPaused = true;
		// Repeat flags and the ringing flag are reset too, since an earlier test can leave them
		// set and change what happens when a song ends or a call changes state.
		BaseActivity.bRepeatOne = false;
		BaseActivity.bRepeatAll = false;
		BaseActivity.isPhoneRinging = false;
		BaseActivity.highlightListener = null;
		BaseActivity.favHighlightListener = null;
		BaseActivity.popupWindow = null;
		BaseActivity.dialog = null;
		FavouriteListActivity.FAVOURITE_LIST_ID = 0;
		for (String link : LINKS) {
			ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(link),
					new ShadowMediaPlayer.MediaInfo(DURATION, 100));
		}
	}

	/**
	 * For tests that only need the screen; songsController is used when a test must pause, resume
	 * or destroy it.
	 */
	private SongListAct openSongs() {
		return songsController().get();
	}

	private static ActivityController<SongListAct> songsController() {
		HomeAct home = Robolectric.buildActivity(HomeAct.class).setup().get();
		shadowOf((ListView) home.findViewById(R.id.listViewMain)).performItemClick(0);
		Intent intent = shadowOf(home).getNextStartedActivity();
		return Robolectric.buildActivity(SongListAct.class, intent).setup();
	}

	private static void idle(long millis) {
		// Advances the main looper's clock by the given time, running the posted and delayed tasks
		// that fall due, including the shadow player's prepared and completion callbacks.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	private static void click(SongListAct act, int id) {
		act.findViewById(id).performClick();
		// 200 ms after each click covers the 100 ms preparation delay.
		idle(200);
	}

	private static void assertPlaying(int song) {
		assertTrue(BaseActivity.mediaPlayer.isPlaying());
		assertEquals(DataSource.toDataSource(LINKS[song]), shadowOf(BaseActivity.mediaPlayer).getDataSource());
	}

	private static int titleColor(ListView list, int position) {
		// A ListView's children are only the visible rows, so the position is shifted by the first
		// visible position before the row is read.
		View row = list.getChildAt(position - list.getFirstVisiblePosition());
		return ((SongListAdapter.ViewHolder) row.getTag()).txtvwTitle.getCurrentTextColor();
	}

	private static int imageRes(SongListAct act, int id) {
		// Returns the id of the resource the view's current drawable was created from, so icon
		// swaps can be compared with R.drawable ids.
		return shadowOf(((ImageView) act.findViewById(id)).getDrawable()).getCreatedFromResId();
	}

	@Test
	public void tappedRowShowsItsSongPlaysItAndIsHighlighted() {
		SongListAct act = openSongs();
		ListView list = (ListView) act.findViewById(R.id.lstvwSongs);
		// The catalogue holds three songs, matching LINKS.
		assertEquals(3, list.getAdapter().getCount());
		View row = list.getChildAt(1);
		assertEquals("Monsoon Road", ((TextView) row.findViewById(R.id.xtxtvwSongTitle)).getText().toString());
		assertEquals("Kiran Das", ((TextView) row.findViewById(R.id.xtxtvwSongArtist)).getText().toString());

		shadowOf(list).performItemClick(1);
		idle(200);

		assertPlaying(1);
		assertEquals("Monsoon Road", ((TextView) act.findViewById(R.id.xtxtvwBaseTitle)).getText().toString());
		assertEquals(Color.YELLOW, titleColor(list, 1));
		assertEquals(Color.WHITE, titleColor(list, 0));
		assertEquals(R.drawable.player_pause, imageRes(act, R.id.ximgvwPlayPause));
		// The 5000 ms duration is shown in minutes and seconds, as 00:05.
		assertEquals("00:05", ((TextView) act.findViewById(R.id.xtxtvwTotalTime)).getText().toString());
	}

	@Test
	public void nextAndPreviousWrapAtEitherEnd() {
		SongListAct act = openSongs();
		// Starting on the last row makes next wrap to row 0 and previous wrap back to row 2.
		shadowOf((ListView) act.findViewById(R.id.lstvwSongs)).performItemClick(2);
		idle(200);

		click(act, R.id.ximgvwNext);
		assertPlaying(0);
		assertEquals("Morning Raga", BaseActivity.strTitle);

		click(act, R.id.ximgvwPrev);
		assertPlaying(2);
		assertEquals("City Lights", BaseActivity.strTitle);
	}

	@Test
	public void repeatCyclesAndRepeatOneReplaysOnCompletion() {
		SongListAct act = openSongs();
		// Each tap advances the repeat mode: off, then one, then all, then off again, with a
		// matching icon each time.
		assertEquals(R.drawable.repeat_off, imageRes(act, R.id.ximgvwRepeat));
		click(act, R.id.ximgvwRepeat);
		assertTrue(BaseActivity.bRepeatOne);
		assertEquals(R.drawable.repeat_once, imageRes(act, R.id.ximgvwRepeat));
		click(act, R.id.ximgvwRepeat);
		assertTrue(BaseActivity.bRepeatAll);
		assertFalse(BaseActivity.bRepeatOne);
		assertEquals(R.drawable.repeat_all, imageRes(act, R.id.ximgvwRepeat));
		click(act, R.id.ximgvwRepeat);
		assertFalse(BaseActivity.bRepeatAll || BaseActivity.bRepeatOne);
		assertEquals(R.drawable.repeat_off, imageRes(act, R.id.ximgvwRepeat));

		// without repeat a finished song moves on to the next one
		shadowOf((ListView) act.findViewById(R.id.lstvwSongs)).performItemClick(1);
		idle(200);
		// With repeat off, the second song's completion starts the third.
		idle(DURATION + 300);
		assertPlaying(2);

		// repeat one plays the same song again
		click(act, R.id.ximgvwRepeat);
		idle(DURATION + 300);
		assertPlaying(2);
		assertEquals("City Lights", BaseActivity.strTitle);
	}

	@Test
	public void pauseAndResumeTakeTheNotificationDownAndPutItBack() throws Exception {
		SongListAct act = openSongs();
		NotificationManager nm = (NotificationManager) act.getSystemService(Context.NOTIFICATION_SERVICE);
		shadowOf((ListView) act.findViewById(R.id.lstvwSongs)).performItemClick(0);
		idle(200);
		// Starting a song posts the notification and starts NotificationService.
		assertNotNull(shadowOf(nm).getNotification(NotificationService.NOTIFICATION_ID));
		Intent service = shadowOf(act).getNextStartedService();
		assertEquals(NotificationService.class.getName(), service.getComponent().getClassName());

		click(act, R.id.ximgvwPlayPause);
		assertFalse(BaseActivity.mediaPlayer.isPlaying());
		assertEquals(R.drawable.player_play, imageRes(act, R.id.ximgvwPlayPause));
		// Pausing cancels the notification, and playing again posts it once more.
		assertNull(shadowOf(nm).getNotification(NotificationService.NOTIFICATION_ID));

		click(act, R.id.ximgvwPlayPause);
		assertPlaying(0);
		assertNotNull(shadowOf(nm).getNotification(NotificationService.NOTIFICATION_ID));

		// the started service's timer keeps the notification while the app has a task and takes
		// it down once the app has none
		ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
		// A running task based on HomeAct is what the service checks to decide that the app still
		// has a task.
		task.baseActivity = new ComponentName(act, HomeAct.class);
		ActivityManager am = (ActivityManager) act.getSystemService(Context.ACTIVITY_SERVICE);
		shadowOf(am).setTasks(Collections.singletonList(task));
		// The service is built from the intent the activity started; 0 is the flags and 1 the
		// start id.
		Robolectric.buildService(NotificationService.class, service).create().startCommand(0, 1);
		// Real sleeps are needed because the service's timer runs on its own thread, not on the
		// main looper.
		Thread.sleep(600);
		assertNotNull(shadowOf(nm).getNotification(NotificationService.NOTIFICATION_ID));
		shadowOf(am).setTasks(Collections.<ActivityManager.RunningTaskInfo> emptyList());
		// Polls for at most 60 times 50 ms, that is 3 s, for the timer to cancel the notification
		// after the task list empties.
		for (int i = 0; i < 60 && shadowOf(nm).getNotification(NotificationService.NOTIFICATION_ID) != null; i++) {
			Thread.sleep(50);
		}
		assertNull(shadowOf(nm).getNotification(NotificationService.NOTIFICATION_ID));
	}

	@Test
	public void aPhoneCallPausesThePlayerAndItsEndResumesIt() {
		SongListAct act = openSongs();
		shadowOf((ListView) act.findViewById(R.id.lstvwSongs)).performItemClick(0);
		idle(200);
		TelephonyManager tm = (TelephonyManager) act.getSystemService(Context.TELEPHONY_SERVICE);

		// Changing the call state notifies the registered listener: ringing pauses the player and
		// the return to idle resumes it.
		shadowOf(tm).setCallState(TelephonyManager.CALL_STATE_RINGING);
		assertFalse(BaseActivity.mediaPlayer.isPlaying());
		shadowOf(tm).setCallState(TelephonyManager.CALL_STATE_IDLE);
		assertTrue(BaseActivity.mediaPlayer.isPlaying());

		// a song the user paused stays paused after a call
		click(act, R.id.ximgvwPlayPause);
		// The user paused first, so neither off-hook nor the later idle may restart the song.
		shadowOf(tm).setCallState(TelephonyManager.CALL_STATE_OFFHOOK);
		shadowOf(tm).setCallState(TelephonyManager.CALL_STATE_IDLE);
		assertFalse(BaseActivity.mediaPlayer.isPlaying());
	}

	@Test
	public void headerDownloadAfterAPauseQueuesThePlayingSongAndItsFileArrives() throws Exception {
		// The download needs the content server and a new download manager, which restartProcess
		// gives.
		ContentServer.start();
		VideoListActTest.restartProcess();
		try {
			ActivityController<SongListAct> songs = songsController();
			SongListAct act = songs.get();
			shadowOf((ListView) act.findViewById(R.id.lstvwSongs)).performItemClick(1);
			idle(200);
			// the test's own purchase, and a card with room for downloads
			new AppPreferenceManager(act).setPurchaseStatus(BaseActivity.baseEntity.IN_APP_PRODUCT_ID);
			// StatFs for external storage is registered so the download's free-space check passes.
			ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100000, 50000, 50000);

			// Pausing and resuming before the download checks that the header's download still
			// targets the song that is playing.
			songs.pause().resume();
			idle(200);
			act.findViewById(R.id.ximgvwDownload).performClick();
			// The first queued download is the playing second song's link.
			assertEquals(LINKS[1], BaseActivity.downloadManager.getDownloadList().get(0).getUrl());
			VideoListActTest.waitFor(() -> BaseActivity.downloadManager.getStatus(LINKS[1]) == Status.COMPLETE);
			// The downloaded file has the same length as the file the server serves from disk.
			assertEquals(new File("stubs/content/songs/monsoon_road.mp3").length(),
					new File(BaseActivity.downloadManager.getFilePath(LINKS[1])).length());
		} finally {
			// Stopped in a finally block so that a failed assertion does not leave the server
			// running.
			ContentServer.stop();
			// the other tests play the song, not its downloaded file
			VideoListActTest.restartProcess();
		}
	}

	@Test
	public void headerDropDownOpensTheTappedScreenAndShareOpensAChooser() {
		SongListAct act = openSongs();
		assertEquals("Songs", ((TextView) act.findViewById(R.id.xtxtvwHeaderTitle)).getText().toString());
		click(act, R.id.xtxtvwHeaderTitle);
		// Tapping the header title shows the drop-down, held in the static popupWindow.
		assertTrue(BaseActivity.popupWindow.isShowing());
		ListView dropDown = (ListView) BaseActivity.popupWindow.getContentView().findViewById(R.id.xlstvwDropdown);
		assertEquals(6, dropDown.getAdapter().getCount());
		// The drop-down has six items, and item 2 is the videos screen.
		assertEquals("Videos", ((TextView) dropDown.getChildAt(2).findViewById(R.id.xtxtvwDropdownmenu))
				.getText().toString());

		shadowOf(dropDown).performItemClick(2);
		Intent opened = shadowOf(act).getNextStartedActivity();
		assertEquals(VideoListAct.class.getName(), opened.getComponent().getClassName());
		// The videos screen is given the two videos of the catalogue in its extra.
		assertEquals(2, opened.getParcelableArrayListExtra("com.brabelor.musiclib.VIDEO_LIST").size());

		click(act, R.id.ximgvwShare);
		Intent chooser = shadowOf(act).getNextStartedActivity();
		// Share wraps an ACTION_SEND intent in a chooser; the wrapped intent carries the share
		// text.
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent share = (Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("Listen to the songs of Music Library.", share.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void offlineShowsTheNetworkErrorAndBackAsksBeforeExitingWhereSet() {
		ConnectivityManager cm = (ConnectivityManager) org.robolectric.RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// With no active network, opening the song list shows the network error dialog.
		shadowOf(cm).setActiveNetworkInfo(null);
		SongListAct act = openSongs();
		AlertDialog error = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(AppConstants.NetworkErrorMessage, shadowOf(error).getMessage().toString());
		error.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

		// This static flag is what makes back ask for confirmation instead of leaving at once.
		SongListAct.songListEntity.Exit_From_Here = true;
		act.onBackPressed();
		AlertDialog exit = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Are you sure you want to exit?", shadowOf(exit).getMessage().toString());
		assertFalse(act.isFinishing());
		exit.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// The idle lets the positive button's handler run before the screen is checked for
		// finishing.
		idle(100);
		assertTrue(act.isFinishing());
	}

	@Test
	public void theNotificationServiceStartedForEachSongRunsOneTimerAndEndsItWhenDestroyed() throws Exception {
		SongListAct act = openSongs();
		ListView list = (ListView) act.findViewById(R.id.lstvwSongs);
		ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
		task.baseActivity = new ComponentName(act, HomeAct.class);
		shadowOf((ActivityManager) act.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
		// Threads alive before the songs are played, so only timers started by this test are
		// counted.
		Set<Thread> earlier = new HashSet<Thread>(Thread.getAllStackTraces().keySet());

		shadowOf(list).performItemClick(0);
		idle(200);
		Intent service = shadowOf(act).getNextStartedService();
		org.robolectric.android.controller.ServiceController<NotificationService> controller = Robolectric
				.buildService(NotificationService.class, service).create().startCommand(0, 1);
		shadowOf(list).performItemClick(1);
		idle(200);
		assertEquals(service.getComponent(), shadowOf(act).getNextStartedService().getComponent());
		controller.startCommand(0, 2);
		assertEquals(1, newTimerThreads(earlier, 1));

		controller.destroy();
		// Destroying the service ends its timer thread.
		assertEquals(0, newTimerThreads(earlier, 0));
	}

	/**
	 * The live java.util.Timer threads that were not among earlier (an earlier test's timer may end
	 * at any time), once they number expected or after two seconds.
	 */
	private static int newTimerThreads(Set<Thread> earlier, int expected) throws InterruptedException {
		// Counts live threads whose name begins with Timer-, the default name of a java.util.Timer
		// thread, leaving out those in earlier. It retries up to 40 times at 50 ms, about 2 s, and
		// returns the last count even if it never reached expected, so the caller's assertion
		// reports the real number.
		int count = 0;
		for (int i = 0; i < 40; i++) {
			count = 0;
			for (Thread thread : Thread.getAllStackTraces().keySet()) {
				if (thread.getName().startsWith("Timer-") && thread.isAlive() && !earlier.contains(thread))
					count++;
			}
			if (count == expected)
				break;
			Thread.sleep(50);
		}
		return count;
	}

	@Test
	public void playAfterTheLastSongHasEndedPlaysItAgain() {
		SongListAct act = openSongs();
		shadowOf((ListView) act.findViewById(R.id.lstvwSongs)).performItemClick(2);
		idle(200);
		idle(DURATION + 300);
		// With no repeat, the last song's completion leaves the player stopped instead of wrapping
		// to the first song.
		assertFalse(BaseActivity.mediaPlayer.isPlaying());

		// Play after that end starts the same third song again.
		click(act, R.id.ximgvwPlayPause);
		assertPlaying(2);
	}

	@Test
	public void thePlayersTimerAndServiceBindingStayOneAndStopWithTheScreen() {
		ActivityController<SongListAct> songs = songsController();
		SongListAct act = songs.get();
		shadowOf((ListView) act.findViewById(R.id.lstvwSongs)).performItemClick(0);
		idle(200);
		click(act, R.id.ximgvwPlayPause);
		click(act, R.id.ximgvwPlayPause);
		songs.pause().resume();
		// Play/pause toggles and two pause/resume cycles must not stack timers or service
		// bindings.
		songs.pause().resume();
		// Exactly one updater log line in 1000 ms; a second timer would add more.
		assertEquals(1, timerTicksIn(1000));
		assertEquals(1, shadowOf(act.getApplication()).getBoundServiceConnections().size());

		songs.pause();
		// Pausing the screen stops the updater, so no ticks are logged.
		assertEquals(0, timerTicksIn(1000));
		songs.stop().destroy();
		// Destroying the screen releases the only service binding.
		assertEquals(0, shadowOf(act.getApplication()).getBoundServiceConnections().size());
	}

	private static int timerTicksIn(long millis) {
		// The log is cleared first so that only ticks logged during this idle are counted.
		ShadowLog.clear();
		idle(millis);
		int ticks = 0;
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("BaseActivity")) {
			ticks += item.msg.startsWith("seekbarPlayingTimeUpdater is called") ? 1 : 0;
		}
		return ticks;
	}

	@Test
	public void withTunnelDecodingTheControlsStillWorkTheSong() {
		// Overriding the property makes the app see tunnel decoding as on; the test then checks
		// that the controls still work.
		ShadowSystemProperties.override("tunnel.decode", "true");
		ActivityController<SongListAct> songs = songsController();
		SongListAct act = songs.get();
		shadowOf((ListView) act.findViewById(R.id.lstvwSongs)).performItemClick(0);
		idle(200);
		assertPlaying(0);
		// The instance is kept so the pause check targets the player that started playing,
		// whatever the static holds later.
		MediaPlayer song = BaseActivity.mediaPlayer;

		songs.pause().resume();
		click(act, R.id.ximgvwPlayPause);
		assertFalse(song.isPlaying());
		assertEquals(R.drawable.player_play, imageRes(act, R.id.ximgvwPlayPause));
	}
}

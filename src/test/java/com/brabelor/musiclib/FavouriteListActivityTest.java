/*
 * Robolectric tests of favourites as the app builds them: songs are marked on SongListAct and read
 * back on FavouriteListActivity, each screen opened from HomeAct's list with the intent HomeAct
 * started. setUp clears the player's static state, registers each song link with ShadowMediaPlayer
 * and starts ContentServer before HomeAct is built; tearDown stops the server. One SongListAct is
 * kept in a field, so every favourite tap within a test acts on the same screen. The tests cover
 * listing, playing and highlighting, next wrapping within favourites, removal of a song the server
 * answers with 404, toggling off, the empty-list dialog, and reloading after a change made while
 * paused.
 */
package com.brabelor.musiclib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.io.IOException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import com.brabelor.bindasapp.HomeAct;
import com.brabelor.bindasapp.R;
import com.brabelor.stubs.ContentServer;
import com.brabelor.template.AudioCls;

/** Favourites added from the song list, listed, played and stepped through. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h800dp") // all three song rows on screen
public class FavouriteListActivityTest {

	/**
	 * The song list's links in row order; row 1 and row 2 are the second and third entries.
	 */
	static final String[] SONGS = { "http://localhost:18080/songs/morning_raga.mp3",
			"http://localhost:18080/songs/monsoon_road.mp3", "http://localhost:18080/songs/city_lights.mp3" };

	HomeAct home;
	/**
	 * Stays null until the first tapFavourite, which then reuses this screen for the rest of the
	 * test.
	 */
	SongListAct songs;

	@Before
	public void setUp() throws Exception {
		// the player and its lists are static: start every test from a fresh app
		BaseActivity.mediaPlayer = null;
		// Each of these statics is shared by every activity, so a value left by an earlier test
		// would change what plays or what is highlighted.
		BaseActivity.strSongURL = null;
		BaseActivity.strTitle = "";
		BaseActivity.bSongPlaying = false;
		BaseActivity.bSongPaused = true;
		BaseActivity.iPosition = 0;
		BaseActivity.alBaseAudio = null;
		BaseActivity.downloadManager = null;
		BaseActivity.highlightListener = null;
		BaseActivity.favHighlightListener = null;
		FavouriteListActivity.FAVOURITE_LIST_ID = 0;
		for (String url : SONGS) {
			// Media info for each link must exist before any activity prepares it; 200000 is the
			// duration in milliseconds and 0 the preparation delay.
			ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(200000, 0));
		}
		// Started before HomeAct is built so that the song list can fetch its catalogue when it
		// opens.
		ContentServer.start();
		home = Robolectric.buildActivity(HomeAct.class).setup().get();
	}

	@After
	public void tearDown() {
		ContentServer.stop();
	}

	Intent openHomeItem(int item) {
		// Item 0 of the home list opens the songs and item 1 opens the favourites; the caller
		// builds the activity from the returned intent.
		shadowOf((ListView) home.findViewById(R.id.listViewMain)).performItemClick(item);
		return shadowOf(home).getNextStartedActivity();
	}

	/** Taps the favourite icon of the song list's row and returns the icon. */
	ImageView tapFavourite(int row) {
		// The idle lets the song list load and lay out its rows before a row's icon is looked up.
		if (songs == null) {
			songs = Robolectric.buildActivity(SongListAct.class, openHomeItem(0)).setup().get();
			shadowOf(Looper.getMainLooper()).idle();
		}
		ListView list = (ListView) songs.findViewById(R.id.lstvwSongs);
		// getChildAt takes a child index, which equals the row position only because the h800dp
		// qualifier keeps every row on screen.
		ImageView icon = (ImageView) list.getChildAt(row).findViewById(R.id.ximgvwFavourite);
		// The same icon toggles: the first tap adds the song and a second tap removes it again.
		icon.performClick();
		return icon;
	}

	FavouriteListActivity openFavourites() {
		FavouriteListActivity favourites = Robolectric.buildActivity(FavouriteListActivity.class, openHomeItem(1)).setup().get();
		// The idle lets the stored favourites fill the list before the caller reads its rows.
		shadowOf(Looper.getMainLooper()).idle();
		return favourites;
	}

	static String title(ListView list, int row) {
		return ((TextView) list.getChildAt(row).findViewById(R.id.txtvwFavTitle)).getText().toString();
	}

	@Test
	public void twoSongsAddedFromTheSongListAreListedOnTheFavouritesScreen() {
		ImageView icon = tapFavourite(0);
		assertEquals("Song Added to Favourites", ShadowToast.getTextOfLatestToast());
		assertEquals(R.drawable.favourite_selected, shadowOf(icon.getDrawable()).getCreatedFromResId());
		tapFavourite(2);

		FavouriteListActivity favourites = openFavourites();
		ListView list = (ListView) favourites.findViewById(R.id.lstvwFavourites);
		// Rows 0 and 2 were marked, so two favourites are listed in song-list order, and row 1's
		// song is absent.
		assertEquals(2, list.getAdapter().getCount());
		assertEquals("Morning Raga", title(list, 0));
		assertEquals("City Lights", title(list, 1));
		assertEquals("Favourites", ((TextView) favourites.findViewById(R.id.xtxtvwHeaderTitle)).getText().toString());
	}

	@Test
	public void aTappedFavouritePlaysHighlightedAndNextStepsToTheOtherFavourite() {
		tapFavourite(0);
		tapFavourite(2);
		FavouriteListActivity favourites = openFavourites();
		ListView list = (ListView) favourites.findViewById(R.id.lstvwFavourites);

		// Row 1 is the second favourite, so the third song link should be the one prepared and
		// played.
		shadowOf(list).performItemClick(1);
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(BaseActivity.mediaPlayer.isPlaying());
		assertEquals(DataSource.toDataSource(SONGS[2]), shadowOf(BaseActivity.mediaPlayer).getDataSource());
		// The playing row's title turns yellow while every other row stays white.
		assertEquals(android.graphics.Color.YELLOW, ((TextView) list.getChildAt(1).findViewById(R.id.txtvwFavTitle)).getCurrentTextColor());
		assertEquals(android.graphics.Color.WHITE, ((TextView) list.getChildAt(0).findViewById(R.id.txtvwFavTitle)).getCurrentTextColor());
		// the server had the song: it stays a favourite
		assertEquals(2, favourites.databaseHelper.getSongsCount());

		// next wraps round the two favourites, past the song list's other songs
		favourites.findViewById(R.id.ximgvwNext).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// From favourite 1 of 2, next wraps to favourite 0 instead of moving to the song list's
		// next row.
		assertEquals(DataSource.toDataSource(SONGS[0]), shadowOf(BaseActivity.mediaPlayer).getDataSource());
		assertEquals("Morning Raga", ((TextView) favourites.findViewById(R.id.xtxtvwBaseTitle)).getText().toString());
	}

	@Test
	public void aFavouriteTheServerNoLongerHasIsRemovedWhenTapped() throws Exception {
		tapFavourite(0);
		tapFavourite(2);
		// The server is stopped so the 404 handler for the third song is in place when it starts
		// again.
		ContentServer.stop();
		ContentServer.HANDLERS.put("/songs/city_lights.mp3", new HttpHandler() {
			@Override
			public void handle(HttpExchange exchange) throws IOException {
				// A length of -1 sends the headers with no body, so the song's link answers 404.
				exchange.sendResponseHeaders(404, -1);
				exchange.close();
			}
		});
		try {
			ContentServer.start();
			FavouriteListActivity favourites = openFavourites();
			shadowOf((ListView) favourites.findViewById(R.id.lstvwFavourites)).performItemClick(1);
			// Tapping the missing song shows the removal toast and deletes it from the database,
			// leaving only the first song.
			assertEquals("Song is not available. Song Removed to Favourites", ShadowToast.getTextOfLatestToast());
			assertEquals("Morning Raga", favourites.databaseHelper.getAllSongs().get(0).getStrTitle());
			assertEquals(1, favourites.databaseHelper.getSongsCount());
		} finally {
			// Removed in a finally block so that later tests are served the file again.
			ContentServer.HANDLERS.remove("/songs/city_lights.mp3");
		}
	}

	@Test
	public void aSongRemovedOnTheSongListLeavesTheFavourites() {
		tapFavourite(0);
		tapFavourite(2);
		// A second tap on row 0 toggles it off and restores the normal icon.
		ImageView icon = tapFavourite(0);
		assertEquals("Song Removed from Favourites", ShadowToast.getTextOfLatestToast());
		assertEquals(R.drawable.favourite_normal, shadowOf(icon.getDrawable()).getCreatedFromResId());

		ListView list = (ListView) openFavourites().findViewById(R.id.lstvwFavourites);
		assertEquals(1, list.getAdapter().getCount());
		// Adapter items are AudioCls objects; only the third song remains.
		assertEquals("City Lights", ((AudioCls) list.getAdapter().getItem(0)).getStrTitle());
	}

	@Test
	public void anEmptyListShowsItsMessageAndClosesTheScreen() {
		FavouriteListActivity favourites = openFavourites();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Favourites List is Empty", shadowOf(dialog).getMessage().toString());
		// Pressing OK on the empty-list dialog is what finishes the screen.
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(favourites.isFinishing());
	}

	@Test
	public void aFavouriteKeepsItsSongsThumbnail() {
		tapFavourite(1);
		ListView list = (ListView) openFavourites().findViewById(R.id.lstvwFavourites);
		AudioCls song = (AudioCls) list.getAdapter().getItem(0);
		assertEquals(SONGS[1], song.getStrSLink());
		// The favourite keeps both the song link and the thumbnail link that row 1 had.
		assertEquals("http://localhost:18080/thumbs/song2.png", song.getStrTlink());
	}

	@Test
	public void favouritesChangedOnTheSongListWhileTheyPlayAreWhatTheRowsShowAndPlay() {
		tapFavourite(0);
		tapFavourite(2);
		// The controller is kept so this screen can be paused and resumed around a change made on
		// the song list.
		ActivityController<FavouriteListActivity> screen = Robolectric.buildActivity(FavouriteListActivity.class,
				openHomeItem(1)).setup();
		ListView list = (ListView) screen.get().findViewById(R.id.lstvwFavourites);
		shadowOf(list).performItemClick(1);
		shadowOf(Looper.getMainLooper()).idle();

		screen.pause();
		tapFavourite(0);
		// On resume the list reloads: after the first song is removed it shows one row, and
		// tapping that row plays the third link, so what plays follows the reloaded rows.
		screen.resume();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, list.getAdapter().getCount());
		assertEquals("City Lights", title(list, 0));
		shadowOf(list).performItemClick(0);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(DataSource.toDataSource(SONGS[2]), shadowOf(BaseActivity.mediaPlayer).getDataSource());
	}
}

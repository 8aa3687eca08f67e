/*
 * Robolectric tests that reach the wallpaper screen the way a user does: HomeAct's list item 3
 * starts WallPaperAct, whose grid is filled from ContentServer. Before each test ContentServer is
 * started and VideoListActTest.restartProcess is called, and tearDown undoes both. The helpers
 * openWallpapers, thumb and bitmap turn that navigation and the grid's cells into values the tests
 * can check. The download test first passes through the purchase flow from PurchaseGateTest, then
 * marks the product as bought and registers free storage. It also makes the server pause partway
 * through the file so that progress can be seen halfway.
 */
package com.brabelor.musiclib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;

import com.brabelor.bindasapp.HomeAct;
import com.brabelor.bindasapp.R;
import com.brabelor.downloadmanager.android.DownloadManager.Status;
import com.brabelor.simpleinappbillingv3.ui.base.PurchaseGateTest;
import com.brabelor.stubs.ContentServer;
import com.brabelor.template.WallpapersCls;
import com.brabelor.utilities.AppPreferenceManager;

/**
 * The wallpaper grid and viewer, opened as the app opens them: HomeAct, its wallpapers item,
 * WallPaperAct with the catalogue's wallpapers, fetched from the content server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class WallPaperActTest {

	/**
	 * Link of the first catalogue wallpaper. The same string is the key the download manager's
	 * status is looked up by, and the link the viewer's list must carry at position 0.
	 */
	static final String SUNRISE = "http://localhost:18080/wallpapers/sunrise.png";

	@Before
	public void setUp() throws Exception {
		ContentServer.start();
		VideoListActTest.restartProcess();
	}

	@After
	public void tearDown() throws Exception {
		// Releasing before stopping means a test that fails between holdAfter and release leaves
		// no response held back.
		ContentServer.release();
		ContentServer.stop();
	}

	/**
	 * Builds HomeAct through setup, clicks list item 3 and builds WallPaperAct from the intent
	 * that click started. It returns the controller rather than the activity so callers can pause
	 * and resume the screen around the purchase flow.
	 */
	private static ActivityController<WallPaperAct> openWallpapers() {
		HomeAct home = Robolectric.buildActivity(HomeAct.class).setup().get();
		shadowOf((ListView) home.findViewById(R.id.listViewMain)).performItemClick(3);
		Intent intent = shadowOf(home).getNextStartedActivity();
		return Robolectric.buildActivity(WallPaperAct.class, intent).setup();
	}

	private static Bitmap bitmap(ImageView view) {
		// Null while a cell has no drawable yet, which lets waitFor poll for thumbnails that load
		// asynchronously; a drawable that is set is assumed to be a BitmapDrawable.
		return view.getDrawable() == null ? null : ((BitmapDrawable) view.getDrawable()).getBitmap();
	}

	private static ImageView thumb(GridView grid, int position) {
		// getChildAt counts laid-out children, so the index equals the adapter position only while
		// the grid shows from its first cell; with three wallpapers all three cells are children.
		return (ImageView) grid.getChildAt(position).findViewById(R.id.ximgvwWallpaperThumb);
	}

	@Test
	public void gridShowsTheCataloguesWallpapersWithTheirThumbnails() throws Exception {
		WallPaperAct act = openWallpapers().get();
		final GridView grid = (GridView) act.findViewById(R.id.grdvwWallpapers);
		assertEquals(3, grid.getAdapter().getCount());
		assertEquals(3, grid.getChildCount());

		// Thumbnails arrive after the screen is set up, so the test waits until all three cells
		// hold a bitmap before measuring one.
		VideoListActTest.waitFor(() -> bitmap(thumb(grid, 0)) != null && bitmap(thumb(grid, 1)) != null
				&& bitmap(thumb(grid, 2)) != null);
		assertEquals(120, bitmap(thumb(grid, 2)).getWidth());
		for (int i = 0; i < 3; i++) {
			// Before any download, every cell offers its download button and hides its progress
			// wheel.
			assertEquals(View.VISIBLE, act.alDownloadButtons.get(i).getVisibility());
			assertEquals(View.INVISIBLE, act.alProgressWheels.get(i).getVisibility());
		}
	}

	@Test
	public void notDownloadedWallpaperSaysSoInsteadOfOpening() {
		WallPaperAct act = openWallpapers().get();
		shadowOf((GridView) act.findViewById(R.id.grdvwWallpapers)).performItemClick(1);
		// Tapping a wallpaper that is not downloaded starts no activity and shows a toast instead.
		assertNull(shadowOf(act).getNextStartedActivity());
		assertEquals("Wallpaper is not downloaded", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void downloadCompletesHidesWheelAndButtonAndOpensInTheViewer() throws Exception {
		ActivityController<WallPaperAct> wallpapers = openWallpapers();
		final WallPaperAct act = wallpapers.get();
		GridView grid = (GridView) act.findViewById(R.id.grdvwWallpapers);

		// not bought yet: once the purchase screen has closed, the cell offers its download again
		act.alDownloadButtons.get(0).performClick();
		PurchaseGateTest.purchase(wallpapers, shadowOf(act).getNextStartedActivity());
		assertEquals(View.VISIBLE, act.alDownloadButtons.get(0).getVisibility());
		assertEquals(View.INVISIBLE, act.alProgressWheels.get(0).getVisibility());

		// Recording the purchase under the base entity's product id lets the next tap go straight
		// to the download.
		new AppPreferenceManager(act).setPurchaseStatus(BaseActivity.baseEntity.IN_APP_PRODUCT_ID);
		// a card with room for downloads
		ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100000, 50000, 50000);

		// the server holds the file's second half until released
		ContentServer.holdAfter(3670);
		act.alDownloadButtons.get(0).performClick();
		// The wheel replaces the button as soon as the tap is handled, before any bytes arrive.
		assertEquals(View.VISIBLE, act.alProgressWheels.get(0).getVisibility());
		assertEquals(View.INVISIBLE, act.alDownloadButtons.get(0).getVisibility());
		// While the server withholds everything after the first 3670 bytes, progress stops at 50,
		// and the wheel must still be showing.
		VideoListActTest.waitFor(() -> act.alProgressWheels.get(0).getProgress() == 50);
		assertEquals(View.VISIBLE, act.alProgressWheels.get(0).getVisibility());
		ContentServer.release();

		// Completion is reported from another thread, so the test waits both for the COMPLETE
		// status and for the toast before checking the views.
		VideoListActTest.waitFor(() -> BaseActivity.downloadManager.getStatus(SUNRISE) == Status.COMPLETE
				&& "Wallpaper Download Completed!".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(View.INVISIBLE, act.alProgressWheels.get(0).getVisibility());
		assertEquals(View.INVISIBLE, act.alDownloadButtons.get(0).getVisibility());
		// Only the downloaded cell changes: cell 1 still offers its button.
		assertEquals(View.VISIBLE, act.alDownloadButtons.get(1).getVisibility());

		shadowOf(grid).performItemClick(0);
		Intent intent = shadowOf(act).getNextStartedActivity();
		assertEquals(PhotoViewerAct.class.getName(), intent.getComponent().getClassName());
		// The viewer receives the tapped position and the whole wallpaper list, so it can page
		// from the chosen one.
		assertEquals(0, intent.getIntExtra("position", -1));
		ArrayList<WallpapersCls> list = intent.getParcelableArrayListExtra("arrayList");
		assertEquals(SUNRISE, list.get(0).getStrWLink());

		PhotoViewerAct viewer = Robolectric.buildActivity(PhotoViewerAct.class, intent).setup().get();
		Bitmap shown = bitmap((ImageView) viewer.findViewById(R.id.ximgvwPhoto));
		// The viewer shows the full image, 360 by 640, not the 120-pixel-wide thumbnail.
		assertEquals(360, shown.getWidth());
		assertEquals(640, shown.getHeight());
	}
}

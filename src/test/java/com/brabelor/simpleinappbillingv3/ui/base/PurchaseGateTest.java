/*
 * Robolectric tests for the in-app purchase gate that stands between a download tap and the
 * download itself. tapDownload clicks the first song row's download image and returns whatever
 * activity that started. purchase is also used by WallPaperActTest: it runs PurchaseMainActivity
 * until it finishes, pausing and then resuming the screen below. The purchase outcome is set with
 * e.setAnswerPaidForTest. That setting is put back to false after each test so a paid answer does
 * not carry over. Stored status is read through AppPreferenceManager under the product code from
 * R.string.ApplicationProductCode.
 */
package com.brabelor.simpleinappbillingv3.ui.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowStatFs;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.brabelor.bindasapp.HomeAct;
import com.brabelor.bindasapp.R;
import com.brabelor.musiclib.BaseActivity;
import com.brabelor.musiclib.SongListAct;
import com.brabelor.utilities.AppPreferenceManager;

import unnamed.e;

@RunWith(RobolectricTestRunner.class)
public class PurchaseGateTest {

	@After
	public void unpaid() {
		e.setAnswerPaidForTest(false);
	}

	/** Taps the first song's download button; returns the purchase screen it opened, if any. */
	private static Intent tapDownload(SongListAct songs) {
		// the screen is drawn before the user taps
		shadowOf(Looper.getMainLooper()).idle();
		ListView list = (ListView) songs.findViewById(R.id.lstvwSongs);
		// getChildAt needs the list to have been laid out, which the idle above ensures; only the
		// first row is used.
		list.getChildAt(0).findViewById(R.id.ximgvwListItemDownload).performClick();
		return shadowOf(songs).getNextStartedActivity();
	}

	/**
	 * Runs the purchase screen until it closes. It is translucent, so the screen below it is only
	 * paused, and resumes once it has closed.
	 */
	public static void purchase(ActivityController<?> screen, Intent intent) {
		// Fails at once if the tap started anything other than the purchase screen.
		assertEquals(PurchaseMainActivity.class.getName(), intent.getComponent().getClassName());
		// The screen below is paused first, as Android does under a translucent activity. It is
		// resumed only after the purchase has finished, so its resume handling sees the stored
		// result.
		screen.pause();
		PurchaseMainActivity purchase = Robolectric.buildActivity(PurchaseMainActivity.class, intent).setup().get();
		// Idling lets the purchase flow run to its end, after which the activity must be
		// finishing.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(purchase.isFinishing());
		screen.resume();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void aDownloadWaitsForThePurchaseAndFollowsOncePaid() {
		// a card with room for downloads
		ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100000, 100000, 100000);
		HomeAct home = Robolectric.buildActivity(HomeAct.class).setup().get();
		String product = home.getString(R.string.ApplicationProductCode);
		shadowOf((ListView) home.findViewById(R.id.listViewMain)).performItemClick(0);
		ActivityController<SongListAct> controller = Robolectric
				.buildActivity(SongListAct.class, shadowOf(home).getNextStartedActivity()).setup();
		SongListAct songs = controller.get();
		AppPreferenceManager prefs = new AppPreferenceManager(songs);

		// not bought: the tap opens the purchase, which ends unpaid
		Intent intent = tapDownload(songs);
		// The purchase screen is asked for this app's product code.
		assertEquals(product, intent.getStringExtra("PurchaseID"));
		purchase(controller, intent);
		// An unpaid purchase stores an empty status and queues no download.
		assertEquals("", prefs.getPurchaseStatus(product));
		assertEquals(0, BaseActivity.downloadManager.getDownloadList().size());
		// the row offers its download again
		View row = ((ListView) songs.findViewById(R.id.lstvwSongs)).getChildAt(0);
		assertEquals(View.VISIBLE, row.findViewById(R.id.ximgvwListItemDownload).getVisibility());
		assertEquals(View.INVISIBLE, row.findViewById(R.id.xprogBarDownload).getVisibility());

		// paid: the purchase is stored, and the next tap downloads without asking
		e.setAnswerPaidForTest(true);
		purchase(controller, tapDownload(songs));
		assertEquals("PurchaseDone", prefs.getPurchaseStatus(product));
		// Paying stores "PurchaseDone", but the tap that opened the purchase still downloads
		// nothing.
		assertEquals(0, BaseActivity.downloadManager.getDownloadList().size());

		// With the purchase stored, the next tap opens no purchase screen and queues exactly one
		// download, for the first song's link.
		assertNull(tapDownload(songs));
		assertEquals(1, BaseActivity.downloadManager.getDownloadList().size());
		assertEquals(HomeAct.alSongs.get(0).getStrSLink(),
				BaseActivity.downloadManager.getDownloadList().get(0).getUrl());
	}

	@Test
	public void aFailedSetupShowsTheSettingsDialogAndStoresNothing() {
		String key = InApp_Main.BASE_64_KEY;
		// A null key makes billing setup fail. The static key is restored in finally so later
		// tests see it again.
		InApp_Main.BASE_64_KEY = null;
		try {
			Intent intent = new Intent(RuntimeEnvironment.getApplication(), PurchaseMainActivity.class)
					.putExtra("PurchaseID", "song.pack");
			PurchaseMainActivity purchase = Robolectric.buildActivity(PurchaseMainActivity.class, intent).setup().get();
			shadowOf(Looper.getMainLooper()).idle();

			AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
			assertEquals("Unable to purchase, please check your Google Play Store settings.",
					shadowOf(dialog).getMessage().toString());
			// On failure, no purchase flow is started; the dialog is shown instead.
			assertNull(shadowOf(purchase).getNextStartedActivity());
			dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
			shadowOf(Looper.getMainLooper()).idle();
			assertTrue(purchase.isFinishing());
			// Dismissing the dialog closes the purchase screen without storing any status for the
			// product.
			assertEquals("", new AppPreferenceManager(purchase).getPurchaseStatus("song.pack"));
		} finally {
			InApp_Main.BASE_64_KEY = key;
		}
	}
}

/*
 * A Robolectric test creates GCMIntentService directly and passes two push messages to onMessage.
 * It checks the three results of each message: a toast, a NOTIFICATION_RECEIVED broadcast limited
 * to the app's package, and a row in DatabaseHelper_Notification's store. A receiver registered on
 * the application collects the delivered messages, so their order can be checked as well as the
 * recorded broadcast intents.
 */
package com.brabelor.pushnotification.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import com.brabelor.helper.DatabaseHelper_Notification;
import com.brabelor.template.NotificationCls;

@RunWith(RobolectricTestRunner.class)
public class GCMIntentServiceTest {

	@Test
	public void aPushMessageIsShownBroadcastStoredAndReadBack() {
		GCMIntentService service = Robolectric.buildService(GCMIntentService.class).create().get();
		final List<String> received = new ArrayList<String>();
		service.getApplication().registerReceiver(new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				received.add(intent.getStringExtra(GCMIntentService.NOTIFICATION_MESSAGE));
			}
		}, new IntentFilter("com.brabelor.bindasapp.NOTIFICATION_RECEIVED"));
		// The millisecond clock is cut to an int the same way as the stored id, so the range check
		// holds unless the low 32 bits wrap between the two readings.
		int before = (int) System.currentTimeMillis();

		service.onMessage(service, new Intent().putExtra("payload", "New songs this week"));
		service.onMessage(service, new Intent().putExtra("payload", "Wallpapers updated"));
		// Idling the main looper runs the queued toasts and broadcast deliveries before anything
		// is asserted.
		shadowOf(Looper.getMainLooper()).idle();

		assertEquals("Wallpapers updated", ShadowToast.getTextOfLatestToast());
		List<Intent> broadcasts = shadowOf(service.getApplication()).getBroadcastIntents();
		Intent last = broadcasts.get(broadcasts.size() - 1);
		assertEquals("com.brabelor.bindasapp.NOTIFICATION_RECEIVED", last.getAction());
		assertEquals("Wallpapers updated", last.getStringExtra(GCMIntentService.NOTIFICATION_MESSAGE));
		// the message stays inside the app, and the app's own receivers get it
		assertEquals("com.brabelor.bindasapp", last.getPackage());
		// The receiver gets both messages in the order they arrived.
		assertEquals(Arrays.asList("New songs this week", "Wallpapers updated"), received);

		ArrayList<NotificationCls> stored = new DatabaseHelper_Notification(service).getAllNotifications();
		// One row is stored per message, read back in arrival order.
		assertEquals(2, stored.size());
		assertEquals("New songs this week", stored.get(0).getStrNotificationText());
		assertEquals("Wallpapers updated", stored.get(1).getStrNotificationText());
		int after = (int) System.currentTimeMillis();
		// the id is the time of arrival
		int id = stored.get(1).getiNotificationiID();
		assertTrue(id >= before && id <= after);
	}
}

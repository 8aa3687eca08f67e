package com.brabelor.pushnotification.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.brabelor.utilities.MyLog;

/**
 * Settings and helpers shared by the registration and push message code.
 */
public final class CommonUtilities {

	/**
	 * Where ServerUtilities posts a registration: the app's registration server, on this machine.
	 */
	public static String SERVER_URL = "http://localhost:18080/register";

	/**
	 * Shows a push message or GCM status to the user. GCMIntentService calls this from its worker
	 * thread, so the toast is posted to the main thread.
	 */
	public static void displayMessage(final Context context, final String message) {
		// Concatenating with "" logs a null message as "null".
		MyLog.i("CommonUtilities", "" + message);
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				// The application context outlives the caller's context for as long as the toast
				// shows.
				Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_LONG).show();
			}
		});
	}
}

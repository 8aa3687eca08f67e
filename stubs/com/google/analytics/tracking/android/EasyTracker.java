package com.google.analytics.tracking.android;

import java.util.Map;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

/**
 * Stand-in for Google Analytics v3's EasyTracker (the service is not served here): it only
 * logs what the app reports and sends nothing.
 */
public class EasyTracker extends Tracker {

	private static EasyTracker instance;

	private EasyTracker() {
		super("EasyTracker");
	}

	public static synchronized EasyTracker getInstance(Context context) {
		if (instance == null) {
			instance = new EasyTracker();
		}
		return instance;
	}

	public void activityStart(Activity activity) {
		Log.d("EasyTracker", "activityStart " + activity.getClass().getSimpleName());
	}

	public void activityStop(Activity activity) {
		Log.d("EasyTracker", "activityStop " + activity.getClass().getSimpleName());
	}

	@Override
	public void send(Map<String, String> params) {
		super.send(params);
	}
}

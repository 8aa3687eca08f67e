package com.google.analytics.tracking.android;

import android.content.Context;

/**
 * Stand-in for Google Analytics v3's GoogleAnalytics (the service is not served here): hands
 * out trackers that only log.
 */
public class GoogleAnalytics {

	private static GoogleAnalytics instance;

	public static synchronized GoogleAnalytics getInstance(Context context) {
		if (instance == null) {
			instance = new GoogleAnalytics();
		}
		return instance;
	}

	/**
	 * A new Tracker on every call; the library gives back the same one for a tracking id.
	 */
	public Tracker getTracker(String trackingId) {
		return new Tracker(trackingId);
	}
}

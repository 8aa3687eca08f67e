package com.google.analytics.tracking.android;

import java.util.Map;

import android.util.Log;

/**
 * Stand-in for Google Analytics v3's Tracker (the service is not served here): send only logs.
 */
public class Tracker {

	private final String trackingId;

	Tracker(String trackingId) {
		this.trackingId = trackingId;
	}

	public void send(Map<String, String> params) {
		Log.d("Tracker", trackingId + " " + params);
	}
}

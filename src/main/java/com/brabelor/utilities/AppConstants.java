/*
 * Holds string constants read by the screens: user-facing messages, the dialog title, and
 * analytics and ad unit ids. They are compile-time constants, so callers inline their values.
 */
package com.brabelor.utilities;

/**
 * Messages, dialog title and ids that the screens read.
 */
public class AppConstants {

	public static final String DialogTitle = "Music Library";

	public static final String NetworkErrorMessage = "Network not available. Please check your internet connection.";

	public static final String DataNotAvailable = "Data not available.";

	public static final String EntityNotAvailable = "Screen settings not available.";

	public static final String Google_Analytics_ID = "UA-00000000-1";

	public static final String ADMOB_INTERSTITIAL_AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
}

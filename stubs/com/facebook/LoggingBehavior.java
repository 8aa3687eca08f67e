package com.facebook;

/**
 * Stand-in for Facebook SDK 3's LoggingBehavior (Facebook is not served here).
 */
public enum LoggingBehavior {
	REQUESTS
}

package com.facebook;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for Facebook SDK 3's Settings (Facebook is not served here): keeps the logging
 * behaviours asked for.
 */
public final class Settings {

	private static final Set<LoggingBehavior> loggingBehaviors = new HashSet<LoggingBehavior>();

	public static void addLoggingBehavior(LoggingBehavior behavior) {
		synchronized (loggingBehaviors) {
			loggingBehaviors.add(behavior);
		}
	}
}

package com.facebook;

/**
 * Stand-in for Facebook SDK 3's SessionState (Facebook is not served here).
 */
public enum SessionState {
	/**
	 * The SDK's enum also has CREATED_TOKEN_LOADED and OPENED_TOKEN_UPDATED, which this stub
	 * lacks.
	 */
	CREATED, OPENING, OPENED, CLOSED_LOGIN_FAILED, CLOSED
}

/*
 * Opening calls setState twice, so registered callbacks hear OPENING then OPENED at once, on the
 * caller's thread.
 */
package com.facebook;

import java.util.ArrayList;
import java.util.List;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Stand-in for Facebook SDK 3's Session (Facebook is not served here): opening it logs in at
 * once, without any screen, as the stand-in user that Request hands out, and tells the
 * session's callbacks of each new state.
 */
public class Session {

	public interface StatusCallback {
		void call(Session session, SessionState state, Exception exception);
	}

	public static class OpenRequest {

		List<String> permissions = new ArrayList<String>();
		StatusCallback callback;

		public OpenRequest(Activity activity) {
		}

		public OpenRequest setPermissions(List<String> permissions) {
			this.permissions = permissions;
			return this;
		}

		public OpenRequest setCallback(StatusCallback callback) {
			this.callback = callback;
			return this;
		}
	}

	private static Session activeSession;

	private SessionState state = SessionState.CREATED;
	private final List<StatusCallback> callbacks = new ArrayList<StatusCallback>();

	public Session(Context context) {
	}

	public static synchronized Session getActiveSession() {
		return activeSession;
	}

	public static synchronized void setActiveSession(Session session) {
		activeSession = session;
	}

	/** No token is ever saved by this stand-in, so there is no session to restore. */
	public static Session restoreSession(Context context, Object tokenCachingStrategy,
			StatusCallback callback, Bundle bundle) {
		return null;
	}

	/**
	 * allowLoginUI is ignored, and a session is always created, made active and opened; the SDK
	 * may show a login screen instead.
	 */
	public static Session openActiveSession(Activity activity, boolean allowLoginUI,
			StatusCallback callback) {
		Session session = new Session(activity);
		setActiveSession(session);
		if (callback != null) {
			session.addCallback(callback);
		}
		session.open();
		return session;
	}

	public final SessionState getState() {
		return state;
	}

	public final boolean isOpened() {
		return state == SessionState.OPENED;
	}

	public final boolean isClosed() {
		return state == SessionState.CLOSED || state == SessionState.CLOSED_LOGIN_FAILED;
	}

	public final void openForRead(OpenRequest openRequest) {
		if (openRequest.callback != null) {
			addCallback(openRequest.callback);
		}
		open();
	}

	/**
	 * Always false here, whereas the SDK's session uses this to finish its login activity.
	 */
	public boolean onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
		return false;
	}

	public final void closeAndClearTokenInformation() {
		setState(SessionState.CLOSED);
	}

	public final void addCallback(StatusCallback callback) {
		synchronized (callbacks) {
			if (!callbacks.contains(callback)) {
				callbacks.add(callback);
			}
		}
	}

	public final void removeCallback(StatusCallback callback) {
		synchronized (callbacks) {
			callbacks.remove(callback);
		}
	}

	private void open() {
		setState(SessionState.OPENING);
		setState(SessionState.OPENED);
	}

	private void setState(SessionState newState) {
		state = newState;
		List<StatusCallback> copy;
		synchronized (callbacks) {
			copy = new ArrayList<StatusCallback>(callbacks);
		}
		for (StatusCallback callback : copy) {
			callback.call(this, newState, null);
		}
	}
}

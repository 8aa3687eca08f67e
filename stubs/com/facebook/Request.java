package com.facebook;

import org.json.JSONObject;

import android.os.Handler;
import android.os.Looper;

import com.facebook.model.GraphUser;

/**
 * Stand-in for Facebook SDK 3's Request (Facebook is not served here): the "me" request answers,
 * on the main thread, with one fixed stand-in user when the session is open, and with no user
 * otherwise.
 */
public class Request {

	public interface GraphUserCallback {
		void onCompleted(GraphUser user, Response response);
	}

	/** The stand-in user: name, email and location as the Graph API's "me" gives them. */
	public static final String STAND_IN_USER =
			"{\"id\":\"1000\",\"name\":\"Sam Carter\",\"email\":\"sam.carter@example.com\","
			+ "\"location\":{\"id\":\"2000\",\"name\":\"Pune\"}}";

	/**
	 * Returns nothing here; the SDK's version returns the RequestAsyncTask it started.
	 */
	public static void executeMeRequestAsync(final Session session, final GraphUserCallback callback) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				GraphUser user = null;
				if (session != null && session.isOpened()) {
					try {
						user = new GraphUser(new JSONObject(STAND_IN_USER));
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				if (callback != null) {
					callback.onCompleted(user, new Response());
				}
			}
		});
	}
}

/*
 * Builds a form-encoded body from the given id and the static name, email and city fields of
 * UserRegistration, then posts it with HttpURLConnection. Any exception is logged and returned as
 * false rather than thrown. The finally block disconnects any connection that was opened.
 */
package com.brabelor.pushnotification.android;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import android.content.Context;

import com.brabelor.utilities.MyLog;

/**
 * Sends the user's registration (GCM registration id, name, email and city as
 * UserRegistration holds them) to the registration server at CommonUtilities.SERVER_URL.
 */
public final class ServerUtilities {

	private static final String TAG = "ServerUtilities";

	Context context;

	public ServerUtilities(Context context) {
		this.context = context;
	}

	/**
	 * Posts the registration; true only when the server answered 200.
	 */
	public boolean SendDataToServer(String regId) {
		HttpURLConnection conn = null;
		try {
			// Each value is URL-encoded so that an & or = inside a name cannot split the form
			// fields.
			String body = "regId=" + URLEncoder.encode(regId, "UTF-8")
					+ "&name=" + URLEncoder.encode(UserRegistration.str_name, "UTF-8")
					+ "&email=" + URLEncoder.encode(UserRegistration.str_email_id, "UTF-8")
					+ "&city=" + URLEncoder.encode(UserRegistration.str_city, "UTF-8");
			byte[] bytes = body.getBytes("UTF-8");
			conn = (HttpURLConnection) new URL(CommonUtilities.SERVER_URL).openConnection();
			conn.setDoOutput(true);
			conn.setUseCaches(false);
			conn.setConnectTimeout(10000);
			conn.setReadTimeout(10000);
			// Fixed-length mode sends this count as the Content-Length. That is why it uses the
			// UTF-8 byte length, not the string length.
			conn.setFixedLengthStreamingMode(bytes.length);
			conn.setRequestMethod("POST");
			conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded;charset=UTF-8");
			OutputStream out = conn.getOutputStream();
			out.write(bytes);
			out.close();
			// Reading the response code completes the request. Any status other than 200, even
			// 201, gives false.
			int status = conn.getResponseCode();
			MyLog.d(TAG, "registration posted, status " + status);
			return status == HttpURLConnection.HTTP_OK;
		} catch (Exception e) {
			MyLog.e(TAG, "registration not posted: " + e);
			return false;
		} finally {
			if (conn != null) {
				conn.disconnect();
			}
		}
	}
}

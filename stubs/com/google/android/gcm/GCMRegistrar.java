package com.google.android.gcm;

import java.util.UUID;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.util.Log;

/**
 * Stand-in for GCM's GCMRegistrar (Google Cloud Messaging is not served here): register makes
 * up a registration id and hands it, as GCM would, to the app's GCMBaseIntentService (the one
 * its manifest declares), which stores it and calls its onRegistered.
 */
public final class GCMRegistrar {

	private static final String TAG = "GCMRegistrar";
	private static final String PREFERENCES = "com.google.android.gcm";
	private static final String PROPERTY_REG_ID = "regId";
	private static final String PROPERTY_ON_SERVER = "onServer";

	private GCMRegistrar() {
	}

	/** Every device this runs on can take messages. */
	public static void checkDevice(Context context) {
	}

	/** The service is looked up when registering. */
	public static void checkManifest(Context context) {
	}

	public static void register(Context context, String... senderIds) {
		Intent intent = new Intent(GCMBaseIntentService.ACTION_REGISTRATION);
		intent.putExtra(GCMBaseIntentService.EXTRA_REGISTRATION_ID, "standin-" + UUID.randomUUID());
		String service = findService(context);
		if (service == null) {
			Log.e(TAG, "no GCMBaseIntentService in the manifest of " + context.getPackageName());
			return;
		}
		intent.setClassName(context, service);
		context.startService(intent);
	}

	/** The stored registration id, or "" when none is stored. */
	public static String getRegistrationId(Context context) {
		return prefs(context).getString(PROPERTY_REG_ID, "");
	}

	/**
	 * Unlike the library, this stub checks no expiry of the flag and has no setRegisteredOnServer
	 * to set it.
	 */
	public static boolean isRegisteredOnServer(Context context) {
		return prefs(context).getBoolean(PROPERTY_ON_SERVER, false);
	}

	static void setRegistrationId(Context context, String regId) {
		prefs(context).edit().putString(PROPERTY_REG_ID, regId).commit();
	}

	private static SharedPreferences prefs(Context context) {
		return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
	}

	private static String findService(Context context) {
		try {
			ServiceInfo[] services = context.getPackageManager().getPackageInfo(
					context.getPackageName(), PackageManager.GET_SERVICES).services;
			if (services != null) {
				for (ServiceInfo info : services) {
					if (GCMBaseIntentService.class.isAssignableFrom(Class.forName(info.name))) {
						return info.name;
					}
				}
			}
		} catch (Exception e) {
			Log.e(TAG, "services not read: " + e);
		}
		return null;
	}
}

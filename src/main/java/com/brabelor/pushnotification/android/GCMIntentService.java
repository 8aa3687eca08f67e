package com.brabelor.pushnotification.android;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;

import com.google.android.gcm.GCMBaseIntentService;
import com.google.android.gcm.GCMRegistrar;
import com.brabelor.helper.DatabaseHelper_Notification;

import java.util.Date;

/**
 * IntentService responsible for handling GCM messages.
 */
public class GCMIntentService extends GCMBaseIntentService {

	public static String APP_ICON_RES_ID = "APP_ICON_RES_ID";
	public static String APP_NAME = "APP_NAME";
	public static String FIRST_CLASS = "FIRST_CLASS";

	public static String NOTIFICATION_MESSAGE = "com.brabelor.musiclib.NOTIFICATION_MESSAGE";
	public static String NOTIFICATION_CUSTOM_LAYOUT_ID = "NOTIFICATION_CUSTOM_LAYOUT_ID";
	public static String NOTIFICATION_CUSTOM_TEXT_ID = "NOTIFICATION_CUSTOM_TEXT_ID";
	public static String NOTIFICATION_CUSTOM_IMAGE_ID = "NOTIFICATION_CUSTOM_IMAGE_ID";
	

	static Class<?> FisrtActivityClass;
	static String title;

	private static final String TAG = "GCMIntentService";
	static int res_icon;
	static int custom_layout_id;
	static int custom_image_id, custom_text_id;

	public GCMIntentService() {
		// The sender id passed here has to match the one UserRegistration passes to
		// GCMRegistrar.register, or messages from the sender are not tied to this registration.
		super("YOUR_GCM_SENDER_ID");
	}


	/**
	 * Called when the GCM server deleted pending messages
	 * */
	@Override
	protected void onDeletedMessages(Context context, int total) {
		Log.i(TAG, "Received deleted messages notification");
		String message = "From GCM: server deleted " + total + " pending messages!";
		CommonUtilities.displayMessage(context, message);
		generateNotification(context, message);
	}

	/**
	 * Called on a GCM error
	 * */
	@Override
	public void onError(Context context, String errorId) {
		Log.i(TAG, "Received error: " + errorId);
		CommonUtilities.displayMessage(context, "From GCM: error (" + errorId + ").");
	}


	/**
	 * Callback when GCM sends a message...
	 * Displays the "payload" extra and passes it on as a notification
	 * 
	 * */
	@Override
	protected void onMessage(Context context, Intent intent) {
		Log.i(TAG, "Received message");
		// getExtras() can return null for an intent with no extras, in which case the containsKey
		// call throws before any payload check.
		Bundle extras = intent.getExtras();
		if (extras.containsKey("payload")) {
			String message = intent.getExtras().getString("payload");
			CommonUtilities.displayMessage(context, message);
			generateNotification(context, message);
		}
	}

	/**
	 * Should notify on this error
	 * 
	 * */
	@Override
	protected boolean onRecoverableError(Context context, String errorId) {
		Log.i(TAG, "Received recoverable error: " + errorId);

		Log.v(TAG, errorId);

		CommonUtilities.displayMessage(context, "From GCM: recoverable error (" + errorId + ").");
		return super.onRecoverableError(context, errorId);
	}

	/**
	 * Store the RegId in static string variable of UserRegistration class
	 * 
	 * */
	@Override
	protected void onRegistered(Context context, String registrationId) {
		try {	

			Log.i(TAG, "Device registered: regId = " + registrationId);

			CommonUtilities.displayMessage(context, "From GCM: device successfully registered!");

			// The id is read back from GCMRegistrar instead of using the registrationId argument;
			// any exception is only printed, so regId keeps its previous value.
			UserRegistration.regId =  GCMRegistrar.getRegistrationId(this);
			Log.v(TAG, UserRegistration.regId); 

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Called when the device is unregistered from GCM
	 * 
	 * */
	@Override
	protected void onUnregistered(Context context, String registrationId) {
		Log.i(TAG, "Device unregistered");
		CommonUtilities.displayMessage(context, "From GCM: device successfully unregistered!");
		if (!GCMRegistrar.isRegisteredOnServer(context)) {
			Log.i(TAG, "Ignoring unregister callback");
		}
	}

	/** Read from preferences by default, on failure read from Application Tag in manifest **/
	private static void readPreferences(Context context, String message) {
		SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
		try{
			res_icon = pref.getInt(APP_ICON_RES_ID,android.R.drawable.ic_dialog_info); 
			title = pref.getString(APP_NAME,"");
			// When FIRST_CLASS is unset, "SplashAct" is looked up as a fully qualified name, so it
			// only resolves if such a class sits in the default package; otherwise the fallback
			// below runs.
			FisrtActivityClass = Class.forName(pref.getString(FIRST_CLASS,"SplashAct"));
			custom_layout_id =  pref.getInt(NOTIFICATION_CUSTOM_LAYOUT_ID,-1);

			custom_image_id =  pref.getInt(NOTIFICATION_CUSTOM_IMAGE_ID,-1);
			custom_text_id =  pref.getInt(NOTIFICATION_CUSTOM_TEXT_ID,-1);

		}catch(Exception e){
			e.printStackTrace();
			// The fallback replaces the icon, title and activity class, but leaves the three
			// custom ids at whatever the preference reads set before the failure.
			readFromContext(context);
		}
	}

	private static void readFromContext(Context context) {
		try {
			FisrtActivityClass = Class.forName(context.getApplicationInfo().className);
			res_icon = context.getApplicationInfo().icon;
			// labelRes is 0 when the manifest label is a literal string, and getString(0) then
			// throws a resource exception that the ClassNotFoundException catch does not handle.
			title = context.getString(context.getApplicationInfo().labelRes);
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Broadcasts the received message to the app and stores it
	 * in the notification database.
	 */
	private static void generateNotification(Context context, String message) {

		// The action is built from the package name, so receivers must register for
		// "<package>.NOTIFICATION_RECEIVED" with the message under NOTIFICATION_MESSAGE; only this
		// app's receivers get it.
		Intent broadcastIntent = new Intent(context.getApplicationContext().getPackageName()+".NOTIFICATION_RECEIVED");
		broadcastIntent.setPackage(context.getPackageName());
		broadcastIntent.putExtra(GCMIntentService.NOTIFICATION_MESSAGE, message);
		context.sendBroadcast(broadcastIntent);
		Date ts = new Date();
		long time_long = ts.getTime();


		// The cast keeps only the low 32 bits of the millisecond time, so the id can be negative
		// and two messages stored in the same millisecond get the same id.
		int notificationId = (int) time_long;
		new DatabaseHelper_Notification(context).insertNotification(message, notificationId);
	}
}

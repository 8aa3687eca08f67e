/*
 * Shows a push-notification sign-up form that collects name, city and email, asks GCM for a
 * registration id as soon as the form opens, and on a valid submit sends that id to the server
 * through ServerUtilities on a worker thread. User details go into default preferences only when
 * the send succeeds. Every exit path goes through start_NextActivity, which records that the
 * screen was shown and finishes the activity. A Facebook session can fill the form from the Graph
 * "me" request. State is shared through statics: userEntity must be set before launch, and regId
 * is also written by GCMIntentService.onRegistered.
 */
package com.brabelor.pushnotification.android;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.LoggingBehavior;
import com.facebook.Request;
import com.facebook.Response;
import com.facebook.Session;
import com.facebook.Session.StatusCallback;
import com.facebook.SessionState;
import com.facebook.Settings;
import com.facebook.model.GraphUser;
import com.google.android.gcm.GCMRegistrar;
import com.brabelor.entity.UserRegistrationEntity;
import com.brabelor.utilities.AppConstants;
import com.brabelor.utilities.MyLog;

import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

public class UserRegistration extends Activity implements View.OnClickListener {

	/**
	 * Supplies the layout, view ids and app name; setUserEntity copies it into mUserEntity, and
	 * the activity finishes when it is null.
	 */
	public static UserRegistrationEntity userEntity;

	private static final String PreferenceTag="Push Notification Testing";

	private SharedPreferences mPrefs;

	public static byte MessageType;

	public static String CurrentTrackNameForSharing;
	/**
	 * Static, so after the skip button sets it, it stays true for the process and suppresses the
	 * "Saved successfully" toast in nextActivity.
	 */
	public static boolean buttonSkipClick = false; 

	public UserRegistrationEntity mUserEntity;

	/**
	 * Set to the activity in onCreate; the static showProgressDialog and isInternetConnected
	 * depend on it being set first.
	 */
	static Context context;
	//	First Initialising all the Edit text, Button, Layout etc
	EditText Message;
	static EditText EdtName,EdtCity,EdtEmail,EdtCountry,EdtSex,EdtAge;
	static ProgressDialog progressDialog;
	public static int Network_Type;
	public static String Type;

	/**
	 * Defaults of a single space are replaced from the form only on a valid register tap, and
	 * reach preferences only through saveDataInPrefs.
	 */
	static String str_name				=									" "	;

	static String str_email_id		= 									" ";
	static String str_city			= 									" ";
	
	/**
	 * An empty value means no GCM id is known yet; SaveInServer skips the server call in that
	 * case.
	 */
	public static String regId			=									""	;

	Activity activity;
	Button post_message;
	Button btnSkip;
	Button btnRegistration;
	Button btn_logout;
	Spinner spinner;
	ServerUtilities serverUtilities;
	
	/**
	 * Only isInternetConnected assigns this; onStart adds the Facebook callback only while it is
	 * true.
	 */
	public boolean isconnected;

	CheckBox chkEmail_AppUpdates,chk_Upload_image_Facebook;
	
	
	/**
	 * Result of the last server send; it gates both the preference save and the success toast.
	 */
	boolean bcomplete = false;

	public String TAG = "UserInformation";

	/**
	 * Reuses the active session, else restores one from saved state, else creates a new one;
	 * making it active lets onClick, onStart and onStop call Session.getActiveSession() without a
	 * null session.
	 */
	public void GetOrCreateFacebookActiveSession(Bundle savedInstanceState){

		// start Facebook Login
		Settings.addLoggingBehavior(LoggingBehavior.REQUESTS);

		Session session = Session.getActiveSession();
		if (session == null) {
			if (savedInstanceState != null) {
				session = Session.restoreSession(this, null, statusCallback, savedInstanceState);
			}
			if (session == null) {
				session = new Session(this);
			}
			Session.setActiveSession(session);

		}

	}
	/**
	 * Its call body is empty, so a finished login does not fill the form; a second tap on the
	 * Facebook text takes the fetch_User_Data branch instead.
	 */
	private StatusCallback statusCallback = new SessionStatusCallback();

	// Facebook permissions
	public static final String[] PERMISSIONS =
		new String[] {"publish_stream", "read_stream", "offline_access","email"};

	// This method will attempt to get logged in using Facebook ID
	private void loginToFacebook() {

		if(CheckInternet(getApplicationContext())){

			Session session = Session.getActiveSession();
			// A failed or half-open session is cleared so the next open starts from a clean state.
			if (session.getState() == SessionState.CLOSED_LOGIN_FAILED || session.getState() == SessionState.OPENING) {
				session.closeAndClearTokenInformation();
			}
			
			// A fresh session opens for read with email and birthday permissions; any other state
			// goes through openActiveSession with the login UI allowed.
			if (!session.isOpened() && !session.isClosed()) {
				List<String> permissions = Arrays.asList("email","user_birthday");

				session.openForRead(new Session.OpenRequest(this)
				.setPermissions(permissions)
				.setCallback(statusCallback));
			} else {
				Session.openActiveSession(this, true, statusCallback);
			}

		}else{
			Toast.makeText(context, AppConstants.NetworkErrorMessage, Toast.LENGTH_SHORT).show();
		}

	}

	// This method will save details of the user (name and email and city) in shared preferences 
	private void saveDataInPrefs(boolean bResultSaved) {

		// On false nothing is written, so values saved earlier stay as they were.
		if(bResultSaved){

			SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
			SharedPreferences.Editor editor = preferences.edit();
			editor.putString("str_name", str_name);
			editor.putString("str_email_id", str_email_id);
			editor.putString("str_city", str_city);
			editor.commit();

		}
	}
	
	// To set the user network information(name, email, city) to all the attributes
	public void setUserInfoFromFacebook(String strName, String strLocation, String strEmail	)
	{
		
		// Touches views, so it must run on the UI thread; ticking the checkbox lets the form pass
		// the checkbox check in onClick.
		EdtName.setText(strName);
		EdtCity.setText(strLocation);
		EdtEmail.setText(strEmail);
		chkEmail_AppUpdates.setChecked(true);
		
	}
	
	// To set the user network information from JSON
	final void setRegisterValuesUsingFacebook(String response)
	{

		JSONObject object;

		try {
			object = new JSONObject(response);

			// Fields are set only for keys present; a missing key keeps the previous value, which
			// is null the first time and is then passed to setText.
			if(object.has("name")){ 
				strFirstName = object.getString("name"); 
			
				MyLog.i("Name", strFirstName);
			}
			if(object.has("email")){ 
				strEmail		= object.getString("email"); 
				MyLog.i("Email", strEmail);
			}
			if(object.has("location")){

				JSONObject jsonObject = object.getJSONObject("location");
				// The location object must itself hold "name", otherwise a JSONException lands in
				// the catch at 375 and the views are not updated.
				strLocation = jsonObject.getString("name");
				MyLog.i("Location", strLocation);
			}

			// Runs on the worker thread started in fetch_User_Data; the views are set on the UI thread.
			runOnUiThread(new Runnable() {
				public void run() {
					setUserInfoFromFacebook(strFirstName,strLocation,strEmail);
				}
			});
			

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	// To get the user data from Facebook while it is logged in
	protected void fetch_User_Data() {

		Request.executeMeRequestAsync(Session.getActiveSession(),
				new Request.GraphUserCallback() {

			// callback after Graph API response with user information
			public void onCompleted(final GraphUser user, Response response) {

				// A null user, as when the request fails, leaves the form untouched.
				if (user != null) {	

					Thread thread = new Thread(new Runnable() {

						public void run() {
							setRegisterValuesUsingFacebook(user.getInnerJSONObject().toString());
						}
					});
					thread.start();
				}
			}
		});

	}

	/**
	 * Checking for email-id whether it's valid or not
	 * */
	public static boolean isEmailValid(String email) {
		boolean isValid = false;

		String expression = "^[\\w\\.-]+@([\\w\\-]+\\.)+[A-Z]{2,}$";
		CharSequence inputStr = email;

		Pattern pattern = Pattern.compile(expression, Pattern.CASE_INSENSITIVE);
		Matcher matcher = pattern.matcher(inputStr);
		if (matcher.matches()) {
			isValid = true;
		}
		return isValid;
	}

	/**
	 * Checking for internet Connectivity
	 * */
	public static boolean CheckInternet(Context context) {
		ConnectivityManager connec = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);

		// Check for network connections
		NetworkInfo wifiInfo = connec.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		NetworkInfo mobileInfo = connec.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

		// True when either Wi-Fi or mobile reports connected; any other network type yields false.
		if (wifiInfo != null) {
			if (wifiInfo.isConnected()) {
				return true;
			}
		}
		if (mobileInfo != null) {
			if (mobileInfo.isConnected()) {
				return true;
			}
		}
		return false;
	}

	
	/**
	 * Does nothing when no dialog was created or it is already hidden.
	 */
	public static void hideProgressDialog() {
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
	}


	/**
	 * Sends the registration id to the server and, if that succeeded,
	 * saves the user details in preferences
	 * */
	void SaveInServer(){

		// User details are saved to preferences only when the server call reports success; with a
		// null or empty regId (GCM has not answered yet) nothing is sent and bcomplete keeps its
		// previous value.
		if(regId!=null && !regId.equals(""))
			bcomplete = serverUtilities.SendDataToServer(regId);

		// Runs on the worker thread from onClick.
		saveDataInPrefs(bcomplete);
		MyLog.d("UserRegistration", "regId= "+regId);
	}

	/**
	 * checkDevice and checkManifest sit outside the try blocks, so anything they throw reaches the
	 * caller, including onCreate.
	 */
	public void doPushNotifiacationProcess(Context context) {
		
		//This is mandatory to make USER Registration using GCM
		GCMRegistrar.checkDevice(context);
		GCMRegistrar.checkManifest(context);
		regId = GCMRegistrar.getRegistrationId(context);

		if (regId.equals("")) {
			// Registers with GCM when no registration id is stored
			try {
				// Registration completes asynchronously in GCMIntentService.onRegistered, so the
				// re-read at 488 can still return an empty id on first launch.
				GCMRegistrar.register(context, "YOUR_GCM_SENDER_ID");
			} catch (Exception e) {
				e.printStackTrace();
				
			}
		} 	
		
		// Read the registration id again
		try {
			regId =  GCMRegistrar.getRegistrationId(context);
		} catch (Exception e) {
			
			e.printStackTrace();
		}
		

	}

	/**
	 * Sets isconnected, Type and Network_Type from the active network; on an exception it returns
	 * the previous isconnected.
	 */
	public boolean isInternetConnected(){
		try{
			ConnectivityManager cm = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);

			if (cm.getActiveNetworkInfo() == null) {
				isconnected = false;
				Type = "Unavailable";
			} else {
				if(cm.getActiveNetworkInfo().isConnected()) {

					isconnected = true;
					Type = cm.getActiveNetworkInfo().getTypeName();
					Network_Type = cm.getActiveNetworkInfo().getType();
				}
				else {
					isconnected = false;
					Type = "Unknown Internet Error";
				}
			}
		}catch(Exception e){
			if(e!=null)
			e.printStackTrace();
		}
		return isconnected;
	}

	void nextActivity(){
		
		hideProgressDialog();
		
		// Shows the toast only for a register tap whose server send succeeded.
		if(buttonSkipClick==false && bcomplete){

			Toast.makeText(UserRegistration.this, "Saved successfully...", Toast.LENGTH_SHORT).show();
		}


		start_NextActivity();

	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any non-OK result clears the session token, so a cancelled login starts fresh on the
		// next tap.
		if (resultCode == Activity.RESULT_OK) {

			Session session = Session.getActiveSession();

			session.onActivityResult(this, requestCode, resultCode, data);
		} else {
			Session.getActiveSession().closeAndClearTokenInformation();
		}

	}

	public void onClick(View v) {

		// Checks run in order: empty email, then the unticked checkbox, then the format; "x@y"
		// with the box ticked reaches the invalid-email toast.
		if(v == btnRegistration){

			String str_email = EdtEmail.getText().toString();
			if(str_email.equals("")) {

				Toast.makeText(UserRegistration.this, "Please Enter Email-id", Toast.LENGTH_SHORT).show();
				EdtEmail.requestFocus();

			}else if(!chkEmail_AppUpdates.isChecked()){

				Toast.makeText(UserRegistration.this, "Please select the checkbox", Toast.LENGTH_SHORT).show();

			}else if(isEmailValid(str_email)){

				if(UserRegistration.CheckInternet(context.getApplicationContext())){

					str_name = EdtName.getText().toString();
					str_email_id = EdtEmail.getText().toString();
					str_city = EdtCity.getText().toString();
					// The form values are read on the UI thread before the worker starts; the
					// worker then hands nextActivity back to the UI thread.
					showProgressDialog(""+mUserEntity.str_app_name , "Saving Data");
					Thread thread = new Thread(new Runnable() {

						public void run() {
								SaveInServer();
								runOnUiThread(new Runnable() {

									public void run() {
										nextActivity();
									}
								});
							}
					});
					thread.start();


				}else{

					Toast.makeText(UserRegistration.this, "Please check your Internet Connection", Toast.LENGTH_SHORT).show();
					// Without a connection the form closes without saving.
					start_NextActivity();
				}

			}else{

				Toast.makeText(UserRegistration.this, "Please Enter a valid Email-id", Toast.LENGTH_SHORT).show();
				EdtEmail.requestFocus();
			}

		}else if(v==btnSkip){
			buttonSkipClick = true;
			// Registration runs in the background while nextActivity closes the screen at once,
			// with no success toast because buttonSkipClick is now true.
			if(UserRegistration.CheckInternet(context.getApplicationContext())){
				Thread thread = new Thread(new Runnable() {

					public void run() {
						doPushNotifiacationProcess(context);
					}
				});
				thread.start();
				nextActivity();


			}else{
				start_NextActivity();
			}
		}else if(v==txtvwFacebookDetails){
			if(UserRegistration.CheckInternet(context.getApplicationContext())){
				
				// An open session fetches the profile directly; otherwise a login is started
				// first.
				if(!Session.getActiveSession().isOpened()){			
					
					loginToFacebook();
				}else{
					fetch_User_Data();
				}

			}else{
				Toast.makeText(this, AppConstants.NetworkErrorMessage, Toast.LENGTH_SHORT).show();
			}
		}
		
	}
	
	TextView txtvwFacebookDetails;
	
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setUserEntity();
		// setUserEntity has already called finish, but onCreate continues until this return, so
		// the null check is needed here.
		if(mUserEntity==null)
			return;
		
		setContentView(mUserEntity.res_layout_pushnotification_loginform);
		// Assigned before ServerUtilities and the GCM calls below, which take this context.
		context = this;
		activity = this;

		serverUtilities = new ServerUtilities(context);
		// GCM answers asynchronously, so registration is requested when the form opens and the id
		// is there by the time the user taps register.
		doPushNotifiacationProcess(context);
		
		txtvwFacebookDetails=(TextView) findViewById(mUserEntity.res_id_xtxtvwFacebookDetails);
		EdtName 		  = (EditText)  findViewById(mUserEntity.res_id_xedtxtpushedtName);
		EdtCity 		  = (EditText)  findViewById(mUserEntity.res_id_xedtxtpushedtlocation);
		EdtEmail		  = (EditText) 	findViewById(mUserEntity.res_id_xedtxtpushedtEmaiId);
		btnRegistration   = (Button)    findViewById(mUserEntity.res_id_xbtnpushRegister);
		chkEmail_AppUpdates	= (CheckBox) findViewById(mUserEntity.res_id_xchkpushCheckBox);
		btnSkip			  = (Button)	findViewById(mUserEntity.res_id_xbtnpushSkip);
			

		// All three views share this activity as listener; onClick tells them apart by reference.
		btnSkip.setOnClickListener(this);
		btnRegistration.setOnClickListener(this);
		txtvwFacebookDetails.setOnClickListener(this);
		
		GetOrCreateFacebookActiveSession(savedInstanceState);
		

	}

	/**
	 * Adding the callback in onStart and removing it in onStop ties it to the visible lifetime.
	 */
	protected void onStart() {

		super.onStart();
		if(isconnected){
			Session.getActiveSession().addCallback(statusCallback);
		}
	}

	protected void onStop() {

		super.onStop();
		Session.getActiveSession().removeCallback(statusCallback);

	}
	
	/**
	 * Dismisses any earlier dialog first, so only one is shown at a time.
	 */
	public static void showProgressDialog(String title, String message) {
		hideProgressDialog();
		progressDialog = new ProgressDialog(context);
		progressDialog.setTitle(title);
		progressDialog.setMessage(message);

		progressDialog.show();
	}

	/**
	 * Marks the registration screen as shown and closes it
	 */
	public void start_NextActivity() {
	
		selectPreferences = PreferenceManager.getDefaultSharedPreferences(this);

		// Both branches finish; the first pass also stores the "UserRegistration" flag as true.
		if(selectPreferences.getBoolean("UserRegistration", false)){

			finish();

		}else{

			selectPreferences = PreferenceManager.getDefaultSharedPreferences(this);
			SharedPreferences.Editor editor = selectPreferences.edit();
			editor.putBoolean("UserRegistration", true);
			editor.commit();
			finish();
		}

	}

	SharedPreferences selectPreferences;
	
	String strEmail;
	String strFirstName;
	String strLocation;
	

	public void setUserEntity(){

		// The static userEntity has to be set before this activity starts; without it the activity
		// finishes and onCreate stops.
		if(userEntity!=null)
			mUserEntity = userEntity;

		if(mUserEntity==null){
			MyLog.d("UserRegistration", "Entity is null, finishing");
			finish();
		}
	}
	
	/**
	 * Passed to every open call and added in onStart, but it takes no action on state changes.
	 */
	private class SessionStatusCallback implements Session.StatusCallback {
		public void call(Session session, SessionState state,
				Exception exception) {
		}
	}
}

package com.brabelor.downloadmanager.android;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.GestureDetector.OnGestureListener;
import android.view.GestureDetector.SimpleOnGestureListener;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.brabelor.downloadmanager.android.DownloadManager.DownloadManagerStatus;
import com.brabelor.downloadmanager.android.DownloadManager.StatusListener;
import com.brabelor.downloadmanager.android.Downloader.DownloadStatus;

/** This will handle the download related events of an activity
 * 
 * <br>
 * 
 * <ul>
 * <li>the activity layout is wrapped in an overlay view that shows the download progress
 * <li>files are saved in the folder named by DEFAULT_FOLDER (.DownloadManager by default)
 * </ul>
 * <br><br>
**/

public abstract class DownloadActivity extends Activity implements StatusListener{

	/**
	 * Gesture detector for handling taps on the progress view
	 */
	GestureDetector mDetector;

	/**
	 * Default name for the folder created on sdcard while downloading
	 */

	public static String DEFAULT_FOLDER = ".DownloadManager";

	DownloadManager downloadManager;


	/**
	 * save the dialog state to show if was hidden on screen rotation
	 */
	boolean bDialogStatus;
	
	/** 
	 * Callback event for any download status change
	 * 
	 * @param status			DownloadStatus of the downloaded/downloading file
	 * @param url				URL of the download
	 * @param filePath			actual path of downloaded files
	 */

	public abstract void onDownloadStatusChanged(DownloadStatus status,String url,
			String filePath);

	/**
	 * on touch the background of status view
	 */
	private class CcustomGestureListener extends SimpleOnGestureListener implements
	OnGestureListener {

		@Override
		public boolean onDown(MotionEvent e) {
			return false;
		}

		@Override
		public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
				float velocityY) {
			return false;
		}

		@Override
		public void onLongPress(MotionEvent e) {}

		@Override
		public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
				float distanceY) {

			return false;
		}

		@Override
		public void onShowPress(MotionEvent e) {

		}

		@Override
		public boolean onSingleTapUp(MotionEvent e) {

			// Only a tap on the shown progress indicator opens the download dialog; returning true
			// then makes dispatchTouchEvent stop the tap from reaching the activity's own views.
			View indicator = DownloadManager.circularProgressBar;
			int[] location = new int[2];
			if (indicator == null || !indicator.isShown()) {
				return false;
			}
			indicator.getLocationOnScreen(location);
			if (!new Rect(location[0], location[1], location[0] + indicator.getWidth(),
					location[1] + indicator.getHeight()).contains((int) e.getRawX(), (int) e.getRawY())) {
				return false;
			}
			downloadManager.showDialog();
			return true;
		}
	}

	/**
	 * This will update the intial layouts and the customizable layout design 
	 * with an overlay view to show download progress
	 * 
	 * @param resourceId		Layout design to apply on the current activity
	 */

	private void updateContentView(int resourceId) {
		// Any failure while inflating or wrapping is only printed, leaving the plain layout that
		// super.setContentView already applied.
		try {

		LayoutInflater inflate = (LayoutInflater) this
			.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflated with no parent; it is added to the overlay to fill it.
		View sourceView = inflate.inflate(resourceId, null);
	
		ViewGroup overlayView = (ViewGroup) inflate.inflate(
				R.layout.dynamic_layout_design, null);
	
		LinearLayout ll = ((LinearLayout) overlayView
			.findViewById(R.id.MainLayoutParentView));
	
		// The caller's layout becomes a child of the overlay, so its views stay findable through
		// findViewById after the overlay replaces it.
		ll.addView(sourceView, new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
	
		ViewGroup dragableParentView = (ViewGroup) overlayView
		.findViewById(R.id.DragableParentView);
	
		// This calls the overridden setContentView(View), not the int version, so it does not
		// recurse.
		setContentView(overlayView);
	
		mDetector = new GestureDetector(this, new CcustomGestureListener());
	
		DownloadManager.setMainProgressView(dragableParentView);

		// downloadManager is still null on the first setContentView call, so a dialog restored
		// from saved state is not reopened here.
		if (bDialogStatus) {
			if(downloadManager!=null)
				downloadManager.showDialog();
		}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Add to download manager list to start downloading from a link
	 * 
	 * @param url
	 * @return
	 */
	public DownloadManagerStatus addToDownloadManager(String url) {
		
		if(downloadManager==null)
			downloadManager=DownloadManager.getInstance(this);
		
		return downloadManager.addToDownloadManagerList(url);
	}



	/**
	 * Pass touch events to the gesture detector first so that taps
	 * reach the progress view
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		// mDetector is only created in setContentView(int), so until then touches go straight to
		// the activity's views.
		if (mDetector == null || !mDetector.onTouchEvent(event)) {
			return super.dispatchTouchEvent(event);
		}
		return true;
	}

	


	
	/**
	 * Set the default folder to save the downloaded files
	 * ie:- .DownloadManager				with "." infront
	 * When not called the folder .DownloadManager is used
	 * 
	 * 
	 * @param customFolder				set the download directory name
	 * 
	 * @return 							returns the current download manager
	 */
	public DownloadManager getDownloadManager(String customFolder) {
		// DEFAULT_FOLDER is static, so this changes the folder for every DownloadActivity, not
		// just this one.
		DEFAULT_FOLDER = customFolder;
		return downloadManager;
	}


	/* (non-Javadoc)
	 * @see android.app.Activity#onConfigurationChanged(android.content.res.Configuration)
	 */
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);

		if(newConfig.orientation==Configuration.ORIENTATION_LANDSCAPE){
		}
		else if(newConfig.orientation==Configuration.ORIENTATION_PORTRAIT){
		}

		// The dialog is dismissed and shown again after the screen dimensions are read, so it is
		// laid out for the new orientation.
		if((downloadManager!=null) && (DownloadManager.isDialogVisible)){
			
			downloadManager.dismissDialog();
			downloadManager.getScreenDimenstion();
			downloadManager.showDialog();
		}


	}

	/**
	 * Restore whether the progress dialog was visible before the activity was recreated
	 * 
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Without saved state bDialogStatus keeps its default of false.
		if(savedInstanceState!=null)
			bDialogStatus=savedInstanceState.getBoolean("dialog");
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		// Both calls depend on setContentView or onResume having created the manager first.
		if(downloadManager!=null)
			downloadManager.handlAllBackgroundDownload();
		

		if(downloadManager!=null)
			downloadManager.unregisterReceivers();
		
		
	}

	@Override
	protected void onPause() {
		super.onPause();

		if(downloadManager!=null)
			downloadManager.handlAllBackgroundDownload();
	}



	/**
	 * once the instance is called it will remember the previous called [ie:- if popup is opened
	 * it will restore the previous state too
	 * <p>
	 * </p>
	 * call super.onRestoreInstanceState(savedInstanceState);<br>
	 * and add the below line in child if you want to add your own implementation <br>
	 * <strong>will be called on orientation change</strong>		
	 * </p>
	 * <div>
	 * <br>
	 *  boolean d =savedInstanceState.getBoolean("dialog");
	 *	 -if(d)
	 *	    -downloadManager.showDialog();
	 * 	</br>
	 * </div>
	 * 
	 */
	@Override
	public void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);

		// Returns false when the key is absent, so the dialog stays closed.
		boolean dialog =savedInstanceState.getBoolean("dialog");
		if(dialog)
			if(downloadManager != null)
				downloadManager.showDialog();


	}

	/*
	 * 
	 * register broadcast receiver for downloading the files
	 */
	@Override
	protected void onResume() {
		super.onResume();

		// onResume can run before any setContentView or addToDownloadManager call, so the manager
		// is created here so that registerReceivers always has an instance.
		if(downloadManager==null)
			downloadManager=DownloadManager.getInstance(this);
		
		downloadManager.registerReceivers();
	}


	/**
	 * Get a non-configuration instance object This is also called on screen
	 * orientation change
	 * 
	 */
	@Override
	public Object onRetainNonConfigurationInstance() {
		return super.onRetainNonConfigurationInstance();
	}

	/**
	 * Saves whether the progress dialog is visible so it can be restored
	 * 
	 * call super.onSaveInstanceState(outState) in parent and add <br><br>
	 *  outState.putBoolean("dialog", DownloadManager.isDialogVisible);<br><br>
	 *  if want to add anymore information add here <br>
	 */
	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);

		// The flag is static in DownloadManager, so it holds the last visibility from any
		// activity, not just this one.
		outState.putBoolean("dialog", DownloadManager.isDialogVisible);

	}


	/**
	 * set the starting position to get initial dropdown dimension and
	 * the position for the drop down to be kept on screen on screen
	 * 
	 * @param x		the x position of the drop down
	 * @param y		the y position of the drop down
	 */
	public void setPositionOnScreen(int x,int y) {

		DownloadManager.setPositionOnScreen(x, y);
	}

	
	/**
	 * Wraps the layout in the progress overlay and attaches this activity
	 * as the download status listener
	 */
	@Override
	public void setContentView(int resourceId) {

		// The plain layout is set first so the activity still has content if updateContentView
		// fails.
		super.setContentView(resourceId);

		updateContentView(resourceId);
		
		// Taken after updateContentView, so the dialog restore there only works when a manager
		// already existed.
		downloadManager=DownloadManager.getInstance(this);
		downloadManager.setStatusListener(this);

	}

	@Override
	public void onStatusChanged(DownloadStatus status, String url,
			String filePath) {

		onDownloadStatusChanged(status, url, filePath);
		
		
	}
	
}

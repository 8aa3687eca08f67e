/*
 * Shows a list of videos passed in the launching intent, lets each row start a download, and opens
 * the player screen with either the downloaded file or the remote link. The screen's configuration
 * arrives through a static entity that initVideoListAct must set before the activity is created;
 * without it the activity finishes at once. After the adapter is built, its per-row progress bars,
 * percent labels and download buttons are fetched and indexed by the row's position in alVideo.
 * Download clicks from the adapter pass through the in-app purchase check, and the base class's
 * download callbacks rebind the affected rows.
 */
package com.brabelor.musiclib;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.GoogleAnalytics;
import com.brabelor.downloadmanager.android.DownloadManager.Status;
import com.brabelor.downloadmanager.android.Downloader.DownloadStatus;
import com.brabelor.entity.VideoListEntity;
import com.brabelor.helper.ItemControlListener;
import com.brabelor.helper.VideoListAdapter;
import com.brabelor.utilities.AppConstants;
import com.brabelor.utilities.MyLog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

public class VideoListAct extends BaseActivity implements
		ItemControlListener {

	ListView lstvwVideos;
	VideoListEntity mVideoListEntity;
	/**
	 * Set by initVideoListAct and copied into mVideoListEntity in onCreate, so a new value affects
	 * only activities created after the call.
	 */
	public static VideoListEntity videoListEntity;
	VideoListAdapter videoListAdapter;
	Activity videoActivity;
	Context cntxtVideo;
	
	String strLocalVideoURL = null, strVideoURL = null;
	
	/**
	 * Holds the last reported progress per download URL and is replaced by an empty map each time
	 * setupViews runs.
	 */
	public static HashMap<String, Integer> progressMap;
	/**
	 * These three lists come from the adapter and are indexed by position in alVideo, the same
	 * index startItemDownloading receives as arrayPosition.
	 */
	ArrayList<ProgressBar> alProgressBars;
	public ArrayList<ImageView> alDownloadButtons;
	ArrayList<TextView> alDownloadPercents;

	/**
	 * checks downloaded video in local storage
	 * @return true if local Video is available else false
	 */
	final boolean checkLocalVideoFile() {
		
		// The path is fetched before the status check so the log branches below can tell a known
		// path from no download record at all.
		strLocalVideoURL = downloadManager.getFilePath(strVideoURL);

		// Only a COMPLETE status whose file still exists on disk counts as local, so a completed
		// download whose file was deleted returns false; strLocalVideoURL keeps the path either
		// way, but the click handler reads it only after a true result.
		if (downloadManager.getStatus(strVideoURL) == Status.COMPLETE) {
			strLocalVideoURL = downloadManager.getFilePath(strVideoURL);
			if (new File(strLocalVideoURL).exists()) {
				MyLog.d("VideoListActivity", "playing local video file = " + strLocalVideoURL);
				return true;
			}
		}
		else if (strLocalVideoURL!=null){
			MyLog.d("VideoListActivity", "no local video file = " + strLocalVideoURL);	
		} else{
			MyLog.d("VideoListActivity", "no download file = " + strVideoURL);
		}

		return false;

	}

	public static void initVideoListAct(VideoListEntity videoListEntity) {
		VideoListAct.videoListEntity = videoListEntity;
	}

	private void setupViews() {

		// The list id comes from the entity, so the layout set in onCreate must contain a view
		// with that id.
		lstvwVideos = (ListView) findViewById(mVideoListEntity.lstvwVideoid);
		
		progressMap = new HashMap<String, Integer>();
		
		if (getIntent().hasExtra("com.brabelor.musiclib.VIDEO_LIST")) {
			int size = getIntent().getParcelableArrayListExtra(
					"com.brabelor.musiclib.VIDEO_LIST").size();

			// finish() only schedules the close, so the adapter setup below still runs with
			// alVideo unchanged.
			if (size == 0) {
				mUtilities.showFinishingDialog(AppConstants.DataNotAvailable,
						this);
				finish();
			} else {
				alVideo = getIntent().getParcelableArrayListExtra(
						"com.brabelor.musiclib.VIDEO_LIST");
			}
			MyLog.d("Debug", "=============== " + size
					+ " ITEMS ARE FOUND IN ARRAY LIST ===========");
		} else {
			MyLog.d("Debug",
					"========== error: array not found =========================");
		}
		
		// The adapter shares this activity's download manager and reports download-button clicks
		// back through the listener, which leads to onItemDownloadClicked.
		videoListAdapter = new VideoListAdapter(videoActivity, alVideo, mVideoListEntity, downloadManager);
		videoListAdapter.setItemControlListener(this);
		txtvwHeaderTitle.setText(mVideoListEntity.headerText);

		lstvwVideos.setAdapter(videoListAdapter);
		lstvwVideos.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View v, int position,
					long id) {

				if (alVideo != null) {
					
					// The field is set first because checkLocalVideoFile reads strVideoURL rather
					// than taking a parameter.
					strVideoURL = alVideo.get(position).getStrVLink();
					
					Intent intent = new Intent(videoActivity,
							VideoViewAct.class);
					
					// A downloaded file plays locally with isLocal true; otherwise the remote link
					// is used only when online, and when offline a dialog is shown and the return
					// skips both the launch and the tracking event.
					if (checkLocalVideoFile()) {
						intent.putExtra("videoUrl", strLocalVideoURL);
						intent.putExtra("isLocal", true);
					} else {
						if (mUtilities.isOnline(cntxtVideo)) {
							intent.putExtra("videoUrl", strVideoURL);
							intent.putExtra("isLocal", false);
							
						} else {
							mUtilities
									.showDialog(
											AppConstants.NetworkErrorMessage,
											VideoListAct.this);
							return;
						}
					}
					
					// The player receives the whole list together with the chosen position.
					intent.putExtra("position", position);
					intent.putParcelableArrayListExtra(
							"com.brabelor.musiclib.VIDEO_LIST", alVideo);
					intent.setFlags(
							Intent.FLAG_ACTIVITY_NEW_TASK);
					startActivity(intent);
				}
				
				TrackEvent("Videos Screen", "Videos List Item Clicked", null, null);
			}

		});
		
		// Fetched only after the adapter is constructed and attached.
		alProgressBars = videoListAdapter.getAlProgressBars();
		alDownloadPercents = videoListAdapter.getAlDownloadPercents();
		alDownloadButtons = videoListAdapter.getAlDownloadButtons();

		if (mVideoListEntity.showAdOnActivityLaunch) {
		}

		
	}
	
	/**
	 * method for performing single item download 
	 * @param arrayPosition item position in original array
	 * @param strURL URL for item to be download
	 */
	private void startItemDownloading(int arrayPosition, String strURL) {
		
		// Free space is read once, before the status is checked.
		boolean isSpaceAvailable = mUtilities.isFreeSpaceAvailableOnSDCard();
		
		try {
			// Too little free space is reported as such, and the row offers its download again.
			if (downloadManager.getStatus(strURL) != Status.COMPLETE
					&& isSpaceAvailable) {
				downloadManager.addToDownloadList(strURL);
			} else if (downloadManager.getStatus(strURL) != Status.COMPLETE) {
				Toast.makeText(cntxtBaseAct, "Not enough free space on the SD card..",
						Toast.LENGTH_SHORT).show();
				videoListAdapter.notifyDataSetChanged();
			} else {
				Toast.makeText(cntxtBaseAct, "Video Already Downloaded..",
						Toast.LENGTH_SHORT).show();
				// The row's controls are hidden only when the item at arrayPosition really has
				// this URL; a bad position throws, and the catch below prints it.
				if (strURL.equalsIgnoreCase(alVideo
						.get(arrayPosition).getStrVLink())) {
					alProgressBars.get(arrayPosition).setVisibility(View.INVISIBLE);
					alDownloadPercents.get(arrayPosition).setVisibility(View.INVISIBLE);
					alDownloadButtons.get(arrayPosition).setVisibility(View.INVISIBLE);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		
		childActivity = VideoListAct.class;
		
		// When no entity was set, mVideoListEntity stays null and the activity finishes without a
		// layout.
		if (videoListEntity != null) {
			mVideoListEntity = videoListEntity;
		}

		if (mVideoListEntity != null) {
			setContentView(mVideoListEntity.videolistLayoutid);
			
			videoActivity = this;
			cntxtVideo = this;
			
			setupViews();
			
		} else {
			finish();
		}
	}

	@Override
	public void onItemDownloadClicked(int arrayPosition, String strURL) {

		TrackEvent("Videos Screen", "Item Download Button Clicked", null, null);
		MyLog.e("info", arrayPosition+"="+strURL);
		
		// When a purchase is required and not yet done, the click only opens the purchase request
		// and nothing is downloaded.
		if (mBaseEntity.IN_APP_REQUIRED) {
			if (inapp.is_inApp_done(mBaseEntity.IN_APP_PRODUCT_ID)) {
				/* BEGIN - Clicking download of a single item */
				startItemDownloading(arrayPosition, strURL);				
			} else {
				inapp.askForPurchase(mBaseEntity.IN_APP_PRODUCT_ID);
			}
		} else {
			startItemDownloading(arrayPosition, strURL);			
		}
	}
	
	@Override
	public void onDownloadStatusChanged(DownloadStatus status, String strURL,
			String filepath) {
		super.onDownloadStatusChanged(status, strURL, filepath);
		
		try {

			MyLog.d("VideoListActivity", "status= " + status.toString() + "; Url = " + strURL
					+ "; filepath= " + filepath);
			
			// Every status change rebinds all rows; a null status would throw at toString and is
			// caught below.
			videoListAdapter.notifyDataSetChanged();
		
		} catch (Exception e) {
			e.printStackTrace();
		}
	}


	@Override
	public void onItemDownloadProgressChanged(String strURL, int progress) {
		super.onItemDownloadProgressChanged(strURL, progress);
		
		// The lock is the URL String object itself, so only callers passing that same instance are
		// serialized.
		synchronized (strURL) {
			progressMap.put(strURL, progress);
			
			// Only visible rows are scanned, and row i is child i - start: with rows 5 to 9
			// visible, a match at row 7 is child 2. Passing that child to getView rebinds just
			// that row in place, and the loop stops at the first match.
			int start = lstvwVideos.getFirstVisiblePosition();
			for(int i=start, j = lstvwVideos.getLastVisiblePosition(); i <= j; i++){
				if(strURL.equalsIgnoreCase(alVideo.get(i).getStrVLink())){
					
					View view = lstvwVideos.getChildAt(i - start);
					lstvwVideos.getAdapter().getView(i, view, lstvwVideos);
					break;

				}	
			}
		}
	}
		
	@Override
	protected void onResume() {
		super.onResume();
		// Rebinding the rows shows their downloads' real state again, e.g. after the purchase screen.
		videoListAdapter.notifyDataSetChanged();
	}

	@Override
	protected void onStart() {
		super.onStart();
		
		try {
			
			EasyTracker.getInstance(this).activityStart(this);
			// onStart begins EasyTracker tracking for this activity, and onStop ends it.
			GoogleAnalytics.getInstance(this).getTracker(AppConstants.Google_Analytics_ID);
			
			TrackEvent("Videos Screen", "Screen viewed", null, null);
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}
	
	@Override
	protected void onStop() {
		
		super.onStop();
		EasyTracker.getInstance(this).activityStop(this);
		
	}
}

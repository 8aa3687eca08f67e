/*
 * Shows wallpapers passed in the launching intent as a grid, lets each cell be downloaded, and
 * opens downloaded wallpapers in a photo viewer. As on the video screen, a static entity set by
 * initWallpaperAct configures the screen, and onCreate finishes without it. onCreate also sets the
 * download manager to the default download folder before the views are set up. Download callbacks
 * update each cell's progress wheel and download button directly, finding the cell by matching the
 * URL against alWallpaper without regard to case, and download clicks pass through the in-app
 * purchase check.
 */
package com.brabelor.musiclib;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.GoogleAnalytics;
import com.brabelor.downloadmanager.android.DownloadManager.Status;
import com.brabelor.downloadmanager.android.Downloader.DownloadStatus;
import com.brabelor.entity.WallpaperEntity;
import com.brabelor.helper.DownloadHelper;
import com.brabelor.helper.ItemControlListener;
import com.brabelor.helper.WallpaperGridAdapter;
import com.brabelor.progressbar.ProgressWheel;
import com.brabelor.utilities.AppConstants;
import com.brabelor.utilities.MyLog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

public class WallPaperAct extends BaseActivity implements ItemControlListener {

	WallpaperEntity mWallpaperEntity;
	/**
	 * Copied into mWallpaperEntity in onCreate, so it must be set before the activity is created.
	 */
	public static WallpaperEntity wallpaperEntity;

	public static void initWallpaperAct(WallpaperEntity wallpaperEntity) {
		WallPaperAct.wallpaperEntity = wallpaperEntity;
	}

	private GridView grdvwPhotos;
	WallpaperGridAdapter wallpaperGridAdapter;
	Activity wallpaperAct;
	Context cntxt;
	/**
	 * Both lists come from the adapter and share indices with alWallpaper.
	 */
	public ArrayList<ImageView> alDownloadButtons;
	public ArrayList<ProgressWheel> alProgressWheels;
	
	/**
	 * Replaced by an empty map each time setupViews runs.
	 */
	public static HashMap<String, Integer> progressMap;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		
		childActivity = WallPaperAct.class;
		cntxt = this;
		// Must be assigned before setupViews, which hands it to the adapter and queries each
		// item's status.
		downloadManager = getDownloadManager(DownloadHelper.strDefaultFolder);
		
		if (wallpaperEntity != null) {
			mWallpaperEntity = wallpaperEntity;
		}
		if (mWallpaperEntity != null) {
			setContentView(mWallpaperEntity.wallpaperLayoutid);
			
			wallpaperAct = this;
			setupViews();

		} else {
			finish();
		}

	}
	
	/**
	 * 
	 * method for performing single item download 
	 * @param arrayPosition arrayItem position in original array
	 * @param strURL URL for item to be download
	 */
	private void startItemDownloading(int arrayPosition, String strURL) {
		
		boolean isSpaceAvailable = mUtilities.isFreeSpaceAvailableOnSDCard();
		
		try {
			// Not complete and space available queues the download; not complete without space
			// shows the warning; complete shows the already-downloaded notice.
			if (downloadManager.getStatus(strURL) != Status.COMPLETE
					&& isSpaceAvailable) {
				downloadManager.addToDownloadList(strURL);
			} else if (downloadManager.getStatus(strURL) != Status.COMPLETE) {
				Toast.makeText(cntxt, "Not enough free space on the SD card..",
						Toast.LENGTH_SHORT).show();
				wallpaperGridAdapter.notifyDataSetChanged();
			} else {
				Toast.makeText(cntxt, "Wallpaper Already Downloaded..",
						Toast.LENGTH_SHORT).show();
				// The cell's controls are hidden only when the item at arrayPosition really has
				// this URL; index errors are caught below.
				if (strURL.equalsIgnoreCase(alWallpaper
						.get(arrayPosition).getStrWLink())) {
					alProgressWheels.get(arrayPosition).setVisibility(View.INVISIBLE);
					alDownloadButtons.get(arrayPosition).setVisibility(View.INVISIBLE);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}

	@Override
	public void onDownloadStatusChanged(DownloadStatus status, String strURL,
			String filepath) {
		super.onDownloadStatusChanged(status, strURL, filepath);
		try {
			MyLog.d("WallpaperActivity", "status= " + status.toString() + "; Url = " + strURL
					+ "; filepath= " + filepath);
			
			// On completion the first cell with a matching URL hides its wheel and button, and one
			// toast is shown.
			if (status == DownloadStatus.COMPLETE) {
				for ( int i=0 ; i< alWallpaper.size(); i++) {
					if(strURL.equalsIgnoreCase(alWallpaper.get(i).getStrWLink())){
						alProgressWheels.get(i).setVisibility(View.INVISIBLE);
						alDownloadButtons.get(i).setVisibility(View.INVISIBLE);
						Toast.makeText(cntxt, "Wallpaper Download Completed!",
								Toast.LENGTH_SHORT).show();
						break;
					}	
				}
			} 
			
			// On error or cancellation the network message is shown and the button comes back so
			// the item can be downloaded again; only cancelled URLs are added to
			// alCancelledDownloads.
			if (status == DownloadStatus.ERROR || status == DownloadStatus.CANCELLED) {
				for ( int i=0 ; i< alWallpaper.size(); i++) {
					if(strURL.equalsIgnoreCase(alWallpaper.get(i).getStrWLink())){
						if (status == DownloadStatus.CANCELLED) {
							alCancelledDownloads.add(strURL);
						}
						Toast.makeText(cntxtBaseAct,
								AppConstants.NetworkErrorMessage, Toast.LENGTH_SHORT)
								.show();
						alDownloadButtons.get(i).setVisibility(View.VISIBLE);
						alProgressWheels.get(i).setVisibility(View.INVISIBLE);
						break;
					}	
				}
			}
			
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onItemDownloadClicked(int arrayPosition, String strURL) {

		TrackEvent("Wallpapers Screen", "Item Download Button Clicked", null, null);
		
		// Without a completed purchase, when one is required, the click only opens the purchase
		// request.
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
	public void onItemDownloadProgressChanged(String strURL, int progress) {
		super.onItemDownloadProgressChanged(strURL, progress);
		
		try {
			if (alWallpaper != null) {
				for ( int i=0 ; i < alWallpaper.size() ; i++) {
					
					if(strURL.equalsIgnoreCase(alWallpaper.get(i).getStrWLink())){
						
						alProgressWheels.get(i).setProgress(progress);
						alProgressWheels.get(i).setVisibility(View.VISIBLE);
						// Progress 0 hides the wheel and shows the button; 1 to 99 shows the wheel
						// and hides the button; 100 or more, or a negative value, hides both.
						if(progress>=100 || progress<=0){
							alProgressWheels.get(i).setVisibility(View.INVISIBLE);
						}
						if (progress == 0) {
							alDownloadButtons.get(i).setVisibility(View.VISIBLE);
						} else {
							alDownloadButtons.get(i).setVisibility(View.INVISIBLE);
						}
						break;

					}	
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// Rebinding the cells shows their downloads' real state again, e.g. after the purchase screen.
		wallpaperGridAdapter.notifyDataSetChanged();
	}

	@Override
	protected void onStart() {
		super.onStart();

		try {

			// Tracking starts here and is stopped in onStop.
			EasyTracker.getInstance(this).activityStart(this);
			GoogleAnalytics.getInstance(this).getTracker(
					AppConstants.Google_Analytics_ID);

			TrackEvent("Wallpapers Screen", "Screen viewed", null, null);

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	@Override
	protected void onStop() {

		super.onStop();
		EasyTracker.getInstance(this).activityStop(this);

	}

	public void setupViews() {

		grdvwPhotos = (GridView) findViewById(mWallpaperEntity.gridvwId);
		
		progressMap = new HashMap<String, Integer>();

		// A missing extra also finishes the activity, but the rest of this method still runs.
		if (getIntent().hasExtra("com.brabelor.musiclib.WALLPAPER_LIST")) {
			
			int size = getIntent().getParcelableArrayListExtra(
					"com.brabelor.musiclib.WALLPAPER_LIST").size();
			if (size == 0) {
				mUtilities.showFinishingDialog(AppConstants.DataNotAvailable,
						this);
				finish();
			} else {
				alWallpaper = getIntent().getParcelableArrayListExtra(
						"com.brabelor.musiclib.WALLPAPER_LIST");
			}
			MyLog.d("Debug", "=============== " + size
					+ " ITEMS ARE FOUND IN ARRAY LIST ===========");
		} else {
			MyLog.d("Debug",
					"========== error: array not found =========================");
			finish();
		}

		wallpaperGridAdapter = new WallpaperGridAdapter(wallpaperAct,
				alWallpaper, mWallpaperEntity, downloadManager);

		wallpaperGridAdapter.setItemControlListener(this);
		grdvwPhotos.setAdapter(wallpaperGridAdapter);
		grdvwPhotos.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View view, int position,
					long id) {

				// The viewer opens only when the manager knows a path and that file exists; in
				// every other case a toast is shown and no tracking event is sent.
				String strURL = alWallpaper.get(position).getStrWLink();
				
				String filePath = downloadManager.getFilePath(strURL);

				if (filePath != null) {
					File file = new File(filePath);

					if (file.exists()) {
						
						TrackEvent("Wallpapers Screen", "Wallpaper Grid Item Clicked", null, null);
						// there's a file so we show it
						Intent intent = new Intent(wallpaperAct,
								PhotoViewerAct.class);
						// The viewer receives the whole list under "arrayList" along with the
						// tapped position.
						intent.putExtra("position", position);
						intent.putParcelableArrayListExtra(
								"arrayList", alWallpaper);
						startActivity(intent);
					} else {
						Toast.makeText(cntxt, "Wallpaper is not downloaded",
								Toast.LENGTH_SHORT).show();
					}
				} else {
					Toast.makeText(cntxt, "Wallpaper is not downloaded",
							Toast.LENGTH_SHORT).show();
				}
			}
		});
		txtvwHeaderTitle.setText(mWallpaperEntity.headerText);
		try {
			// Fetched after the adapter is built, so they hold the adapter's own views.
			alProgressWheels = wallpaperGridAdapter.getAlProgressWheels();
			alDownloadButtons = wallpaperGridAdapter.getAlDownloadButtons();

			// The loop runs over the button count but reads alWallpaper at the same index; any
			// resulting exception is caught and printed below.
			for (int i = 0; i < alDownloadButtons.size(); i++) {
				// The button is hidden for completed items and visible for all others.
				if (downloadManager.getStatus(alWallpaper.get(i)
						.getStrWLink()) == Status.COMPLETE) {
					alDownloadButtons.get(i).setVisibility(View.INVISIBLE);
				} else {
					alDownloadButtons.get(i).setVisibility(View.VISIBLE);
				}
			}

		} catch (Exception e) {

			e.printStackTrace();
		}

		if (mWallpaperEntity.showAdOnActivityLaunch) {
		}
	}
}

/*
 * Coordinates a set of file downloads on Android: it keeps the live Downloader objects, a floating
 * circular indicator with its picker panel, and a tabbed window (home, settings, stats, folders),
 * and keeps them in step with a DatabaseHelper that stores each URL's status, save path and three
 * user settings. A URL passes verifyUrl and a lookup of its stored status, then a
 * createDownloadingView overload builds a Downloader, places its row in linlayScrollView at the
 * index it takes in mDownloadList, and starts it, resumes the queue or shows a refresh view
 * according to networkType and the settings. Downloaders call back through DownloadStatusListener;
 * cancelled or finished items leave the list, the map and the layout, and overall progress and
 * speed are recomputed from the downloaders that remain. Most state is static and shared by the
 * single instance that getInstance creates, and the indicator views must be supplied through
 * setMainProgressView before the static view helpers run.
 */
package com.brabelor.downloadmanager.android;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.ScaleAnimation;
import android.widget.AbsoluteLayout;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.brabelor.circularprogressbar.ProgressIndicator;
import com.brabelor.downloadmanager.android.Downloader.DownloadStatus;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Acts as the click listener for every tab, minimise and pause-all view it inflates, and as the
 * DownloadStatusListener of every Downloader built by the createDownloadingView overloads.
 */
public class DownloadManager implements View.OnClickListener, DownloadStatusListener {
	/**
	 * Result of getStatus: a stored status of "0" maps to IN_PROGRESS, "1" maps to COMPLETE only
	 * while the saved file still exists, and anything else, including an empty status, maps to
	 * INCOMPLETE.
	 */
	public enum Status {
		COMPLETE, IN_PROGRESS, INCOMPLETE
	};

	/**
	 * Outcome of addToDownloadManagerList. The flag starts false and ErrorMessage stays null
	 * unless a branch sets it, so a stored status other than "", "0" or "1" comes back as false
	 * with a null message; a success sets a message as well.
	 */
	public class DownloadManagerStatus {
		boolean bAddedToDownload;
		String ErrorMessage;

		public DownloadManagerStatus() {
			bAddedToDownload = false;
		}

		public String getErrorMessage() {
			return ErrorMessage;
		}

		public boolean isAddedToDownload() {
			return bAddedToDownload;
		}

		public void setAddedToDownload(boolean bAddedToDownload) {
			this.bAddedToDownload = bAddedToDownload;
		}

		public void setErrorMessage(String errorMessage) {
			ErrorMessage = errorMessage;
		}
	}

	/**
	 * Receiver installed by setStatusListener. Progress values are passed on as they arrive;
	 * onStatusChanged is called only for CANCELLED and COMPLETE, after the item has left the list,
	 * and only while running on the main looper.
	 */
	public interface StatusListener {
		public void onItemDownloadProgressChanged(String url, int progress);

		public void onStatusChanged(DownloadStatus status, String url, String filePath);
	}

	/**
	 * Copied into mNumConnPerDownload; the single-argument add methods accept a URL only while
	 * fewer than this many downloads are in mDownloadList, while the three-argument add has no
	 * such check.
	 */
	private static final int DEFAULT_NUM_CONN_PER_DOWNLOAD = 5;
	/**
	 * Replaced by each later getInstance call, so toasts, dialogs and new receiver registrations
	 * use the most recent caller's context.
	 */
	static Context context;
	private static DownloadManager sInstance = null;
	/**
	 * Highest speed seen so far, shown as bytes per second; the code here only ever raises it, so
	 * the maximum in the stats tab persists after downloads end.
	 */
	static double maxSpeed = 0;
	static boolean netWorkAvailable = false;
	/**
	 * ConnectivityManager.TYPE_WIFI, TYPE_MOBILE or -1 for no connection; it starts at -1, so the
	 * network-gated branches start or resume nothing until changeNetworkType reports a network.
	 */
	static int networkType = -1;
	static int iSelectedIndex = 1;
	/**
	 * Seeded with the number of distinct URLs in the database's downloading list, then raised by
	 * one for every row added to linlayScrollView; removals leave it unchanged, so it counts
	 * downloads seen rather than the current queue.
	 */
	static int TotalDownloadsNumber = 0;
	static ArrayList<Downloader> mDownloadList;
	/**
	 * Set of queued URLs, each mapped to itself; the add methods treat a URL found here as already
	 * in the list.
	 */
	static HashMap<String, String> mHashMap;
	static ArrayList<DownloadInfo> arrCompletedDownloads;
	static int DownloadCount;
	/**
	 * Pause-all state shared with the button: 0 means downloads are treated as running and a tap
	 * pauses them, 1 means paused and a tap resumes them.
	 */
	static int stat = 0;
	static boolean isDownloadAlreadyInProgress = false;
	static boolean isDialogVisible = false;
	static boolean isPickershowing = false;
	/**
	 * Touch flags for the indicator: ACTION_DOWN sets both, the first ACTION_MOVE clears isMoved
	 * and ACTION_UP clears isLongPressed, so after a press without a drag isMoved is still true
	 * and the next click only clears it instead of toggling the picker.
	 */
	static boolean isMoved = false;
	static boolean isLongPressed = false;
	/**
	 * While true, the zoom-in and zoom-out animations restart each other whenever one of them
	 * ends.
	 */
	static boolean Animationenabled = true;
	static long TotalSizeToDownoload = 0;
	static long CurrentDownloadedSize = 0;
	static Animation zoomInAnimation;
	static Animation zoomOutAnimation;
	static boolean bAutoStart;
	static boolean bDownloadCellular;
	/**
	 * URLs of unfinished downloads last read from the database; its length is the count drawn on
	 * the indicator by getInstance and showUncompleteDownloadStatus.
	 */
	static String[] UnCompletedDownloadItemlist;
	static DatabaseHelper mdatabaseHelper;
	static LayoutInflater inflater;
	static View mainWindowView;
	/**
	 * Offset between the finger and the indicator's layout position, taken at ACTION_DOWN so a
	 * drag keeps the same grab point.
	 */
	static int _xDelta;
	static int _yDelta;
	static RelativeLayout rellayPickerLayout;
	static ProgressIndicator circularProgressBar;
	static DownloadView downloadView;
	static ImageView btnPauseResume;
	static TextView txtDownlodManagerNotification;

	/**
	 * Records the new network type and, when auto-start is on and netWorkAvailable is true,
	 * resumes the queue: on Wi-Fi always, on any other type only when downloading over cellular is
	 * allowed. The notice then shows the no-connection text for -1 and is hidden for every other
	 * type. An exception, such as the notice view not yet inflated, is printed and the rest of the
	 * method is skipped.
	 */
	public static void changeNetworkType(int iNetworkType) {
		try {
			networkType = iNetworkType;
			if (bAutoStart && netWorkAvailable == true) {
				if (networkType == ConnectivityManager.TYPE_WIFI) {
					resumeAllDownload();
					txtDownlodManagerNotification.setVisibility(View.GONE);
				} else {
					if (bDownloadCellular) {
						resumeAllDownload();
					}
				}
			}
			if (iNetworkType == -1) {
				txtDownlodManagerNotification.setVisibility(View.VISIBLE);
				txtDownlodManagerNotification.setText("Internet connection not available...");
			} else {
				txtDownlodManagerNotification.setVisibility(View.GONE);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Scales from 1.0 to 1.3 over one second around the point (50, 50), which this constructor
	 * takes in absolute pixels. When it ends it starts zoomOutAnimation on the picker layout, so
	 * both animations must exist before either runs; setMainProgressView creates them together.
	 */
	protected static void createZoomIn() {
		zoomInAnimation = new ScaleAnimation(1.0f, 1.3f, 1.0f, 1.3f, 50f, 50f);
		zoomInAnimation.setDuration(1000);
		zoomInAnimation.setAnimationListener(new AnimationListener() {
			public void onAnimationEnd(Animation animation) {
				if (Animationenabled) {
					startZoomOutAnimation();
				}
			}

			public void onAnimationRepeat(Animation animation) {
			}

			public void onAnimationStart(Animation animation) {
			}
		});
	}

	/**
	 * Shrinks from 1.3 to 0.5 over 700 ms and then starts zoomInAnimation again, closing the loop,
	 * so one full cycle lasts 1.7 seconds.
	 */
	protected static void createZoomOut() {
		zoomOutAnimation = new ScaleAnimation(1.3f, 0.5f, 1.3f, 0.5f, 50f, 50f);
		zoomOutAnimation.setDuration(700);
		zoomOutAnimation.setAnimationListener(new AnimationListener() {
			public void onAnimationEnd(Animation animation) {
				if (Animationenabled) {
					startZoomInAnimation();
				}
			}

			public void onAnimationRepeat(Animation animation) {
			}

			public void onAnimationStart(Animation animation) {
			}
		});
	}

	/**
	 * The first call runs the private constructor; later calls only switch the shared context and
	 * refresh the indicator's count. If setMainProgressView has not run yet, the null indicator
	 * throws, the exception is printed and the existing instance is still returned. Since the
	 * constructor catches its own exceptions, a partly initialised instance is kept as well.
	 */
	public static DownloadManager getInstance(Context pContext) {
		try {
			if (sInstance == null) {
				sInstance = new DownloadManager(pContext);
			} else {
				context = pContext;
				circularProgressBar.setText("" + UnCompletedDownloadItemlist.length);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return sInstance;
	}

	/**
	 * Acts only on a non-empty list. On Wi-Fi every downloader not already DOWNLOADING is resumed
	 * and stat set to 0; on mobile the cellular setting is read from the database rather than the
	 * static flag, and the queue is resumed only when it is "true", though the button shows the
	 * pause icon either way. With no network only a toast is shown and stat is left as it was.
	 */
	public static void resumeAllDownload() {
		if (mDownloadList != null && !mDownloadList.isEmpty()) {
			if (networkType == ConnectivityManager.TYPE_WIFI) {
				for (Downloader download : mDownloadList) {
					if (download.getStatus() != Downloader.DownloadStatus.DOWNLOADING) {
						download.resume("resume");
					}
				}
				stat = 0;
				btnPauseResume.setImageResource(R.drawable.pause_icon);
				btnPauseResume.setVisibility(View.VISIBLE);
			} else if (networkType == ConnectivityManager.TYPE_MOBILE) {
				String cellularstatus = mdatabaseHelper.getDownloadCellularStatus();
				for (Downloader download : mDownloadList) {
					// The test does not depend on the downloader, so the loop resumes either all
					// of them or none.
					if (cellularstatus.equalsIgnoreCase("true")) {
						if (download.getStatus() != Downloader.DownloadStatus.DOWNLOADING) {
							download.resume("resume");
						}
						stat = 0;
					}
				}
				btnPauseResume.setImageResource(R.drawable.pause_icon);
				btnPauseResume.setVisibility(View.VISIBLE);
			}
			if (networkType == -1) {
				Toast.makeText(context, "unable to resume download, Internet connection not available.", Toast.LENGTH_SHORT).show();
			}
		}
	}

	/**
	 * Binds the indicator and picker views from the supplied layout, styles and hides the
	 * indicator, records whether the picker starts visible and wires click, drag and long-click
	 * handling. It also creates both zoom animations, so it has to run before
	 * startZoomInAnimation, showMainView or showDialog.
	 */
	public static void setMainProgressView(View view) {
		circularProgressBar = (ProgressIndicator) view.findViewById(R.id.CircularProgressBarView);
		circularProgressBar.setVisibility(View.INVISIBLE);
		rellayPickerLayout = (RelativeLayout) view.findViewById(R.id.xrellayDMLayout);
		circularProgressBar.setCircleColor(Color.DKGRAY);
		circularProgressBar.setBarColor("#4CB848");
		circularProgressBar.setRimColor("#C9C9C9");
		circularProgressBar.setCircleRadius(3);
		circularProgressBar.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// A click toggles the picker only when the last press ended in a drag; after a
				// press without movement isMoved is still true, and this click just clears it.
				if (isMoved == false) {
					sInstance.handleProgressBarView();
				} else {
					isMoved = false;
				}
			}
		});
		if (rellayPickerLayout.getVisibility() == View.VISIBLE) {
			isPickershowing = true;
		} else {
			isPickershowing = false;
		}
		circularProgressBar.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View view, MotionEvent event) {
				final int X = (int) event.getRawX();
				final int Y = (int) event.getRawY();
				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					// The cast requires the indicator to sit directly in an AbsoluteLayout; layout
					// params of any other parent type throw ClassCastException here.
					AbsoluteLayout.LayoutParams lParams = (AbsoluteLayout.LayoutParams) view.getLayoutParams();
					_xDelta = X - lParams.x;
					_yDelta = Y - lParams.y;
					// Only the first ACTION_DOWN arms the flags; isLongPressed then stays true
					// until ACTION_UP.
					if (isLongPressed == false) {
						isLongPressed = true;
						isMoved = true;
					}
					break;
				case MotionEvent.ACTION_UP:
					if (isLongPressed) {
						isLongPressed = false;
						if (isMoved == true) {
							// Starts the zoom loop on the indicator itself; when this first
							// zoom-in ends, its listener continues with zoom-out on the picker
							// layout, so later cycles animate the picker rather than the
							// indicator.
							circularProgressBar.startAnimation(zoomInAnimation);
						}
					}
					break;
				case MotionEvent.ACTION_POINTER_DOWN:
					break;
				case MotionEvent.ACTION_POINTER_UP:
					break;
				case MotionEvent.ACTION_MOVE:
					// Any movement marks the gesture as a drag, which lets the following click
					// toggle the picker.
					if (isMoved == true) {
						isMoved = false;
					}
					AbsoluteLayout.LayoutParams layoutParams = (AbsoluteLayout.LayoutParams) view.getLayoutParams();
					// Keeps the grab offset: a press at raw (300, 500) on an indicator at (250,
					// 420) gives deltas (50, 80), so a move to (400, 600) places it at (350, 520).
					layoutParams.x = X - _xDelta;
					layoutParams.y = Y - _yDelta;
					// Steps the position back one pixel at a time on each axis that lies outside
					// the reduced screen bounds. A point far off screen takes one pass per pixel
					// over the limit.
					while (layoutParams.x > DMConstants.iModifiedDeviceWidth
							|| layoutParams.y > DMConstants.iModifiedDeviceHeight) {
						if (layoutParams.x > DMConstants.iModifiedDeviceWidth) {
							layoutParams.x = layoutParams.x - 1;
						}
						if (layoutParams.y > DMConstants.iModifiedDeviceHeight) {
							layoutParams.y = layoutParams.y - 1;
						}
					}
					// Only the right and bottom limits are applied. With a 1080-pixel-wide display
					// the width limit is 842, so a drag to x = 900 is stored as x = 842.
					view.setLayoutParams(layoutParams);
					break;
				}
				return true;
			}
		});
		// Returning true marks the long press as consumed, so the view does not handle it further.
		circularProgressBar.setOnLongClickListener(new View.OnLongClickListener() {
			public boolean onLongClick(View view) {
				return true;
			}
		});
		createZoomIn();
		createZoomOut();

	}

	/**
	 * Places the picker panel at absolute pixel coordinates; like the drag code it needs
	 * AbsoluteLayout parameters and setMainProgressView to have run.
	 */
	public static void setPositionOnScreen(int x, int y) {
		AbsoluteLayout.LayoutParams layoutParams = (AbsoluteLayout.LayoutParams) rellayPickerLayout.getLayoutParams();
		layoutParams.x = x;
		layoutParams.y = y;
		rellayPickerLayout.setLayoutParams(layoutParams);
	}

	/**
	 * Builds a fresh popup anchored on the given view, passing the tab window and iSelectedIndex,
	 * and hides the picker while it shows; showMainView reverses this.
	 */
	public static void showDownloadWindow(View view) {
		if (downloadView != null) {
			downloadView = null;
		}
		downloadView = new DownloadView(view, mainWindowView, iSelectedIndex);
		downloadView.showLikePopDownMenu();
		rellayPickerLayout.setVisibility(View.GONE);
	}

	/****
	 * Convert into international bytes (K, M , G)
	 **/
	public static String showFileSize(long size) {
		// Picks the unit from the integer part of the size's logarithm in base 1024. Example:
		// 1,536,000 bytes gives 2.05, so index 2, and 1,536,000 / 1,048,576 = 1.46, formatted as
		// "1.5 MB"; 1,023 bytes gives index 0 and "1,023 B". Zero or negative sizes give "0 KB". A
		// size of 1024^5 or more gives index 5, past the end of units, and throws
		// ArrayIndexOutOfBoundsException.
		if (size <= 0)
			return "0 KB";
		final String[] units = new String[] { "B", "KB", "MB", "GB", "TB" };
		double power = Math.log10(size) / Math.log10(1024);
		int x = (int) power;
		return new DecimalFormat("#,##0.#").format(size / Math.pow(1024, x)) + " " + units[x];
	}

	/****
	 * Convert into international bytes (K, M , G), without the unit
	 **/
	public static String showFileSizeExt(long size) {
		// Same scaling as showFileSize but returns only the number, so 2,048 gives "2"; with no
		// unit table the index has no upper limit.
		if (size <= 0)
			return "0";
		double power = Math.log10(size) / Math.log10(1024);
		int x = (int) power;
		return new DecimalFormat("#,##0.#").format(size / Math.pow(1024, x));
	}

	/**
	 * Target of every minimise button: closes the popup if there is one and brings back the picker
	 * panel.
	 */
	public static void showMainView() {
		if (downloadView != null) {
			downloadView.dismiss();
		}
		rellayPickerLayout.setVisibility(View.VISIBLE);
	}

	/**
	 * Both zoom helpers animate the picker layout, not the indicator.
	 */
	static void startZoomInAnimation() {
		rellayPickerLayout.startAnimation(zoomInAnimation);
	}

	static void startZoomOutAnimation() {
		rellayPickerLayout.startAnimation(zoomOutAnimation);
	}

	public static void updateAllList() {
	}

	/**
	 * Per-instance copy of the five-download cap, compared with mDownloadList.size() by the
	 * single-argument add methods.
	 */
	private int mNumConnPerDownload;
	DownloadCompleteListAdapter arrAdapter;
	TextView txtCurrentDownloads, txtTotalDownloads, txtSpeed, txtMaximumSpeed, txtvwClearAll;
	StatusListener statusListener;
	LinearLayout linlayScrollView, linlayDetails, linlayHomeTab, linlaySettingTab, linlayStatsTab, linlayFolderTab,
			linlayClearAll;
	/**
	 * Background-download setting loaded from the database; when false, handlAllBackgroundDownload
	 * pauses everything.
	 */
	boolean bBackgroudDownload;
	ImageView imgHome, imgSettings, imgFolders, imgStats, btnMinimise;

	View vwHome, vwSettings, vwStats, vwFolder;
	CheckBox chkAutostart, chkCellular, chkBackgroundDownload;
	ListView DownloadFiles;

	Button btnClearAllDownloads;

	NetworkMonitor reciNetworkMonitor;

	SDCardMoniter sdCardMoniter;
	// The context the receivers are registered with, kept while they are registered.
	Context receiverContext;

	public int ilenghtToDownload = 0, ilenghtDownloaded = 0, iTotalDownloadCount = 0, iDownloadedCount = 0;
	/**
	 * True while a one-second speed refresh is pending, so repeated onDownloadSpeedChanged calls
	 * start only one polling chain; it is cleared once the list is empty.
	 */
	boolean isTriggred = false;
	/**
	 * Created with no arguments, so it runs on the looper of the thread that builds the manager.
	 * Message 0 recomputes the speeds, and calculateSpeed schedules the next cycle itself while
	 * downloads remain.
	 */
	Handler SpeedHandler = new Handler() {
		@Override
		public void handleMessage(Message message) {
			switch (message.what) {
			case 0:
				calculateSpeed();
				if (mDownloadList == null || mDownloadList.isEmpty()) {
					isTriggred = false;
				}
				break;
			default:
				break;
			}
		}
	};
	/**
	 * Also bound to the constructing thread's looper; status changes and view updates from other
	 * threads are posted through it, which reaches the main thread when getInstance is first
	 * called there.
	 */
	Handler handler;

	/**
	 * Overall percentage last computed across all downloads, 0 to 100, drawn by showProgress.
	 */
	long currentProgress = 0;

	/**
	 * Turns a delayed post into message 0 on SpeedHandler, so each cycle runs post, message,
	 * calculateSpeed, then post again.
	 */
	Runnable sendUpdatesToUI = new Runnable() {
		public void run() {
			Message message = new Message();
			message.what = 0;
			SpeedHandler.sendMessage(message);
		}
	};

	/**
	 * Order matters: settings are read before setupViews because createSettingsView sets its
	 * checkboxes from the static flags; the views exist before setMenuDetails(1) and before
	 * downloads are rebuilt, because createDownloadingView writes to the stats texts; and screen
	 * limits are measured before any drag. Unfinished downloads are rebuilt with
	 * bIsFirstTimeDownload false, so they only resume as the settings allow. Any exception skips
	 * the remaining steps and is printed.
	 */
	private DownloadManager(Context pContext) {
		boolean bMainIndicatorCreated = false;
		try {
			context = pContext;
			handler = new Handler();
			mNumConnPerDownload = DEFAULT_NUM_CONN_PER_DOWNLOAD;
			mDownloadList = new ArrayList<Downloader>();
			mHashMap = new HashMap<String, String>();
			arrCompletedDownloads = new ArrayList<DownloadInfo>();
			mdatabaseHelper = new DatabaseHelper(context);
			mdatabaseHelper.createDatabase();
			if (mdatabaseHelper.getAutoStartStatus().equalsIgnoreCase("true")) {
				bAutoStart = true;
			} else {
				bAutoStart = false;
			}
			if (mdatabaseHelper.getDownloadCellularStatus().equalsIgnoreCase("true")) {
				bDownloadCellular = true;
			} else {
				bDownloadCellular = false;
			}
			if (mdatabaseHelper.getBackgroundDownloadStatus().equalsIgnoreCase("true")) {
				bBackgroudDownload = true;
			} else {
				bBackgroudDownload = false;
			}
			String[] allitem = mdatabaseHelper.getAllDownloadingList();
			// URLs are the keys, so duplicates in the stored list collapse; three rows naming two
			// URLs give TotalDownloadsNumber 2.
			for (String item : allitem) {
				mHashMap.put(item, item);
			}
			TotalDownloadsNumber = mHashMap.size();
			arrCompletedDownloads = mdatabaseHelper.getAllDownloadCompletedList();
			inflater = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
			arrAdapter = new DownloadCompleteListAdapter(context, arrCompletedDownloads);
			setupViews();
			setMenuDetails(1);
			reciNetworkMonitor = new NetworkMonitor();

			sdCardMoniter = new SDCardMoniter();

			registerReceivers();
			getScreenDimenstion();

			mDownloadList.clear();
			UnCompletedDownloadItemlist = mdatabaseHelper.getAllUncompleteDownloadingList();

			// Passing bAddInList false leaves mHashMap as loaded above; each URL's row index
			// follows its position in this array.
			for (String itm : UnCompletedDownloadItemlist) {
				createDownloadingView(itm, false, false);
				bMainIndicatorCreated = true;
			}

			// The overall progress is recomputed only if at least one download was rebuilt.
			if (bMainIndicatorCreated) {
				updateProgressMainDownloadProgress();
			}
			if (circularProgressBar != null) {
				circularProgressBar.setText("" + UnCompletedDownloadItemlist.length);
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Sums the current speed of every download, keeps the fastest single speed in maxSpeed and
	 * shows the average per download. Example: speeds of 100 and 300 give an average of 200 and
	 * raise maxSpeed to at least 300. calculateSpeed, by contrast, stores the highest total.
	 */
	private void updateSpeed() {
		double totalSpeed = 0;
		for (Downloader downloader : mDownloadList) {
			totalSpeed = totalSpeed + downloader.getDownloadSpeed();
			if (downloader.getDownloadSpeed() > maxSpeed) {
				maxSpeed = downloader.getDownloadSpeed();
			}
		}
		if (totalSpeed != 0 && !mDownloadList.isEmpty()) {
			showAverageSpeed(totalSpeed / mDownloadList.size());
			showMaximumSpeed();
		} else {
			showAverageSpeed(0);
		}
	}

	// Accepts only http(s) URLs that point to a file path.
	@SuppressLint("DefaultLocale")
	private URL verifyUrl(String fileURL) {
		if (!fileURL.toLowerCase().startsWith("http://") && !fileURL.toLowerCase().startsWith("https://")) {
			return null;
		}
		URL verifiedUrl;
		try {
			verifiedUrl = new URL(fileURL);
		} catch (Exception e) {
			return null;
		}
		if (verifiedUrl.getFile().length() < 2) {
			return null;
		}
		return verifiedUrl;
	}

	/**
	 * Inserts the row at mDownloadList.size(), the index the new Downloader takes once appended,
	 * which is why callers add the view first; removeFromDownloadList(int) relies on row i
	 * matching list entry i. Nothing is counted when the home view is missing.
	 */
	void addToDownloadList(View view) {
		if (linlayScrollView != null) {
			linlayScrollView.addView(view, mDownloadList.size());
			TotalDownloadsNumber++;
		}
	}

	/**
	 * Throws MalformedURLException for a URL verifyUrl rejects. A URL with status "" or "0" that
	 * is not already queued starts as a first download. A URL with status "1" whose file has gone
	 * is queued again as a resume, with no check against mHashMap. Other stored statuses are
	 * ignored silently, and a full list only shows a toast.
	 */
	public void addToDownloadList(String fileURL) throws MalformedURLException {
		if (verifyUrl(fileURL) == null) {
			throw new MalformedURLException();
		}

		if (mDownloadList.size() < mNumConnPerDownload) {
			String status = mdatabaseHelper.getStatus(fileURL);
			if (status.equalsIgnoreCase("0") || status.equalsIgnoreCase("")) {
				if (!mHashMap.containsKey(fileURL)) {
					createDownloadingView(fileURL, true, true);
					Toast.makeText(context, "File added to download queue.", Toast.LENGTH_SHORT).show();
				} else {
					Toast.makeText(context, "File Already in List.", Toast.LENGTH_SHORT).show();
				}
			} else if (status.equalsIgnoreCase("1")) {
				String savePath = mdatabaseHelper.getSdCardPath(fileURL);
				File file = new File(savePath);
				if (file.exists()) {
					Toast.makeText(context, "File already downloaded.", Toast.LENGTH_SHORT).show();
				} else {
					createDownloadingView(fileURL, false, true);
				}
			}
		} else {
			Toast.makeText(context, "we can not add more than " + mNumConnPerDownload + " file for downloading.", Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Unlike the single-argument form it has no cap on the list, passes fileName and downloadPath
	 * to the Downloader, and restarts a status-"1" URL whose file is missing as a first download
	 * after checking mHashMap.
	 */
	public void addToDownloadList(String fileURL, String fileName, String downloadPath) throws MalformedURLException {
		if (verifyUrl(fileURL) == null) {
			throw new MalformedURLException();
		}
		String status = mdatabaseHelper.getStatus(fileURL);
		if (status.equalsIgnoreCase("0") || status.equalsIgnoreCase("")) {
			if (!mHashMap.containsKey(fileURL)) {
				createDownloadingView(fileURL, fileName, downloadPath, true, true);
			} else {
				Toast.makeText(context, "File Already in List.", Toast.LENGTH_SHORT).show();
			}
		} else if (status.equalsIgnoreCase("1")) {
			String savePath = mdatabaseHelper.getSdCardPath(fileURL);
			File file = new File(savePath);
			if (file.exists()) {
				Toast.makeText(context, "already downloaded", Toast.LENGTH_SHORT).show();
			} else {
				if (!mHashMap.containsKey(fileURL)) {
					createDownloadingView(fileURL, fileName, downloadPath, true, true);
				} else {
					Toast.makeText(context, "File Already in List.", Toast.LENGTH_SHORT).show();
				}
			}
		}
	}

	/**
	 * Non-throwing form of addToDownloadList(String) that reports through DownloadManagerStatus
	 * instead of toasts; an invalid URL gives "Invalid URL" and a full list gives the cap message.
	 */
	public DownloadManagerStatus addToDownloadManagerList(String fileURL) {
		DownloadManagerStatus status = new DownloadManagerStatus();

		if (verifyUrl(fileURL) != null) {
			if (mDownloadList.size() < mNumConnPerDownload) {
				String sStatus = mdatabaseHelper.getStatus(fileURL);
				if (sStatus.equalsIgnoreCase("0") || sStatus.equalsIgnoreCase("")) {
					if (!mHashMap.containsKey(fileURL)) {
						if (createDownloadingView(fileURL, true, true)) {
							status.setAddedToDownload(true);
							status.setErrorMessage("File successfully added to download list.");
						}
					} else {
						status.setAddedToDownload(false);
						status.setErrorMessage("File already in download list. please wait");
					}
				} else if (sStatus.equalsIgnoreCase("1")) {
					String savePath = mdatabaseHelper.getSdCardPath(fileURL);
					File file = new File(savePath);
					if (file.exists()) {
						status.setAddedToDownload(false);
						status.setErrorMessage("File already downloaded.");
					} else {
						if (createDownloadingView(fileURL, false, true)) {
							status.setAddedToDownload(true);
							status.setErrorMessage("File successfully added to download list.");
						}
					}
				}
			} else {
				status.setAddedToDownload(false);
				status.setErrorMessage("we can not add more than " + mNumConnPerDownload + " file for downloading.");
			}
		} else {
			status.setAddedToDownload(false);
			status.setErrorMessage("Invalid URL");
		}

		return status;
	}

	/**
	 * Sums every download's current speed, keeps the highest total in maxSpeed, shows both and
	 * schedules the next call a second later while downloads remain. Example: 150,000 and 350,000
	 * bytes per second give 500,000, shown as "488.3 KB/s". An empty list shows "0 KB/s" and
	 * clears isTriggred so the next speed change restarts the polling; exceptions are printed.
	 */
	void calculateSpeed() {
		try {
			if (mDownloadList != null) {
				if (!mDownloadList.isEmpty()) {
					double totalSpeed = 0;
					for (int counter = 0; counter < mDownloadList.size(); counter++) {
						Downloader downloader = mDownloadList.get(counter);
						totalSpeed = totalSpeed + downloader.getDownloadSpeed();
					}
					if (totalSpeed > maxSpeed) {
						maxSpeed = totalSpeed;
					}
					txtSpeed.setText(showFileSize((long) totalSpeed) + "/s");
					txtMaximumSpeed.setText(showFileSize((long) maxSpeed) + "/s");
					SpeedHandler.postDelayed(sendUpdatesToUI, 1000L);
				} else {
					txtSpeed.setText(showFileSize(0) + "/s");
					txtMaximumSpeed.setText(showFileSize((long) maxSpeed) + "/s");
					isTriggred = false;
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Hides every entry of the completed list from later listings by writing "0" to its
	 * ShowInDownloadList column, then reloads what the database still shows and hides the clear
	 * link when nothing is left. An empty list only shows a toast.
	 */
	void clearDownloadLog() {
		if (arrCompletedDownloads != null) {
			if (!arrCompletedDownloads.isEmpty()) {
				String url = null;
				for (DownloadInfo entry : arrCompletedDownloads) {
					url = entry.Url;
					mdatabaseHelper.updateDownloadingStatus("ShowInDownloadList", "0", url);
				}
				if (arrCompletedDownloads != null) {
					arrCompletedDownloads.clear();
				}
				arrCompletedDownloads = mdatabaseHelper.getAllDownloadsToShowInList();
				arrAdapter = new DownloadCompleteListAdapter(context, arrCompletedDownloads);
				DownloadFiles.setAdapter(arrAdapter);
				arrAdapter.notifyDataSetChanged();
				if (arrCompletedDownloads.isEmpty()) {
					txtvwClearAll.setVisibility(View.GONE);
				} else {
					txtvwClearAll.setVisibility(View.VISIBLE);
				}
			} else {
				Toast.makeText(context, "No data to clear.", Toast.LENGTH_SHORT).show();
			}
		}
	}

	/**
	 * Adds a placeholder row for the URL without starting anything, without touching mHashMap and
	 * without refreshing the pause button.
	 */
	void createDownloadingView(String url) {
		Downloader download = new Downloader(context, url);
		addToDownloadList(download.getView());
		download.addEmptyDownloadView();
		mDownloadList.add(download);
		download.setDownloadStatusListener(this);
		txtCurrentDownloads.setText("" + (mDownloadList.size()));
		txtTotalDownloads.setText("" + TotalDownloadsNumber);

	}

	/**
	 * For a first download it starts at once on Wi-Fi regardless of auto-start, and on mobile only
	 * when cellular is allowed; with no network it neither starts nor shows a refresh view.
	 * Otherwise resumeAllDownload runs under the same settings as in the three-argument form. It
	 * also shows the picker panel.
	 */
	void createDownloadingView(String url, String fileName, String downloadPath, boolean bIsFirstTimeDownload, boolean bAddInList) {
		Downloader download = new Downloader(context, url, downloadPath, fileName);
		addToDownloadList(download.getView());
		mDownloadList.add(download);
		if (bAddInList) {
			mHashMap.put(url, url);
		}
		download.setDownloadStatusListener(this);
		if (bIsFirstTimeDownload) {
			if (networkType == ConnectivityManager.TYPE_WIFI) {
				download.startDownload("firstTime");
			} else if (networkType == ConnectivityManager.TYPE_MOBILE) {
				String cellularstatus = mdatabaseHelper.getDownloadCellularStatus();
				if (cellularstatus.equalsIgnoreCase("true")) {
					download.startDownload("firstTime");
				}
			}
		} else {
			if (networkType == ConnectivityManager.TYPE_WIFI) {
				String autoStartstatus = mdatabaseHelper.getAutoStartStatus();
				if (autoStartstatus.equalsIgnoreCase("true")) {
					resumeAllDownload();
				}
			} else if (networkType == ConnectivityManager.TYPE_MOBILE) {
				String cellularstatus = mdatabaseHelper.getDownloadCellularStatus();
				if (cellularstatus.equalsIgnoreCase("true")) {
					resumeAllDownload();
				}
			}
		}
		txtCurrentDownloads.setText("" + (mDownloadList.size()));
		txtTotalDownloads.setText("" + TotalDownloadsNumber);
		rellayPickerLayout.setVisibility(View.VISIBLE);
	}

	/**
	 * For a first download, Wi-Fi starts it only with auto-start on, mobile only with cellular on,
	 * and every other case shows the refresh view. For an existing one the settings decide whether
	 * resumeAllDownload runs, which resumes the whole queue and not only this entry. The counter
	 * texts are updated through handler and the pause button refreshed afterwards; the result is
	 * true on every path.
	 */
	boolean createDownloadingView(String url, boolean bIsFirstTimeDownload, boolean bAddInList) {
		boolean bDownloadStarted = false;
		Downloader download = new Downloader(context, url);
		addToDownloadList(download.getView());
		mDownloadList.add(download);
		if (bAddInList) {
			mHashMap.put(url, url);
		}
		download.setDownloadStatusListener(this);
		if (bIsFirstTimeDownload) {
			if (networkType == ConnectivityManager.TYPE_WIFI) {
				String autoStartstatus = mdatabaseHelper.getAutoStartStatus();
				if (autoStartstatus.equalsIgnoreCase("true")) {
					download.startDownload("firstTime");
				} else {
					download.showRefreshView();
				}
			} else if (networkType == ConnectivityManager.TYPE_MOBILE) {
				String cellularstatus = mdatabaseHelper.getDownloadCellularStatus();
				if (cellularstatus.equalsIgnoreCase("true")) {
					download.startDownload("firstTime");
				} else {
					download.showRefreshView();
				}
			} else {
				download.showRefreshView();
			}
		} else {
			if (networkType == ConnectivityManager.TYPE_WIFI) {
				String autoStartstatus = mdatabaseHelper.getAutoStartStatus();
				if (autoStartstatus.equalsIgnoreCase("true")) {
					resumeAllDownload();
				}
			} else if (networkType == ConnectivityManager.TYPE_MOBILE) {
				String cellularstatus = mdatabaseHelper.getDownloadCellularStatus();
				if (cellularstatus.equalsIgnoreCase("true")) {
					resumeAllDownload();
				}
			} else {
				download.showRefreshView();
			}
		}

		// Posting lets callers on other threads update the stats texts; on the main thread the
		// update waits until the current message finishes.
		handler.post(new Runnable() {

			@Override
			public void run() {
				txtCurrentDownloads.setText("" + (mDownloadList.size()));
				txtTotalDownloads.setText("" + TotalDownloadsNumber);
			}
		});
		updatePauseAllResumeAllStatus();
		bDownloadStarted = true;
		return bDownloadStarted;
	}

	/**
	 * Rebuilt every time the folder tab is chosen, so its list reflects the database. Each create
	 * method reassigns btnMinimise, so the field ends up pointing at the last one built, and
	 * onClick recognises minimise buttons by id instead.
	 */
	void createFolderView() {
		vwFolder = inflater.inflate(R.layout.folder_details, null);
		btnMinimise = (ImageView) vwFolder.findViewById(R.id.xbtn_minimise);

		txtvwClearAll = (TextView) vwFolder.findViewById(R.id.xtxtvwClearAllDownloads);
		txtvwClearAll.setOnClickListener(this);
		DownloadFiles = (ListView) vwFolder.findViewById(R.id.xlistFiles);

		if (arrCompletedDownloads != null) {
			arrCompletedDownloads.clear();
		}
		arrCompletedDownloads = mdatabaseHelper.getAllDownloadsToShowInList();
		arrAdapter = new DownloadCompleteListAdapter(context, arrCompletedDownloads);
		DownloadFiles.setAdapter(arrAdapter);
		arrAdapter.notifyDataSetChanged();
		if (arrCompletedDownloads.isEmpty()) {
			txtvwClearAll.setVisibility(View.GONE);
		} else {
			txtvwClearAll.setVisibility(View.VISIBLE);
		}

		btnMinimise.setOnClickListener(this);
	}

	/**
	 * Owns the rows container, the pause-all button and the notice text, all used by the static
	 * methods; the button stays hidden until resumeAllDownload shows it.
	 */
	void createHomeView() {
		vwHome = inflater.inflate(R.layout.home_details, null);

		btnMinimise = (ImageView) vwHome.findViewById(R.id.xbtn_minimise);
		linlayScrollView = (LinearLayout) vwHome.findViewById(R.id.xlinlayScrollView);
		btnPauseResume = (ImageView) vwHome.findViewById(R.id.xbtnPauseResume);

		txtDownlodManagerNotification = (TextView) vwHome.findViewById(R.id.xtxtDownlodManagerNotification);

		btnPauseResume.setVisibility(View.GONE);
		btnPauseResume.setOnClickListener(this);

		btnMinimise.setOnClickListener(this);
	}

	/**
	 * Inflates the outer tab window; setMenuDetails later swaps each tab's view into
	 * linlayDetails.
	 */
	void createMainWindow() {
		mainWindowView = inflater.inflate(R.layout.tab_window, null);
		linlayDetails = (LinearLayout) mainWindowView.findViewById(R.id.xlinlayDetails);
		linlayHomeTab = (LinearLayout) mainWindowView.findViewById(R.id.xlinlayHome);
		linlaySettingTab = (LinearLayout) mainWindowView.findViewById(R.id.xlinlaySettings);
		linlayStatsTab = (LinearLayout) mainWindowView.findViewById(R.id.xlinlayStats);
		linlayFolderTab = (LinearLayout) mainWindowView.findViewById(R.id.xlinlayFolders);
		imgHome = (ImageView) mainWindowView.findViewById(R.id.ximgvwHome);
		imgSettings = (ImageView) mainWindowView.findViewById(R.id.ximgvwSettings);
		imgStats = (ImageView) mainWindowView.findViewById(R.id.ximgvwStats);
		imgFolders = (ImageView) mainWindowView.findViewById(R.id.ximgvwFolder);

		linlayHomeTab.setOnClickListener(this);
		linlaySettingTab.setOnClickListener(this);
		linlayStatsTab.setOnClickListener(this);
		linlayFolderTab.setOnClickListener(this);

	}

	/**
	 * Checkboxes take their state from the static flags before their listeners are attached, so
	 * these initial setChecked calls fire no handler. Each handler stores the flag, writes it to
	 * the database, then reacts.
	 */
	void createSettingsView() {
		vwSettings = inflater.inflate(R.layout.settings_details, null);

		btnMinimise = (ImageView) vwSettings.findViewById(R.id.xbtn_minimise);

		chkAutostart = (CheckBox) vwSettings.findViewById(R.id.setting_chk_autostart);
		chkCellular = (CheckBox) vwSettings.findViewById(R.id.setting_chk_overcellular);
		chkBackgroundDownload = (CheckBox) vwSettings.findViewById(R.id.setting_chk_background);

		if (bAutoStart != false) {
			chkAutostart.setChecked(true);
		} else {
			chkAutostart.setChecked(false);
		}
		if (bDownloadCellular != false) {
			chkCellular.setChecked(true);
		} else {
			chkCellular.setChecked(false);
		}
		if (bBackgroudDownload != false) {
			chkBackgroundDownload.setChecked(true);
		} else {
			chkBackgroundDownload.setChecked(false);
		}

		chkAutostart.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

				if (buttonView.isChecked()) {
					bAutoStart = true;
					mdatabaseHelper.updateAutoStartStatus("true");
				} else {
					bAutoStart = false;
					mdatabaseHelper.updateAutoStartStatus("false");
				}
				// On mobile with cellular off everything pauses; with no network only a toast
				// shows; otherwise handlAllBackgroundDownload pauses only if background downloads
				// are off. Turning auto-start on resumes nothing here.
				if (networkType == ConnectivityManager.TYPE_MOBILE && mdatabaseHelper.getDownloadCellularStatus().equalsIgnoreCase("false")) {
					pauseAllDownload();
				} else if (networkType == -1) {
					Toast.makeText(context, "autostart will get enabled only when Internet is available.", Toast.LENGTH_SHORT).show();
				} else {
					handlAllBackgroundDownload();
				}
			}
		});

		chkCellular.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (buttonView.isChecked()) {
					bDownloadCellular = true;
					mdatabaseHelper.updateDownloadCellularStatus("true");
				} else {
					bDownloadCellular = false;
					mdatabaseHelper.updateDownloadCellularStatus("false");
				}
				// Mirror case of the auto-start handler: on Wi-Fi with auto-start off, everything
				// pauses.
				if (networkType == ConnectivityManager.TYPE_WIFI && mdatabaseHelper.getAutoStartStatus().equalsIgnoreCase("false")) {
					pauseAllDownload();
				} else if (networkType == -1) {
					Toast.makeText(context, "Download over cellular will get enabled only when Internet is available.", Toast.LENGTH_SHORT).show();
				} else {
					handlAllBackgroundDownload();
				}
			}
		});
		chkBackgroundDownload.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (buttonView.isChecked()) {
					bBackgroudDownload = true;
					mdatabaseHelper.updateBackgroundDownloadStatus("true");
				} else {
					bBackgroudDownload = false;
					mdatabaseHelper.updateBackgroundDownloadStatus("false");
				}
				// Turning background downloads off pauses everything; turning them on resumes
				// nothing.
				handlAllBackgroundDownload();
			}
		});
		btnMinimise.setOnClickListener(this);
	}

	/**
	 * Binds the four stats texts that createDownloadingView, removeFromDownloadList and
	 * calculateSpeed write to.
	 */
	void createStatsView() {
		vwStats = inflater.inflate(R.layout.stats_details, null);

		btnMinimise = (ImageView) vwStats.findViewById(R.id.xbtn_minimise);

		txtCurrentDownloads = (TextView) vwStats.findViewById(R.id.netstats_txt_current);
		txtTotalDownloads = (TextView) vwStats.findViewById(R.id.netstats_txt_totaldownload);
		txtSpeed = (TextView) vwStats.findViewById(R.id.netstats_txt_currentspeed);
		txtMaximumSpeed = (TextView) vwStats.findViewById(R.id.netstats_txt_speedvalue);

		btnMinimise.setOnClickListener(this);
	}

	/**
	 * Remembers whether the popup was showing just before it is closed.
	 */
	public void dismissDialog() {
		if (downloadView != null) {
			isDialogVisible = downloadView.isShowing();
			downloadView.dismiss();
		}
	}

	/**
	 * Indexes mDownloadList directly, so i outside 0 to size - 1 throws IndexOutOfBoundsException.
	 */
	public Downloader getDownload(int i) {

		return mDownloadList.get(i);
	}

	/**
	 * Returns the shared list itself, so changes made by the caller change the manager's queue.
	 */
	public ArrayList<Downloader> getDownloadList() {
		return mDownloadList;
	}

	public int getDownloadedCount() {
		return iDownloadedCount;
	}

	/**
	 * Creates a helper if none exists, then returns whatever save path the database holds for the
	 * URL.
	 */
	public String getFilePath(String downloadurl) {
		String savePath = null;
		if (mdatabaseHelper == null) {
			mdatabaseHelper = new DatabaseHelper(context);
		}
		savePath = mdatabaseHelper.getSdCardPath(downloadurl);
		return savePath;
	}

	/**
	 * Stores the display size and the drag limits in DMConstants: the limits are 78 percent of the
	 * width and 55 percent of the height. Example: 1080 by 1920 gives limits of 842 and 1056.
	 */
	void getScreenDimenstion() {
		try {

			WindowManager w = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
			Display d = w.getDefaultDisplay();

			DMConstants.iDeviceHeight = d.getHeight();
			DMConstants.iModifiedDeviceHeight = (int) (d.getHeight() - d.getHeight() * 0.45);
			DMConstants.iDeviceWidth = d.getWidth();
			DMConstants.iModifiedDeviceWidth = (int) (d.getWidth() - d.getWidth() * 0.22);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Reads the stored status and checks the file for status "1"; see Status for the mapping.
	 */
	public Status getStatus(String downloadUrl) {
		String status = "";
		if (mdatabaseHelper == null) {
			mdatabaseHelper = new DatabaseHelper(context);
		}
		status = mdatabaseHelper.getStatus(downloadUrl);
		if (status.equalsIgnoreCase("")) {
			return Status.INCOMPLETE;
		}

		if (status.equalsIgnoreCase("0")) {
			return Status.IN_PROGRESS;
		}
		if (status.equalsIgnoreCase("1")) {
			String savePath = mdatabaseHelper.getSdCardPath(downloadUrl);
			File file = new File(savePath);
			if (file.exists()) {
				return Status.COMPLETE;
			} else {
				return Status.INCOMPLETE;
			}
		}

		return Status.INCOMPLETE;
	}

	public int getTotalNoOfDownloads() {
		return iTotalDownloadCount;
	}

	/**
	 * Only ever pauses, and only when background downloads are off.
	 */
	public void handlAllBackgroundDownload() {
		if (!bBackgroudDownload) {
			pauseAllDownload();
		}
	}

	/**
	 * Toggles the picker's visibility and keeps isPickershowing in step with it.
	 */
	public void handleProgressBarView() {
		if (isPickershowing == true) {
			isPickershowing = false;
			rellayPickerLayout.setVisibility(View.GONE);
		} else {
			isPickershowing = true;
			rellayPickerLayout.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Tab views map to setMenuDetails 1 to 4, the pause-all button toggles on stat, and the clear
	 * link asks for confirmation. The minimise check runs after the chain and compares ids, so it
	 * matches the button in any of the tab views.
	 */
	@Override
	public void onClick(View vwclick) {

		if (vwclick == linlayHomeTab) {
			setMenuDetails(1);
		} else if (vwclick == linlaySettingTab) {
			setMenuDetails(2);
		} else if (vwclick == linlayStatsTab) {
			setMenuDetails(3);
		} else if (vwclick == linlayFolderTab) {
			setMenuDetails(4);
		} else if (vwclick == btnPauseResume) {
			if (stat == 0) {
				pauseAllDownload();
			} else {
				resumeAllDownload();
			}

		} else if (vwclick == linlayClearAll) {

			if (arrCompletedDownloads != null) {
				String url = null;
				for (DownloadInfo entry : arrCompletedDownloads) {
					url = entry.Url;
					mdatabaseHelper.updateDownloadingStatus("ShowInDownloadList", "0", url);
				}
				if (arrCompletedDownloads != null) {
					arrCompletedDownloads.clear();
				}
				arrCompletedDownloads = mdatabaseHelper.getAllDownloadsToShowInList();
				arrAdapter = new DownloadCompleteListAdapter(context, arrCompletedDownloads);
				DownloadFiles.setAdapter(arrAdapter);
				arrAdapter.notifyDataSetChanged();
			}
		} else if (vwclick == txtvwClearAll) {
			showClearDownloadLogConfirmationDialog();

		}

		if (vwclick.getId() == R.id.xbtn_minimise) {
			showMainView();
		}
	}

	@Override
	public void onDownloadProgressChanged(int progress, String url) {
		synchronized (url) {
			// Each progress value is passed on unchanged, and only when a listener is set.
			if (statusListener != null) {
				statusListener.onItemDownloadProgressChanged(url, progress);
			}
		}

	}

	@Override
	public void onDownloadSpeedChanged() {
		// Only the first speed change starts the one-second polling; calculateSpeed keeps it going
		// afterwards.
		if (!isTriggred) {
			SpeedHandler.postDelayed(sendUpdatesToUI, 1000L);
			isTriggred = true;
		}

	}

	@Override
	public void onDownloadingFileSizeChanged(Downloader download) {
		// Any change in a file's size recomputes the overall percentage.
		updateProgressMainDownloadProgress();
	}

	@Override
	public void onDownloadingStarted(Downloader download) {

	}

	@Override
	public void onDownloadingStatusChanged(final DownloadStatus status, final Downloader download) {
		// Downloaders report from their own threads; the list, the views and the screen's
		// listener are touched on the main thread only.
		if (Looper.myLooper() != Looper.getMainLooper()) {
			handler.post(new Runnable() {
				@Override
				public void run() {
					onDownloadingStatusChanged(status, download);
				}
			});
			return;
		}
		// Removal comes before the recompute so the finished or cancelled item's bytes no longer
		// count; when the last one leaves, the progress resets instead.
		if (status == DownloadStatus.CANCELLED) {
			removeFromDownloadList(download);
			updateProgressMainDownloadProgress();
			if (statusListener != null) {
				statusListener.onStatusChanged(status, download.getUrl(), download.getdownlodFilepath());
			}

		} else if (status == DownloadStatus.COMPLETE) {
			removeFromDownloadList(download);
			updateProgressMainDownloadProgress();
			if (statusListener != null) {
				statusListener.onStatusChanged(status, download.getUrl(), download.getdownlodFilepath());
			}

		}
		// These states leave the list alone and only refresh the pause-all button and notice.
		if (status == DownloadStatus.PAUSED || status == DownloadStatus.DOWNLOADING || status == DownloadStatus.ERROR) {
			updatePauseAllResumeAllStatus();

		}

	}

	/**
	 * stat becomes 1 only when there was something to pause; an empty list leaves stat and the
	 * icon unchanged.
	 */
	public void pauseAllDownload() {

		if (mDownloadList != null) {
			if (!mDownloadList.isEmpty()) {
				for (Downloader download : mDownloadList) {
					download.pause();
					stat = 1;
				}
				btnPauseResume.setImageResource(R.drawable.resume_icon);
			}
		}

	}

	/**
	 * This replaces the receivers registered before, which are unregistered first. The context
	 * they are registered with is kept, so unregisterReceivers reaches them even after another
	 * screen has become the manager's context.
	 */
	public void registerReceivers() {
		unregisterReceivers();
		reciNetworkMonitor = new NetworkMonitor();
		sdCardMoniter = new SDCardMoniter();
		receiverContext = context;
		// Connectivity broadcasts go to NetworkMonitor; storage mount and unmount broadcasts go to
		// SDCardMoniter below.
		receiverContext.registerReceiver(reciNetworkMonitor, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction(Intent.ACTION_MEDIA_UNMOUNTED);
		intentFilter.addAction(Intent.ACTION_MEDIA_SHARED);
		intentFilter.addAction(Intent.ACTION_MEDIA_REMOVED);
		intentFilter.addAction(Intent.ACTION_MEDIA_MOUNTED);
		// The storage broadcasts carry the volume as a file: URI, which only a filter with that
		// scheme matches.
		intentFilter.addDataScheme("file");

		receiverContext.registerReceiver(sdCardMoniter, intentFilter);
	}

	/**
	 * Removes only the list entry; its row in linlayScrollView and its key in mHashMap stay.
	 */
	public void removeDownload(int i) {
		mDownloadList.remove(i);

	}

	/**
	 * Posted, so the row disappears after the current message finishes; the index is fixed at the
	 * time of posting.
	 */
	void removeFromDownloadList(final int index) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				linlayScrollView.removeViewAt(index);
			}
		});

	}

	/**
	 * Acts only on a URL found in mHashMap. The index is read before the entry leaves
	 * mDownloadList, so it still matches the row. TotalDownloadsNumber is shown again but not
	 * lowered.
	 */
	public void removeFromDownloadList(Downloader download) {
		if (mHashMap.containsKey(download.getUrl())) {
			int index = -1;
			if (mDownloadList.contains(download)) {
				index = mDownloadList.indexOf(download);
			}
			removeFromDownloadList(index);
			mDownloadList.remove(download);
			mHashMap.remove(download.getUrl());
			txtCurrentDownloads.setText("" + (mDownloadList.size()));
			txtTotalDownloads.setText("" + TotalDownloadsNumber);
		}
	}

	/**
	 * Zeroes the totals and hides the progress arc; used when no downloads remain.
	 */
	void resetProgress() {
		currentProgress = 0;
		TotalSizeToDownoload = 0;
		CurrentDownloadedSize = 0;
		handler.post(new Runnable() {
			@Override
			public void run() {

				circularProgressBar.setProgress((int) currentProgress);
				circularProgressBar.setProgressWidth(4);
				circularProgressBar.setProgressVisible(false);
				circularProgressBar.setProgressColor(Color.RED);
			}
		});
	}

	/**
	 * These colour setters forward to the indicator and do nothing before setMainProgressView;
	 * this pair sets the circle colour.
	 */
	public void setIndicatorBackgroundColor(int color) {
		if (circularProgressBar != null) {
			circularProgressBar.setCircleColor(color);
		}
	}

	public void setIndicatorBackgroundColor(String color) {
		if (circularProgressBar != null) {
			circularProgressBar.setCircleColor(color);
		}
	}

	/**
	 * Sets the indicator's bar colour.
	 */
	public void setIndicatorDefaultColor(int color) {
		if (circularProgressBar != null) {
			circularProgressBar.setBarColor(color);
		}
	}

	public void setIndicatorDefaultColor(String color) {
		if (circularProgressBar != null) {
			circularProgressBar.setBarColor(color);
		}
	}

	/**
	 * Sets the rim colour; the progress arc itself is set to red by showProgress.
	 */
	public void setIndicatorProgressColor(int color) {
		if (circularProgressBar != null) {
			circularProgressBar.setRimColor(color);
		}
	}

	public void setIndicatorProgressColor(String color) {
		if (circularProgressBar != null) {
			circularProgressBar.setRimColor(color);
		}
	}

	/**
	 * Highlights the chosen tab's icon and shows its view in linlayDetails; indexes other than 1
	 * to 4 change nothing. Tab 4 rebuilds the folder view first so its list is reloaded.
	 */
	void setMenuDetails(int index) {
		switch (index) {
		case 1:
			imgHome.setImageResource(R.drawable.home_blue_hover);
			imgSettings.setImageResource(R.drawable.settings);
			imgStats.setImageResource(R.drawable.stats);
			imgFolders.setImageResource(R.drawable.folder);
			linlayDetails.removeAllViews();
			linlayDetails.addView(vwHome);
			break;
		case 2:
			imgHome.setImageResource(R.drawable.home);
			imgSettings.setImageResource(R.drawable.setting_blue_hover);
			imgStats.setImageResource(R.drawable.stats);
			imgFolders.setImageResource(R.drawable.folder);
			linlayDetails.removeAllViews();
			linlayDetails.addView(vwSettings);

			break;
		case 3:
			imgHome.setImageResource(R.drawable.home);
			imgSettings.setImageResource(R.drawable.settings);
			imgStats.setImageResource(R.drawable.stats_blue_hover);
			imgFolders.setImageResource(R.drawable.folder);
			linlayDetails.removeAllViews();
			linlayDetails.addView(vwStats);

			break;
		case 4:
			imgHome.setImageResource(R.drawable.home);
			imgSettings.setImageResource(R.drawable.settings);
			imgStats.setImageResource(R.drawable.stats);
			imgFolders.setImageResource(R.drawable.folder_blue_hover);
			linlayDetails.removeAllViews();
			createFolderView();
			linlayDetails.addView(vwFolder);

		default:
			break;
		}

	}

	/**
	 * One listener at a time: a new call replaces the old one, and null stops the callbacks.
	 */
	public void setStatusListener(StatusListener listener) {

		statusListener = listener;
	}

	/**
	 * The main window comes first, and the stats view must exist before any download row is made
	 * because createDownloadingView writes its texts.
	 */
	void setupViews() {
		createMainWindow();
		createHomeView();
		createSettingsView();
		createStatsView();
		createFolderView();
	}

	/**
	 * Shows the value without the "/s" suffix that calculateSpeed adds.
	 */
	void showAverageSpeed(double currentSpeed) {
		txtSpeed.setText("" + showFileSize((long) currentSpeed));
	}

	@SuppressLint("NewApi")
	void showClearDownloadLogConfirmationDialog() {
		DialogInterface.OnClickListener dialogSelection = new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int id) {
				switch (id) {
				// Only the positive button clears the log.
				case DialogInterface.BUTTON_POSITIVE:
					dialog.dismiss();
					clearDownloadLog();
					break;
				case DialogInterface.BUTTON_NEGATIVE:
					dialog.dismiss();
					break;
				case DialogInterface.BUTTON_NEUTRAL:
					dialog.dismiss();
					break;
				}
			}
		};
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(context.getString(R.string.app_name));
		String message = "Clear download log?.";
		builder.setMessage(message).setPositiveButton("Yes", dialogSelection).setNegativeButton("No", dialogSelection).show();
	}

	/**
	 * Same as showDownloadWindow, but anchored on the indicator.
	 */
	public void showDialog() {

		if (downloadView != null) {
			downloadView = null;
		}
		downloadView = new DownloadView(circularProgressBar, mainWindowView, iSelectedIndex);
		downloadView.showLikePopDownMenu();
		rellayPickerLayout.setVisibility(View.GONE);
	}

	void showMaximumSpeed() {
		txtMaximumSpeed.setText("" + showFileSize((long) maxSpeed));
	}

	/**
	 * Posted through handler; the text shows how many downloads are in the list, on a scale whose
	 * maximum is 99.
	 */
	synchronized void showProgress() {
		handler.post(new Runnable() {
			@Override
			public void run() {
				circularProgressBar.setMax(99);
				circularProgressBar.setProgress((int) currentProgress);
				circularProgressBar.setText("" + mDownloadList.size());
				circularProgressBar.setProgressWidth(4);
				circularProgressBar.setProgressVisible(true);
				circularProgressBar.setProgressColor(Color.RED);
			}
		});
	}

	/**
	 * The list is rebuilt from the database. The views already in linlayScrollView are removed
	 * first, so each row stays at its download's index.
	 */
	public void showUncompleteDownloadStatus() {
		mDownloadList.clear();
		linlayScrollView.removeAllViews();
		UnCompletedDownloadItemlist = mdatabaseHelper.getAllUncompleteDownloadingList();
		for (String itm : UnCompletedDownloadItemlist) {
			createDownloadingView(itm, false, false);
		}
		circularProgressBar.setText("" + UnCompletedDownloadItemlist.length);
		showProgress();
	}

	/**
	 * Does nothing when no receivers are registered. If unregistering throws, the exception is
	 * printed and receiverContext keeps its value.
	 */
	public void unregisterReceivers() {
		try {
			if (receiverContext != null) {
				receiverContext.unregisterReceiver(reciNetworkMonitor);
				receiverContext.unregisterReceiver(sdCardMoniter);
				receiverContext = null;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Posted, so it runs on handler's thread after the change that triggered it. stat ends up
	 * following the last download in list order that is not finished: paused gives 1, anything
	 * else 0, so [paused, downloading] gives 0 and [downloading, paused] gives 1. An empty list
	 * keeps stat. A download in ERROR overrides the notice with the failure text.
	 */
	void updatePauseAllResumeAllStatus() {
		handler.post(new Runnable() {

			@Override
			public void run() {
				boolean bRetryIsFailed = false;

				if (mDownloadList != null && !mDownloadList.isEmpty()) {

					for (Downloader download : mDownloadList) {
						if (download.isPaused()) {
							stat = 1;
						} else if (download.isDownloaded()) {
						} else {
							stat = 0;
						}
					}
				}
				if (mDownloadList != null && !mDownloadList.isEmpty()) {
					for (Downloader download : mDownloadList) {
						if (download.getStatus() == DownloadStatus.ERROR) {
							bRetryIsFailed = true;
						}
					}
				}
				// On Wi-Fi only the icon changes; on mobile with cellular off the notice explains
				// the pause and the icon switches to resume; with no network the notice says so.
				if (stat == 0) {
					btnPauseResume.setImageResource(R.drawable.pause_icon);
					if (networkType == ConnectivityManager.TYPE_WIFI) {
					} else if (networkType == ConnectivityManager.TYPE_MOBILE) {
						String cellularstatus = mdatabaseHelper.getDownloadCellularStatus();
						if (cellularstatus.equalsIgnoreCase("false")) {

							txtDownlodManagerNotification.setVisibility(View.VISIBLE);
							txtDownlodManagerNotification.setText("Your download is paused on cellular. To download on cellular open settings");
							btnPauseResume.setImageResource(R.drawable.resume_icon);
						} else {

							btnPauseResume.setImageResource(R.drawable.pause_icon);
						}
					} else if (networkType == -1) {

						btnPauseResume.setImageResource(R.drawable.resume_icon);
						txtDownlodManagerNotification.setVisibility(View.VISIBLE);
						txtDownlodManagerNotification.setText("Internet connection not available...");
					}
				} else if (stat == 1) {
					btnPauseResume.setImageResource(R.drawable.resume_icon);
					if (networkType == ConnectivityManager.TYPE_WIFI) {
					} else if (networkType == ConnectivityManager.TYPE_MOBILE) {
						String cellularstatus = mdatabaseHelper.getDownloadCellularStatus();
						if (cellularstatus.equalsIgnoreCase("false")) {

							txtDownlodManagerNotification.setVisibility(View.VISIBLE);
							txtDownlodManagerNotification.setText("Your download is paused on cellular. To download on cellular open settings");
							btnPauseResume.setImageResource(R.drawable.resume_icon);

						} else {

							btnPauseResume.setImageResource(R.drawable.resume_icon);
						}
					} else if (networkType == -1) {

						btnPauseResume.setImageResource(R.drawable.resume_icon);
						txtDownlodManagerNotification.setVisibility(View.VISIBLE);
						txtDownlodManagerNotification.setText("Internet connection not available...");
					}
				} if (bRetryIsFailed) {
					txtDownlodManagerNotification.setVisibility(View.VISIBLE);
					txtDownlodManagerNotification.setText("Failed to download!");
				}
			}
		});

	}

	/**
	 * Sums total and downloaded sizes over all downloads and converts them to a percentage: 30 MB
	 * of 120 MB gives 25. If either total is 0, currentProgress keeps its previous value.
	 * Exceptions are printed.
	 */
	synchronized void updateProgressMainDownloadProgress() {
		try {

			TotalSizeToDownoload = 0;
			CurrentDownloadedSize = 0;
			for (int counter = 0; counter < mDownloadList.size(); counter++) {
				Downloader downloadObj = mDownloadList.get(counter);
				TotalSizeToDownoload = TotalSizeToDownoload + downloadObj.getTotalFileSize();
				CurrentDownloadedSize = CurrentDownloadedSize + downloadObj.getDownloadedSize();
			}
			if (CurrentDownloadedSize != 0 && TotalSizeToDownoload != 0) {
				currentProgress = (int) ((float) CurrentDownloadedSize / (float) TotalSizeToDownoload * 100);
			}
			if (mDownloadList.size() > 0) {

				showProgress();
			} else {
				resetProgress();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

}

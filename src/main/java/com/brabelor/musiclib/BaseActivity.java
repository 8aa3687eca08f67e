/*
 * Wraps each child screen's layout inside a shared player frame described by a static BaseEntity,
 * and drives one static MediaPlayer that every screen shares. initBaseAct must run before a
 * child's setContentView; that call copies the entity, inflates the frame, creates the player if
 * absent and calls setupViews, which wires the controls and the player callbacks. To play,
 * checkLocalFile picks a finished download over the stream URL, then prepareAsync runs; the
 * prepared callback starts playback, posts the notification and starts a one-second seekbar loop.
 * onResume restores the controls, the visualizer and a three-second download poll on the shared
 * handler, and onPause removes both polls.
 */
package com.brabelor.musiclib;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.media.MediaPlayer.OnErrorListener;
import android.media.MediaPlayer.OnPreparedListener;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.preference.PreferenceManager;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.TaskStackBuilder;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;
import android.widget.TextView;
import android.widget.Toast;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.MapBuilder;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.brabelor.downloadmanager.android.DownloadActivity;
import com.brabelor.downloadmanager.android.DownloadManager;
import com.brabelor.downloadmanager.android.Downloader;
import com.brabelor.downloadmanager.android.Downloader.DownloadStatus;
import com.brabelor.entity.BaseEntity;
import com.brabelor.helper.DatabaseHelper_Favourites;
import com.brabelor.helper.DownloadHelper;
import com.brabelor.helper.FavHighlightListener;
import com.brabelor.helper.HighlightListener;
import com.brabelor.helper.NotificationService;
import com.brabelor.simpleinappbillingv3.ui.base.InApp_Main;
import com.brabelor.template.AudioCls;
import com.brabelor.template.HomeItemCls;
import com.brabelor.template.VideoCls;
import com.brabelor.template.WallpapersCls;
import com.brabelor.utilities.AppConstants;
import com.brabelor.utilities.MyLog;
import com.brabelor.utilities.Utilities;
import com.brabelor.visualizer.VisualizerView;
import com.brabelor.visualizer.renderer.BarGraphRenderer;
import com.brabelor.visualizer.renderer.CircleBarRenderer;
import com.brabelor.visualizer.renderer.CircleRenderer;
import com.brabelor.visualizer.renderer.LineRenderer;
import com.brabelor.visualizer.utils.TunnelPlayerWorkaround;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Base activity that hosts the shared music player, its controls and the
 * download handling. Player state, lists and helpers are kept in static
 * fields so that child activities can access them.
 */
@SuppressLint("NewApi")
public abstract class BaseActivity extends DownloadActivity {

	/**
	 * Composite entity holding the configuration of the base screen.
	 */
	public static BaseEntity baseEntity;

	/**
	 * References to Media Player Classes and URL
	 */
	public static MediaPlayer mediaPlayer = null;
	/**
	 * Stream URL of the current song; while it is null, the play/pause button falls back to the
	 * first playlist entry, and checkLocalFile looks it up in the download manager.
	 */
	protected static String strSongURL = null;

	/**
	 * Media player booleans
	 */
	public static boolean bSongPlaying = false;
	/**
	 * bSongPlaying means a source has been prepared and started; bSongPaused flips on each
	 * play/pause press. When both show stopped-and-paused, getTime reports 00:00.
	 */
	public static boolean bSongPaused = true;
	/**
	 * The repeat button cycles these through off, one, then all, so it never sets both to true.
	 */
	public static boolean bRepeatOne = false;
	public static boolean bRepeatAll = false;

	/**
	 * Current playlist position, title and artist counters
	 */
	public static int iPosition = 0;
	/**
	 * The play/pause fallback to the first song checks only for null, so this empty default counts
	 * as a chosen title.
	 */
	public static String strTitle = "";
	public static int LIST_ARTIST_ID = 0;
	public static int BASE_ARTIST_ID = 0;
	public static int NUM_OF_ARTIST = 1;
	/**
	 * Next and previous copy iPosition into this after wrapping.
	 */
	public static int PLAY_SONG_NUMBER = 0;

	/**
	 * Array object required to share data
	 */
	public static ArrayList<HomeItemCls> alHomeItems;
	/**
	 * Playlist indexed by iPosition for next, previous and play/pause; when it is null, play/pause
	 * shows the data-not-available dialog instead.
	 */
	public static ArrayList<AudioCls> alBaseAudio;
	public static ArrayList<WallpapersCls> alWallpaper;
	public static ArrayList<VideoCls> alVideo;

	/**
	 * Object of class which is needed in Child class
	 */
	public static DownloadManager downloadManager;
	/**
	 * Static, so the last screen to register receives the highlight-clearing calls on completion,
	 * next and previous.
	 */
	public static HighlightListener highlightListener;

	/**
	 * pop up item click listner
	 */
	public static OnItemClickListener mItemClickListener;

	/**
	 * class objects which are used to developing custom pop up window
	 */
	public static PopupWindow popupWindow;
	/**
	 * Replaced in each activity's onCreate; read for the connectivity checks and the error
	 * dialogs.
	 */
	public static Utilities mUtilities;

	/**
	 * Looked up only when showVisualizer is set, and used by resumeVisualizer and the renderer
	 * helpers.
	 */
	private VisualizerView mVisualizerView;

	/**
	 * Silent player of the tunnel decoding workaround; made on resume, released on pause
	 */
	private MediaPlayer silentPlayer;

	/**
	 * Notification ID shared with NotificationService
	 */
	public static int iNotificationID = NotificationService.NOTIFICATION_ID;

	/**
	 * Object references for View Components
	 */
	LinearLayout linlayMain;
	ImageView imgvwPrev, imgvwNext, imgvwPlayPause, imgvwShare, imgvwDownload,
			imgvwRepeat;
	TextView txtvwTitle, txtvwHeaderTitle, txtvwCurrTime, txtvwTotalTime;
	SeekBar skBar;
	LayoutInflater inflater;
	/**
	 * Instance copy of the static baseEntity taken in setContentView; setupViews and every
	 * listener read resource IDs and flags from it.
	 */
	BaseEntity mBaseEntity;
	/**
	 * Created in onCreate with this activity as its context.
	 */
	public DatabaseHelper_Favourites databaseHelper;
	ArrayList<HomeItemCls> alHomeItemsData;
	/**
	 * Path of the downloaded copy of strSongURL, set by checkLocalFile; null when there is no
	 * finished download.
	 */
	String strLocalSongURL = null;
	/**
	 * Static and set only when the call listener itself paused playback, so a call ending resumes
	 * only a song that the call interrupted.
	 */
	static boolean isPhoneRinging = false;
	Context cntxtBaseAct;
	/**
	 * Refreshed from the download manager on each three-second poll.
	 */
	ArrayList<Downloader> alDownloadList;

	/**
	 * Compared with SongListAct.class so that the download button is shown only on that screen.
	 */
	public Class<?> childActivity;
	/**
	 * Progress dialog shown while a song is being loaded
	 */
	protected static Dialog dialog;

	/**
	 * Banner ad view
	 */
	AdView mAdView;

	/**
	 * Full Screen Admob ad like appwall
	 */
	InterstitialAd interstitial;

	/**
	 * Local file playing boolean when ever file playing from local then only its
	 * become true
	 */
	public boolean isLocalFile = false;

	/**
	 * Exit confirmation dialog
	 */
	AlertDialog.Builder ExitConfirmationDialog;

	/**
	 * Handler used to schedule the periodic seekbar and download updates
	 */
	Handler handler;
	/**
	 * Each runnable is rebuilt on every tick and on every poll; removing the current reference in
	 * onPause or seekbarPlayingTimeUpdater cancels the pending tick.
	 */
	Runnable seekbarRunnable;
	Runnable downloadListRunnable;

	/**
	 * Bound in sendNotification, unbound before each rebind and in onDestroy.
	 */
	ServiceConnection serviceConnection;

	/** Reference for in app billing module */
	InApp_Main inapp;

	/**
	 * The handler is bound to the thread that builds the activity. It reads msg.arg1 as a
	 * percentage and msg.obj as a file path; -1 marks a cancelled download.
	 */
	@SuppressLint("HandlerLeak")
	public BaseActivity() {
		super();
		strLocalSongURL = null;

		isLocalFile = false;

		// Starting at -1 makes the first share press pass the 1500 ms gap check, because the
		// current time minus -1 is far above the limit.
		clicktime = -1;
		handler = new Handler() {

			@Override
			public void handleMessage(Message msg) {

				int percentComplete = msg.arg1;

				String filePath = (String) msg.obj;

				if (percentComplete == -1) {
					// The list is created in setContentView, and each poll in getDownloadingList
					// walks it again.
					alCancelledDownloads.add(filePath);
					MyLog.d("BaseActivity", "this is cancelled url = " + filePath);
				}
			}

		};

	}

	/**
	 * Function which initialize Composite entity
	 * 
	 * @param baseEntity
	 *            which have all the properties of Base Screen
	 */
	public static void initBaseAct(BaseEntity baseEntity) {

		// Must run before a child's setContentView; if it has not run and no entity was copied
		// earlier, setContentView finishes the activity.
		BaseActivity.baseEntity = baseEntity;

	}

	/**
	 * Once media player is getting connected Call this method to make continuous
	 * visualizations
	 */
	private void resumeVisualizer() {
		// Links the visualizer to the shared player and builds the silent player. If linking
		// throws, the view is disabled and linked once more, and the renderers are added after
		// either path.
		try {
			if (mediaPlayer != null) {
				// The result is not kept; the call can throw for a player in an invalid state,
				// which sends control to the fallback before linking.
				mediaPlayer.isPlaying();
				mVisualizerView.link(mediaPlayer);
				initTunnelPlayerWorkaround();
				MyLog.d("BaseActivity", "Visualizer linking SUCCESS");
			}

		} catch (Exception e) {
			e.printStackTrace();
			MyLog.d("BaseActivity", "Visualizer linking FAILURE");
			try {
				mVisualizerView.setVisualizerEnabled(false);
				mVisualizerView.link(mediaPlayer);
			} catch (Exception e2) {
				e2.printStackTrace();
				MyLog.d("BaseActivity", "Visualizer linking FAILURE AGAIN ");
			}
		}

		addBarGraphRenderers();
	}

	/**
	 * checkLocalFile also updates the download icon and isLocalFile as side effects. The silent
	 * player made here is released in onPause.
	 */
	private void initTunnelPlayerWorkaround() {

		// When tunnel decoding is enabled, a silent player is built for the local file or the
		// stream URL beside the static mediaPlayer, which keeps playing the song.
		if (TunnelPlayerWorkaround.isTunnelDecodeEnabled(this)) {
			if (checkLocalFile()) {
				silentPlayer = TunnelPlayerWorkaround.createSilentMediaPlayer(
						BaseActivity.this, strLocalSongURL);
			} else {
				silentPlayer = TunnelPlayerWorkaround.createSilentMediaPlayer(
						BaseActivity.this, strSongURL);
			}
		}
	}

	/**
	 * Adds one bar graph renderer per configured colour (1 to 5 colours)
	 */
	private void addBarGraphRenderers() {
		// Only 1 to 5 colours add renderers; alColors must hold at least n entries. For example, n
		// = 3 gives three renderers with stroke widths 2, 4 and 6.
		int n = mBaseEntity.numOfColors;
		if (n > 0 && n <= 5) {
			for (int i = 0; i < n; i++) {
				Paint paint = new Paint();
				paint.setStrokeWidth((i + 1) * 2f);
				paint.setAntiAlias(true);
				paint.setColor(mBaseEntity.alColors[i]);
				BarGraphRenderer barGraphRendererTop = new BarGraphRenderer(4,
						paint, false);
				mVisualizerView.addRenderer(barGraphRendererTop);
			}
		}
	}

	private void addLineRenderer() {
		// The base line has alpha 88 of 255 and width 1, so it stays faint, while the flash paint
		// at alpha 188 and width 5 stands out over it.
		Paint linePaint = new Paint();
		linePaint.setStrokeWidth(1f);
		linePaint.setAntiAlias(true);
		linePaint.setColor(Color.argb(88, 0, 128, 255));

		Paint lineFlashPaint = new Paint();
		lineFlashPaint.setStrokeWidth(5f);
		lineFlashPaint.setAntiAlias(true);
		lineFlashPaint.setColor(Color.argb(188, 255, 255, 255));
		LineRenderer lineRenderer = new LineRenderer(linePaint, lineFlashPaint,
				true);
		mVisualizerView.addRenderer(lineRenderer);
	}

	private void addCircleBarRenderer() {
		Paint paint = new Paint();
		paint.setStrokeWidth(8f);
		paint.setAntiAlias(true);
		// LIGHTEN keeps the lighter of the bar and background pixels, so overlapping bars brighten
		// instead of covering each other.
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.LIGHTEN));
		paint.setColor(Color.argb(255, 222, 92, 143));
		CircleBarRenderer circleBarRenderer = new CircleBarRenderer(paint, 32,
				true);
		mVisualizerView.addRenderer(circleBarRenderer);
	}

	private void addCircleRenderer() {
		Paint paint = new Paint();
		paint.setStrokeWidth(3f);
		paint.setAntiAlias(true);

		paint.setColor(Color.argb(255, 222, 92, 143));
		CircleRenderer circleRenderer = new CircleRenderer(paint, true);
		mVisualizerView.addRenderer(circleRenderer);
	}

	/**
	 * Formats milliseconds as mm:ss. For example, 125000 gives 125 s, so 2 min and 5 s, shown as
	 * 02:05. Minutes above 60 become 00.
	 */
	protected String getTime(int millis) {
		String time = "00:00";

		int totalSeconds = millis / 1000;
		int minutes = totalSeconds / 60;
		int seconds = totalSeconds % 60;
		String strMin = Integer.toString(minutes);
		String strSec = Integer.toString(seconds);

		if (minutes < 10) {
			strMin = "0" + Integer.toString(minutes);
		}
		// seconds comes from % 60, so it never exceeds 59; the seconds check below never fires.
		if (minutes > 60) {
			strMin = "00";
		}
		if (seconds < 10) {
			strSec = "0" + Integer.toString(seconds);
		}
		if (seconds > 60) {
			strSec = "00";
		}
		time = strMin + ":" + strSec;
		// Catches negative input. For example, -5000 ms gives 0 min and -5 s; "-5" gets a zero
		// prefixed to become "0-5", so "00:0-5" is six characters long and is replaced by 00:00.
		if (time.length() > 5) {
			time = "00:00";
		}

		// Whatever the input, a stopped-and-paused player shows 00:00.
		if (!bSongPlaying && bSongPaused) {
			time = "00:00";
		}

		return time;

	}

	/**
	 * Check whether file is already available
	 * 
	 * @return true if the current song has been downloaded and exists locally
	 */

	final boolean checkLocalFile() {
		boolean bLocalFileFound = false;
		// Only a COMPLETE download yields a path; partial downloads are treated as absent.
		if (downloadManager.getStatus(strSongURL) == DownloadManager.Status.COMPLETE) {
			strLocalSongURL = downloadManager.getFilePath(strSongURL);
		} else {
			strLocalSongURL = null;
		}

		if (strLocalSongURL != null) {
			// A recorded path whose file has been deleted falls back to streaming and offers the
			// download button again on the song list.
			if (new File(strLocalSongURL).exists()) {
				bLocalFileFound = true;
				imgvwDownload.setVisibility(View.INVISIBLE);
				MyLog.d("BaseActivity", "playing local file = " + strLocalSongURL);
				isLocalFile = true;

			} else {
				bLocalFileFound = false;
				if (childActivity == SongListAct.class) {
					imgvwDownload.setVisibility(View.VISIBLE);
				}
				isLocalFile = false;
				MyLog.d("BaseActivity", "no local file = " + strLocalSongURL);

			}

		} else {

			// While a download of this song is running, the button stays hidden so that a second
			// download is not offered.
			if (downloadManager.getStatus(strSongURL) == DownloadManager.Status.IN_PROGRESS) {
				imgvwDownload.setVisibility(View.INVISIBLE);

			} else {
				if (childActivity == SongListAct.class) {
					imgvwDownload.setVisibility(View.VISIBLE);
				}
			}
			isLocalFile = false;
			MyLog.d("BaseActivity", "no download file = " + strSongURL);
		}

		return bLocalFileFound;
	}

	/**
	 * Set View elements and assign values to all the Public Objects
	 */
	private void setupViews() {
		// Every view ID comes from mBaseEntity, and mediaPlayer must already exist; setContentView
		// creates it before calling this.
		txtvwTitle = (TextView) findViewById(mBaseEntity.txtvwtitleid);
		skBar = (SeekBar) findViewById(mBaseEntity.skBarId);
		imgvwPlayPause = (ImageView) findViewById(mBaseEntity.imgvwplaypauseid);
		imgvwPrev = (ImageView) findViewById(mBaseEntity.imgvwprevid);
		imgvwNext = (ImageView) findViewById(mBaseEntity.imgvwnextid);
		imgvwDownload = (ImageView) findViewById(mBaseEntity.imgvwDownloadID);

		txtvwHeaderTitle = (TextView) findViewById(mBaseEntity.txtvwHeaderTitleid);

		txtvwCurrTime = (TextView) findViewById(mBaseEntity.txtvwCurrTimeID);
		txtvwTotalTime = (TextView) findViewById(mBaseEntity.txtvwTotalTimeID);

		imgvwRepeat = (ImageView) findViewById(mBaseEntity.imgvwRepeatID);

		mAdView = (AdView) findViewById(mBaseEntity.adviewId);
		try {
			// The bar layouts are optional; a missing one throws here, the exception is caught,
			// and setup continues.
			RelativeLayout rellayBottomBar = (RelativeLayout) findViewById(mBaseEntity.res_id_bottom_bar_layout);
			RelativeLayout rellayTopBar = (RelativeLayout) findViewById(mBaseEntity.res_id_top_bar_layout);
			rellayBottomBar.setMinimumHeight(mBaseEntity.bottom_bar_height);
			rellayTopBar.setMinimumHeight(mBaseEntity.top_bar_height);

		} catch (Exception e) {
			e.printStackTrace();
		}

		if (mBaseEntity.Typeface_Required) {
			if (mBaseEntity.typeface != null) {

				txtvwTitle.setTypeface(mBaseEntity.typeface);
				txtvwHeaderTitle.setTypeface(mBaseEntity.typeface);
				txtvwCurrTime.setTypeface(mBaseEntity.typeface);
				txtvwTotalTime.setTypeface(mBaseEntity.typeface);

			}
		}
		setupAdMob();
		if (mBaseEntity.showVisualizer) {
			mVisualizerView = (VisualizerView) findViewById(mBaseEntity.visualizerViewID);

		}
		// Each press builds a new PopupWindow from the home items and anchors it on the header
		// title; nothing is shown when the items are null.
		txtvwHeaderTitle.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				boolean isAdShowOnPopup = mBaseEntity.showAdOnPopupOpened;

				TrackEvent("Base Screen", "Popup Button Clicked", null, null);
				if (mBaseEntity.Popup_Window_Required) {
					if (alHomeItemsData != null) {
						if (mBaseEntity.Typeface_Required) {
							popupWindow = new PopupWindow(cntxtBaseAct,
									txtvwHeaderTitle, alHomeItemsData,
									mBaseEntity.typeface);

						} else {
							popupWindow = new PopupWindow(cntxtBaseAct,
									txtvwHeaderTitle, alHomeItemsData, null);

						}
						popupWindow.setActivity(BaseActivity.this);
						if (mItemClickListener != null) {
							popupWindow.setOnItemClickListener(mItemClickListener);
						}

						popupWindow.show(findViewById(mBaseEntity.txtvwHeaderTitleid));
					}
				}
				int width = txtvwHeaderTitle.getWidth();
				MyLog.d("BaseActivity", "txtvwHeaderTitle width = " + width);

			}
		});
		if (mBaseEntity.Share_Required) {
			imgvwShare = (ImageView) findViewById(mBaseEntity.imgvwShareid);
			imgvwShare.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					TrackEvent("Base Screen", "Share Button Clicked", null, null);

					// Presses within 1500 ms of the last accepted one are ignored. For example,
					// presses at t and t+1000 open one chooser, and a press at t+1600 opens
					// another.
					if ((System.currentTimeMillis() - clicktime) >= 1500) {
						clicktime = System.currentTimeMillis();
						createShareIntent();
					}

				}
			});
		}

		skBar.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {

			public void onStopTrackingTouch(SeekBar seekBar) {

			}

			public void onStartTrackingTouch(SeekBar seekBar) {

			}

			public void onProgressChanged(SeekBar seekBar, int progress,
					boolean fromUser) {
				try {
					boolean bOnline = false;
					if (fromUser && mUtilities.isOnline(cntxtBaseAct)) {
						bOnline = true;
					}

					// Every branch seeks only when the user drags, so the progress updates made by
					// the seekbar loop never cause a seek.
					if (isLocalFile) {
						if (fromUser) {
							mediaPlayer.seekTo(progress);
						}
					} else {
						if (bOnline) {
							if (fromUser) {
								mediaPlayer.seekTo(progress);
							}

						} else {
							if (fromUser) {
								mediaPlayer.seekTo(progress);
							}

						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}

			}
		});
		mediaPlayer.setOnErrorListener(new OnErrorListener() {

			@Override
			public boolean onError(MediaPlayer mp, int what, int extra) {
				// Returning false makes MediaPlayer call the completion listener after an error,
				// so the error path resets the player and advances the same way as the end of a
				// song.
				return false;
			}
		});
		mediaPlayer.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {

					@Override
					public void onBufferingUpdate(MediaPlayer mp, int percent) {
						// Converts the buffered percentage into milliseconds to match
						// setMax(duration). For example, 40% of a 200000 ms song marks 80000.
						skBar.setSecondaryProgress(percent * mp.getDuration() / 100);
					}
				});
		mediaPlayer.setOnCompletionListener(new OnCompletionListener() {
			public void onCompletion(MediaPlayer mp) {

				try {
					// reset returns the player to the idle state, which setDataSource requires
					// before the repeat or next branches below can reuse it.
					mediaPlayer.reset();
					bSongPlaying = false;
					skBar.setMax(100);
					skBar.setProgress(0);
					skBar.setSecondaryProgress(0);
					imgvwPlayPause.setImageResource(mBaseEntity.imgPlayResID);

					txtvwTitle.setText("");
					removeNotification();

					if (highlightListener != null) {
						highlightListener.removeHighlightOnListItems();
					}
					if (favHighlightListener != null) {
						favHighlightListener.removeHighlightFavOnListItems();
					}

				} catch (Exception e) {

					e.printStackTrace();
				}

				try {
					// Repeat-one prepares the same source again; repeat-all advances through the
					// next button, which wraps to the first song; otherwise playback stops after
					// the last song.
					if (bRepeatOne) {
						showProgressDialog(cntxtBaseAct);
						if (checkLocalFile()) {
							mediaPlayer.setDataSource(strLocalSongURL);

						} else {
							mediaPlayer.setDataSource(strSongURL);
						}

						mediaPlayer.prepareAsync();

					} else if (bRepeatAll) {
						imgvwNext.performClick();

					} else {
						// For example, with 5 songs and iPosition 4 the list has ended, so the
						// controls are cleared and no further song is played.
						if ((iPosition + 1) == alBaseAudio.size()) {
							txtvwTitle.setText("");
							txtvwCurrTime.setText(getTime(0));
							txtvwTotalTime.setText(getTime(0));
							skBar.setMax(100);
							skBar.setProgress(0);
							skBar.setSecondaryProgress(0);
						} else {
							showProgressDialog(cntxtBaseAct);
							imgvwNext.performClick();
						}

					}

				} catch (Exception e) {
					e.printStackTrace();
				}

			}
		});
		mediaPlayer.setOnPreparedListener(new OnPreparedListener() {
			public void onPrepared(MediaPlayer mp) {
				// When a stream has no connection, an error is shown but start still runs, so
				// whatever the player managed to prepare plays.
				if (mp != null) {

					if (isLocalFile) {

					} else {
						if (mUtilities.isOnline(cntxtBaseAct)) {

						} else {
							mUtilities.showDialog(
									AppConstants.NetworkErrorMessage,
									BaseActivity.this);

							hideProgressDialog();
						}
					}

					mp.start();

					if (dialog != null) {
						dialog.dismiss();
						dialog.cancel();
					}

					imgvwPlayPause.setImageResource(mBaseEntity.imgPauseResID);
					skBar.setVisibility(View.VISIBLE);
					bSongPlaying = true;
					bSongPaused = false;

					// The seekbar range becomes the duration in milliseconds, and the one-second
					// loop then sets its progress in the same unit.
					skBar.setMax(mp.getDuration());
					seekbarPlayingTimeUpdater();
					sendNotification();
					txtvwTotalTime.setText(getTime(mp.getDuration()));
					txtvwTitle.setText(strTitle);
					txtvwCurrTime.setText(getTime(mp.getCurrentPosition()));
					hideProgressDialog();
				}

			}

		});

		// If a song is prepared, the press toggles pause and resume; if not, the current song is
		// reset and prepared; if the player is null, a new one is created and prepared.
		imgvwPlayPause.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				TrackEvent("Base Screen", "PlayPause Button Clicked", null, null);

				if (alBaseAudio != null) {
					// Nothing has been chosen yet, so the first playlist entry becomes current;
					// checkLocalFile then decides between the local copy and the stream.
					if (strSongURL == null || strTitle == null) {
						strTitle = alBaseAudio.get(0).getStrTitle();
						strSongURL = alBaseAudio.get(0).getStrSLink();
						iPosition = 0;
						checkLocalFile();

					}
					MyLog.d("SONG URL", strLocalSongURL + "======= " + strSongURL);
					if (mediaPlayer != null) {
						// A prepared song only pauses or resumes, and the notification is shown
						// during playback and removed on pause.
						if (bSongPlaying) {
							if (bSongPaused) {

								mediaPlayer.start();
								imgvwPlayPause.setImageResource(mBaseEntity.imgPauseResID);
								bSongPaused = false;
								sendNotification();

							} else {
								mediaPlayer.pause();
								imgvwPlayPause.setImageResource(mBaseEntity.imgPlayResID);
								bSongPaused = true;
								removeNotification();
							}

						} else {
							MyLog.d("BaseActivity", "imgvwPlayPause====== "
									+ bSongPlaying + strSongURL);

							try {
								// The dialog stays up until onPrepared, the seekbar loop or the
								// download poll sees playback and dismisses it.
								showProgressDialog(cntxtBaseAct);
								bSongPlaying = false;
								mediaPlayer.reset();
								if (checkLocalFile()) {
									mediaPlayer.setDataSource(strLocalSongURL);
								} else {
									mediaPlayer.setDataSource(strSongURL);
								}
								mediaPlayer.prepareAsync();

							} catch (Exception e) {
								e.printStackTrace();
							}
						}

					} else {
						MyLog.d("MEDIA PLAYER", "MEDIA PLAYER IS NULL");
						try {
							bSongPlaying = false;
							mediaPlayer = new MediaPlayer();

							if (checkLocalFile()) {
								mediaPlayer.setDataSource(strLocalSongURL);
							} else {
								mediaPlayer.setDataSource(strSongURL);
							}
							mediaPlayer.prepareAsync();

						} catch (Exception e) {
							e.printStackTrace();
						}

					}
					// When streaming without a connection, the loading dialog is dismissed and a
					// network error is shown, even though prepareAsync has already been called.
					if (isLocalFile) {

					} else {
						if (mUtilities.isOnline(cntxtBaseAct)) {

						} else {
							if (dialog != null) {
								dialog.dismiss();
								dialog.cancel();
							}
							mUtilities.showDialog(AppConstants.NetworkErrorMessage,
									BaseActivity.this);

						}
					}

					txtvwTitle.setText(strTitle);
				} else {
					mUtilities.showDialog(AppConstants.DataNotAvailable,
							BaseActivity.this);
				}

			}
		});

		// Repeat-one replays the current song. Otherwise the position moves on and wraps; for
		// example, with 5 songs, position 4 becomes 5 and then 0.
		imgvwNext.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				boolean isAdShowOnNext = mBaseEntity.showAdOnNextBtnClicked;

				TrackEvent("Base Screen", "Next Button Clicked", null, null);
				if (favHighlightListener != null) {
					BaseActivity.favHighlightListener.removeHighlightFavOnListItems();
				}

				if (highlightListener != null) {
					BaseActivity.highlightListener.removeHighlightOnListItems();
				}

				showProgressDialog(cntxtBaseAct);
				MyLog.d("NEXT BUTTON", "CLICKED");
				try {
					bSongPlaying = false;
					// Resetting before setDataSource is required when the player is already
					// prepared or playing.
					mediaPlayer.reset();

					if (bRepeatOne) {

						if (checkLocalFile()) {
							mediaPlayer.setDataSource(strLocalSongURL);
						} else {
							mediaPlayer.setDataSource(strSongURL);
						}
						mediaPlayer.prepareAsync();

					} else {

						iPosition += 1;

						if (iPosition == alBaseAudio.size()) {
							iPosition = 0;
						}

						PLAY_SONG_NUMBER = iPosition;

						strSongURL = alBaseAudio.get(iPosition).getStrSLink();
						strTitle = alBaseAudio.get(iPosition).getStrTitle();

						skBar.setProgress(0);
						skBar.setSecondaryProgress(0);

						try {
							bSongPlaying = false;
							mediaPlayer.reset();

							if (checkLocalFile()) {
								mediaPlayer.setDataSource(strLocalSongURL);
							} else {
								mediaPlayer.setDataSource(strSongURL);
							}
							mediaPlayer.prepareAsync();

						} catch (Exception e) {
							e.printStackTrace();
						}

					}

					txtvwTitle.setText(strTitle);
				} catch (Exception e) {
					// Any failure leaves the controls in a stopped state and dismisses the loading
					// dialog.
					e.printStackTrace();
					imgvwPlayPause.setImageResource(mBaseEntity.imgPlayResID);
					txtvwTitle.setText("");
					skBar.setMax(100);
					skBar.setProgress(0);
					hideProgressDialog();

				}
				MyLog.d("BaseACtivity", "NEXT CLick Ended " + strTitle);

				if (isLocalFile) {

				} else {
					boolean bOnlineNext = mUtilities.isOnline(cntxtBaseAct);
					if (bOnlineNext) {

					} else {
						if (dialog != null) {
							dialog.dismiss();
							dialog.cancel();

						}
						mUtilities.showDialog(AppConstants.NetworkErrorMessage,
								BaseActivity.this);

					}
				}

			}
		});

		// Mirrors the next button, but wraps backwards; for example, position 0 becomes -1 and
		// then size - 1.
		imgvwPrev.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {

				boolean isAdShowOnPrev = mBaseEntity.showAdOnPrevBtnClicked;

				TrackEvent("Base Screen", "Previous Button Clicked", null, null);
				MyLog.d("PREV BUTTON", "CLICKED " + iPosition);
				showProgressDialog(cntxtBaseAct);
				if (highlightListener != null) {
					highlightListener.removeHighlightOnListItems();
				}

				if (favHighlightListener != null) {
					BaseActivity.favHighlightListener.removeHighlightFavOnListItems();
				}
				try {
					bSongPlaying = false;
					mediaPlayer.reset();
					if (bRepeatOne) {

						if (checkLocalFile()) {
							mediaPlayer.setDataSource(strLocalSongURL);
						} else {
							mediaPlayer.setDataSource(strSongURL);
						}
						mediaPlayer.prepareAsync();

					} else {

						iPosition -= 1;
						if (iPosition < 0) {
							iPosition = (alBaseAudio.size() - 1);
						}
						PLAY_SONG_NUMBER = iPosition;

						strSongURL = alBaseAudio.get(iPosition).getStrSLink();
						strTitle = alBaseAudio.get(iPosition).getStrTitle();

						skBar.setProgress(0);
						skBar.setSecondaryProgress(0);

						bSongPlaying = false;
						try {
							mediaPlayer.reset();
							if (checkLocalFile()) {
								mediaPlayer.setDataSource(strLocalSongURL);
							} else {
								mediaPlayer.setDataSource(strSongURL);
							}
							mediaPlayer.prepareAsync();
						} catch (Exception e) {
							e.printStackTrace();
						}

					}

					txtvwTitle.setText(strTitle);

				} catch (Exception e) {
					e.printStackTrace();
					imgvwPlayPause.setImageResource(mBaseEntity.imgPlayResID);
					txtvwTitle.setText("");
					skBar.setMax(100);
					skBar.setProgress(0);
					hideProgressDialog();
				}

				if (isLocalFile) {

				} else {
					boolean bOnlinePrev = mUtilities.isOnline(cntxtBaseAct);
					if (bOnlinePrev) {

					} else {
						if (dialog != null) {
							dialog.dismiss();
							dialog.cancel();
						}
						mUtilities.showDialog(AppConstants.NetworkErrorMessage,
								BaseActivity.this);
					}
				}

			}
		});
		// Stays hidden until checkLocalFile decides the button state for a chosen song.
		imgvwDownload.setVisibility(View.INVISIBLE);

		if (mBaseEntity.Song_Repeat_Required) {
			imgvwRepeat.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					TrackEvent("Base Screen", "Repeat Button Clicked", null, null);
					// Press order: off to one, one to all, all to off. The toast and the icon
					// match the new state.
					if (!bRepeatOne && bRepeatAll) {
						bRepeatOne = false;
						bRepeatAll = false;
						imgvwRepeat.setImageResource(mBaseEntity.imgRepeatOffResID);
						Toast.makeText(cntxtBaseAct, "Repeat OFF", Toast.LENGTH_SHORT)
								.show();
						MyLog.d("Base Activity", "===============Repeat OFF is active");
					} else if (!bRepeatOne && !bRepeatAll) {
						bRepeatOne = true;
						bRepeatAll = false;
						imgvwRepeat.setImageResource(mBaseEntity.imgRepeatOneResID);
						Toast.makeText(cntxtBaseAct, "Repeat ONE", Toast.LENGTH_SHORT)
								.show();
						MyLog.d("Base Activity", "===============Repeat ONE is active");
					} else if (bRepeatOne && !bRepeatAll) {
						bRepeatOne = false;
						bRepeatAll = true;
						imgvwRepeat.setImageResource(mBaseEntity.imgRepeatAllResID);
						Toast.makeText(cntxtBaseAct, "Repeat ALL", Toast.LENGTH_SHORT)
								.show();
						MyLog.d("Base Activity", "================Repeat ALL is active");
					}

				}
			});

		}

		txtvwCurrTime.setText(getTime(0));
		txtvwTotalTime.setText(getTime(0));

	}

	/**
	 * Implement function to make share intent common functionality achieved
	 * using extra text
	 */
	public void createShareIntent() {
		// Shares plain text with subject, text and title taken from the entity through the system
		// chooser.
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.putExtra(Intent.EXTRA_SUBJECT, mBaseEntity.EXTRA_SUBJECT);
		intent.putExtra(Intent.EXTRA_TEXT, mBaseEntity.EXTRA_TEXT);
		intent.putExtra(Intent.EXTRA_TITLE, mBaseEntity.EXTRA_TITLE);
		intent.setType("text/plain");
		startActivity(Intent.createChooser(intent, mBaseEntity.CHOOSER_TITLE));
	}

	/**
	 * Dismisses the progress dialog if one is showing
	 */
	void hideProgressDialog() {
		// Dismissing also cancels the dialog; errors such as a detached window are logged and
		// ignored.
		try {

			if (dialog != null) {

				dialog.dismiss();
				dialog.cancel();

			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onBackPressed() {

		super.onBackPressed();

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Runs before the child's setContentView, which needs inflater and mUtilities to be set
		// here.
		super.onCreate(savedInstanceState);

		// DEFAULT_FOLDER comes from the parent DownloadActivity and is taken from the download
		// helper's folder.
		DEFAULT_FOLDER = DownloadHelper.strDefaultFolder;
		mUtilities = new Utilities(BaseActivity.this);
		cntxtBaseAct = BaseActivity.this;

		inflater = LayoutInflater.from(this);

		databaseHelper = new DatabaseHelper_Favourites(cntxtBaseAct);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

	}

	@Override
	protected void onDestroy() {
		// Releases the banner and the service binding, then marks BASE_OPENED false in the default
		// preferences.
		super.onDestroy();
		if (mAdView != null)
			mAdView.destroy();
		if (serviceConnection != null)
			unbindService(serviceConnection);
		removePreferences();

	}

	@Override
	public void onDownloadStatusChanged(DownloadStatus status,
			String strURL, String strFilePath) {

	}

	@Override
	public void onItemDownloadProgressChanged(String url,
			int downloadedPercentage) {

	}

	@Override
	protected void onPause() {
		super.onPause();
		// Both polls stop here; onResume starts them again.
		handler.removeCallbacks(downloadListRunnable);
		// The silent player is released here and built again by resumeVisualizer on the next
		// resume.
		handler.removeCallbacks(seekbarRunnable);
		if (silentPlayer != null) {
			silentPlayer.release();
			silentPlayer = null;
		}

		// The popup is anchored to this activity's header and is closed before the activity leaves
		// the screen.
		if (popupWindow != null) {
			popupWindow.dismiss();
		}

		if (mAdView != null)
			mAdView.pause();

	}

	@Override
	protected void onResume() {

		try {
			// Reads the static baseEntity; any exception skips the remaining restore steps for
			// this resume.
			super.onResume();
			resumeMediaPlayer();

			if (baseEntity.showVisualizer) {

				resumeVisualizer();
			}

			// Starts the three-second poll; each run schedules the next one.
			getDownloadingList();

			if (baseEntity.Song_Repeat_Required) {
				resumeRepeatButton();

			}

			if (mAdView != null)
				mAdView.resume();

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Requests a banner ad with the emulator registered as a test device; failures, including a
	 * missing view, are ignored.
	 */
	private void setupAdMob() {

		try {
			AdRequest adRequest = new AdRequest.Builder()
					.addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();

			mAdView.loadAd(adRequest);
		} catch (Exception e) {

		}

	}

	/**
	 * Method to remove Notification from the notification bar
	 */
	public void removeNotification() {
		try {
			NotificationManager nManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
			// The ID is shared with NotificationService, so this also cancels a notification that
			// the service posted with it.
			nManager.cancel(iNotificationID);
			MyLog.d("BaseActivity", "removeNotification " + iNotificationID);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	protected void removePreferences() {
		try {
			Context context = getApplicationContext();
			SharedPreferences mPreferences = PreferenceManager
					.getDefaultSharedPreferences(context);
			Editor editor = mPreferences.edit();
			// Written on destroy so that other code reading the flag sees the base screen as
			// closed.
			editor.putBoolean("BASE_OPENED", false);
			editor.commit();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Restores the repeat icon after resume from the static flags, following the same three states
	 * as the button.
	 */
	private void resumeRepeatButton() {
		if (!bRepeatOne && bRepeatAll) {
			imgvwRepeat.setImageResource(mBaseEntity.imgRepeatAllResID);

		} else if (!bRepeatOne && !bRepeatAll) {
			imgvwRepeat.setImageResource(mBaseEntity.imgRepeatOffResID);
		} else if (bRepeatOne && !bRepeatAll) {
			imgvwRepeat.setImageResource(mBaseEntity.imgRepeatOneResID);

		}
	}

	/**
	 * Logs the state of all downloads, resumes paused ones and reschedules
	 * itself every 3 seconds
	 */

	final void getDownloadingList() {

		try {
			// The loop index guard makes the size check inside it always true; an empty list skips
			// straight to rescheduling.
			alDownloadList = downloadManager.getDownloadList();
			for (int i = 0; i < alDownloadList.size(); i++) {
				if (alDownloadList.size() > 0) {

					Downloader downloader = alDownloadList.get(i);
					int progress = (int) downloader.getProgress();

					String strPath = downloader.getdownlodFilepath();
					String strURL = downloader.getUrl();
					MyLog.d("BaseActivity", "filepath=" + strPath + "; url=" + strURL
							+ "; progress=" + progress + "%; status="
							+ downloader.getStatus());

					// Paused downloads are resumed on each poll, so a pause lasts until the next
					// run three seconds later.
					if (downloader.getStatus() == DownloadStatus.PAUSED) {
						downloader.resume("resume");
					}
					if (downloader.getStatus() == DownloadStatus.PENDING) {

					}
					if (downloader.getStatus() == DownloadStatus.CANCELLED) {

					}
					if (downloader.getStatus() == DownloadStatus.ERROR) {

					}

					// While online, the cancelled URLs are compared with this download's URL and
					// logged; nothing is restarted here.
					if (mUtilities.isOnline(cntxtBaseAct)) {

						try {

							for (String cURL : alCancelledDownloads) {

								if (!cURL.equalsIgnoreCase(strURL)) {
									MyLog.d("BaseActivity", "this is cancelled url = "
											+ cURL);
									if (downloadManager.getStatus(cURL) == DownloadManager.Status.INCOMPLETE) {
										MyLog.d("BaseActivity",
												"Adding to download cURL = " + cURL);

									}

								} else {

									MyLog.d("BaseActivity", "this is Available url = "
											+ cURL);

								}

							}

						} catch (Exception e) {

							e.printStackTrace();
						}

					}

					// Once playback is running, any remaining loading dialog is dismissed.
					if (mediaPlayer != null) {
						if (mediaPlayer.isPlaying()) {
							if (dialog != null) {
								dialog.dismiss();
								dialog.cancel();
							}

						}
					}
					// Passes progress to the hook that child screens override; it is empty in this
					// class.
					onItemDownloadProgressChanged(strURL, progress);

				}

			}

			MyLog.d("BaseActivity", "i'm still running ###### strTitle=" + strTitle);
			downloadListRunnable = new Runnable() {
				public void run() {
					getDownloadingList();
				}
			};
			// Three seconds between polls; onPause removes the pending run.
			handler.postDelayed(downloadListRunnable, 3000);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	@SuppressWarnings("deprecation")
	final void sendNotification() {

		try {
			// The notification is optional, but the service start and bind below run either way.
			if (mBaseEntity.Song_Notification_Required) {
				Intent ntfIntent = new Intent();
				// The home activity is given as a flattened component name; the extra tells it to
				// come back to the song list.
				ntfIntent.setComponent(ComponentName
						.unflattenFromString(mBaseEntity.notificationEntity.HomeActClass));

				ntfIntent.setFlags(
						Intent.FLAG_ACTIVITY_SINGLE_TOP
								| Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT
								| Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
				ntfIntent.putExtra("SongListAct", true);
				NotificationManager nManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
				// Before Honeycomb the deprecated Notification constructor is used; later versions
				// build through a task stack, so back navigation goes through the home activity's
				// parents.
				if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
					PendingIntent pending = PendingIntent.getActivity(this, 0,
							ntfIntent, 0);
					Notification notification = new Notification(
							mBaseEntity.notificationEntity.Small_Icon_Res_ID,
							"Now Playing - " + strTitle, System.currentTimeMillis());

					notification.defaults |= Notification.DEFAULT_VIBRATE;
					// FLAG_NO_CLEAR keeps the notification when the user clears all; it is removed
					// with removeNotification.
					notification.flags |= Notification.FLAG_NO_CLEAR;
					notification.setLatestEventInfo(this,
							mBaseEntity.notificationEntity.Content_Title,
							"Now Playing - " + strTitle, pending);
					nManager.notify(iNotificationID, notification);
				} else {
					TaskStackBuilder mTaskStackBuilder = TaskStackBuilder
							.create(cntxtBaseAct);
					mTaskStackBuilder.addNextIntent(ntfIntent);
					mTaskStackBuilder.addParentStack(ComponentName.unflattenFromString(mBaseEntity.notificationEntity.HomeActClass));

					PendingIntent pending = mTaskStackBuilder.getPendingIntent(0,
							PendingIntent.FLAG_CANCEL_CURRENT);

					Notification notification = new NotificationCompat.Builder(this)
							.setContentIntent(pending)
							.setSmallIcon(mBaseEntity.notificationEntity.Small_Icon_Res_ID)
							.setTicker("Now Playing - " + strTitle)
							.setWhen(System.currentTimeMillis())
							.setContentTitle(mBaseEntity.notificationEntity.Content_Title)
							.setContentText("Now Playing - " + strTitle).build();

					// Assigning replaces the builder's defaults with lights only, unlike the
					// vibrate default used on older versions.
					notification.defaults = Notification.DEFAULT_LIGHTS;
					notification.flags |= Notification.FLAG_NO_CLEAR;
					nManager.notify(iNotificationID, notification);
				}

				MyLog.d("BaseActivity", "sendNotification " + iNotificationID);

			}
			// The binding of the previous call is given up before a new one is made.
			if (serviceConnection != null) {
				// Rebinding without unbinding would leave each earlier connection bound.
				unbindService(serviceConnection);
			}
			serviceConnection = new ServiceConnection() {

				@Override
				public void onServiceConnected(ComponentName className,
						IBinder service) {

					MyLog.d("BaseActivity", "Service Connected ");

				}

				@Override
				public void onServiceDisconnected(ComponentName arg0) {
					MyLog.d("BaseActivity", "Service Disconnected ");

				}

			};
			final Intent serviceIntent = new Intent(cntxtBaseAct,
					NotificationService.class);
			// The service is started and bound on every call, including when notifications are
			// turned off; starting it runs its NotificationTimerTask.
			startService(serviceIntent);
			bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE);

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	protected void pauseAllDownloads() {
		// Pauses every download tracked by the manager; the next poll in getDownloadingList
		// resumes paused ones.
		ArrayList<Downloader> alDownloadList = downloadManager.getDownloadList();
		for (Downloader item : alDownloadList) {
			item.pause();
		}

	}

	@SuppressLint("InlinedApi")
	void showExitDialog() {
		// The dialog uses a Holo light theme; choosing exit finishes this activity, and continue
		// only closes the dialog.
		final ContextThemeWrapper mContextThemeWrapper = new ContextThemeWrapper(this,
				android.R.style.Theme_Holo_Light_Dialog);
		ExitConfirmationDialog = new AlertDialog.Builder(mContextThemeWrapper);

		ExitConfirmationDialog.setTitle(mBaseEntity.app_name + "");
		ExitConfirmationDialog.setMessage("Are you sure you want to exit?");
		ExitConfirmationDialog.setPositiveButton("Yes. Exit",
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						finish();
					}
				});
		ExitConfirmationDialog.setNegativeButton("No. Continue",
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.cancel();
					}
				});
		ExitConfirmationDialog.show();
	}

	/**
	 * Syncs the flags with the real player state after returning to a screen, then restarts the
	 * seekbar loop and restores the title.
	 */
	private void resumeMediaPlayer() {
		if (alBaseAudio != null) {
			int iSize = alBaseAudio.size();
			if (iSize > 0) {

			}
		}

		if (mediaPlayer != null) {
			MyLog.d("BaseActivity", "onResume: mediaPlayer.isPlaying() = "
					+ mediaPlayer.isPlaying());
			MyLog.d("BaseActivity", " onResume: bSongPlaying = " + bSongPlaying);
			MyLog.d("BaseActivity", " onResume: bSongPaused = " + bSongPaused);

			// A playing player sets playing and not paused; otherwise only the paused flag is set,
			// so a prepared and paused song still counts as playing.
			if (mediaPlayer.isPlaying()) {
				if (imgvwPlayPause != null) {
					imgvwPlayPause.setImageResource(mBaseEntity.imgPauseResID);
				}

				if (skBar != null) {
					skBar.setVisibility(View.VISIBLE);
				}

				MyLog.d("SONG DURATION", "in seconds = "
						+ mediaPlayer.getDuration() / 1000);

				MyLog.d("BaseActivity", "===== song is paused by user");
				bSongPaused = false;
				bSongPlaying = true;
			} else {
				if (imgvwPlayPause != null) {
					imgvwPlayPause.setImageResource(mBaseEntity.imgPlayResID);
				}

				bSongPaused = true;
			}

			seekbarPlayingTimeUpdater();

			// Prepared but paused: the bar and the times are set once from the player's position,
			// because the loop alone would leave the seekbar range unchanged.
			if (bSongPlaying && bSongPaused) {
				if (skBar != null) {
					skBar.setMax(mediaPlayer.getDuration());
					skBar.setProgress(mediaPlayer.getCurrentPosition());
				}

				if (txtvwTotalTime != null) {
					txtvwTotalTime.setText(getTime(mediaPlayer.getDuration()));
				}

				if (txtvwCurrTime != null) {
					txtvwCurrTime.setText(getTime(mediaPlayer.getCurrentPosition()));
				}
			}

			if (bSongPaused) {
				MyLog.d("BaseActivity", "Song is paused " + bSongPaused);
			} else {
				MyLog.d("BaseActivity", "Song is not paused " + bSongPaused);
			}
		}

		if (txtvwTitle != null) {
			txtvwTitle.setText(strTitle);
		}
	}

	/**
	 * Call Back function to Trigger Current seekbar timer display acccording to
	 * the song which is play
	 */
	public void seekbarPlayingTimeUpdater() {
		MyLog.d("BaseActivity", "seekbarPlayingTimeUpdater is called; iPosition="
				+ iPosition + "; strTitle=" + strTitle);
		// A loop already scheduled is replaced, so only one runs.
		handler.removeCallbacks(seekbarRunnable);
		try {
			// Progress is set before max, so a position above the old max is clamped by the
			// SeekBar first and then fits once the new duration is set.
			if (skBar.getProgress() <= skBar.getMax()) {
				skBar.setProgress(mediaPlayer.getCurrentPosition());
				skBar.setMax(mediaPlayer.getDuration());

				// At or past the end both times show 00:00; for example, a position equal to the
				// duration counts as finished.
				if (mediaPlayer.getCurrentPosition() < mediaPlayer.getDuration()) {

					txtvwCurrTime.setText(getTime(mediaPlayer.getCurrentPosition()));
					txtvwTotalTime.setText(getTime(mediaPlayer.getDuration()));
					txtvwTitle.setText(strTitle);

				} else {
					txtvwCurrTime.setText(getTime(0));
					txtvwTotalTime.setText(getTime(0));

				}

			}

			if (mediaPlayer != null) {
				if (mediaPlayer.isPlaying()) {

					if (dialog != null) {
						dialog.dismiss();
						dialog.cancel();

					}

				}
			}
			// Each tick reschedules itself one second later, so the display updates about once per
			// second until onPause or the next call removes it.
			seekbarRunnable = new Runnable() {

				@Override
				public void run() {
					seekbarPlayingTimeUpdater();

				}
			};

			handler.postDelayed(seekbarRunnable, 1000);

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Lets child screens sync the icon; the image IDs come from the entity.
	 */
	protected void showPauseIcon() {
		imgvwPlayPause.setImageResource(mBaseEntity.imgPauseResID);

	}

	protected void showPlayIcon() {
		imgvwPlayPause.setImageResource(mBaseEntity.imgPlayResID);

	}

	/**
	 * Puts the child layout inside the entity's base frame instead of using it as the whole
	 * content; the static entity and home items must be set beforehand.
	 */
	@Override
	public void setContentView(int layoutResID) {

		if (BaseActivity.alHomeItems != null) {
			alHomeItemsData = BaseActivity.alHomeItems;

		} else {

			MyLog.d("BaseActivity", "static alHomeItems is null");
		}
		if (BaseActivity.baseEntity != null) {
			mBaseEntity = BaseActivity.baseEntity;

		}
		if (mBaseEntity != null) {
			super.setContentView(mBaseEntity.baseLayoutid);

			// Initialize in app billing
			if (mBaseEntity.IN_APP_REQUIRED) {
				inapp = new InApp_Main(BaseActivity.this);
				inapp.setBASE_64_KEY(mBaseEntity.IN_APP_BASE_64_KEY);
			}

			// The download manager is static, so each screen replaces it with one for the default
			// folder.
			downloadManager = getDownloadManager(DownloadHelper.strDefaultFolder);

			linlayMain = (LinearLayout) findViewById(mBaseEntity.linlayMainid);

			linlayMain.addView(inflater.inflate(layoutResID, null));
			setVolumeControlStream(AudioManager.STREAM_MUSIC);
			// The player is created only once and survives screen changes, keeping playback
			// running across them.
			if (mediaPlayer == null) {
				mediaPlayer = new MediaPlayer();
			}

			setupViews();
			// A new list per screen, which the handler appends to when a cancel message arrives.
			alCancelledDownloads = new ArrayList<String>();

			// One static listener is registered on each screen; the listener holds no activity, so
			// playback control works after screens close.
			if (mCallStateListner == null) {
				mCallStateListner = new CallStateListner();
			}
			try {
				TelephonyManager telephonyManager = ((TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE));
				if (telephonyManager != null) {
					telephonyManager.listen(mCallStateListner,
							PhoneStateListener.LISTEN_CALL_STATE);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

		} else {
			// Without an entity the frame cannot be built, so the screen closes.
			finish();
		}

	}

	/**
	 * Pauses playback while a call is active and resumes it afterwards. One listener serves every
	 * screen and holds none of them, so it also covers a song that plays on after the screens close.
	 */
	static CallStateListner mCallStateListner;

	/**
	 * Ringing or off-hook pauses a playing song and marks it; idle resumes only a marked song. For
	 * example, playing then ringing then idle resumes, while paused then ringing then idle stays
	 * paused.
	 */
	private static class CallStateListner extends PhoneStateListener {
		@Override
		public void onCallStateChanged(int state, String incomingNumber) {
			switch (state) {
			case TelephonyManager.CALL_STATE_OFFHOOK:
			case TelephonyManager.CALL_STATE_RINGING:
				if (mediaPlayer.isPlaying()) {
					isPhoneRinging = true;
					mediaPlayer.pause();
				}
				break;

			case TelephonyManager.CALL_STATE_IDLE:
				if (isPhoneRinging) {
					isPhoneRinging = false;
					mediaPlayer.start();
				}
				break;
			default:
				break;
			}

			super.onCallStateChanged(state, incomingNumber);
		}
	}

	/**
	 * Closes any open popup and any earlier dialog, then shows a new one that neither back nor
	 * outside touches can cancel.
	 */
	void showProgressDialog(Context context) {

		try {

			if (popupWindow!=null&&popupWindow.isShowing()) {

				popupWindow.dismiss();
			}
			if (dialog != null) {
				dialog.dismiss();
				dialog.cancel();

			}

			dialog = new ProgressDialog(context);
			dialog.setTitle("");
			((ProgressDialog) dialog).setMessage("Please wait...");
			dialog.setCancelable(false);
			dialog.setCanceledOnTouchOutside(false);
			dialog.show();

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static FavHighlightListener favHighlightListener;

	/**
	 * A null argument is ignored, so this setter cannot clear the static listener.
	 */
	public void setFavHighlightListener(FavHighlightListener favHighlightListener) {
		if (favHighlightListener != null)
			BaseActivity.favHighlightListener = favHighlightListener;
	}

	/**
	 * Set Highlit listner
	 * 
	 * @param highlightListener
	 */
	public void setHighlightListener(HighlightListener highlightListener) {
		if (highlightListener != null)
			BaseActivity.highlightListener = highlightListener;
	}

	/**
	 * URLs reported as cancelled through the handler; setContentView replaces it with an empty
	 * list.
	 */
	public ArrayList<String> alCancelledDownloads;

	/**
	 * Time of the last accepted share press in milliseconds; -1 until the first one.
	 */
	long clicktime;

	/**
	 * Use this method to track events
	 * 
	 * @param category
	 *            Screen name
	 * @param action
	 * @param label
	 * @param value
	 *            Long
	 */
	public void TrackEvent(String category, String action, String label, Long value) {
		// Sends a single event through the analytics tracker; label and value may be null, as all
		// callers here pass.
		EasyTracker easyTracker = EasyTracker.getInstance(this);
		easyTracker.send(MapBuilder.createEvent(category, action, label, value)
				.build());
	}

	/**
	 * Loads an interstitial ad and shows it once loaded if the app is in the
	 * foreground
	 */
	public void showFullScreenAd() {

		// The ad is shown only if the app is in the foreground when it finishes loading, so one
		// that loads after the user has left is never displayed.
		try {
			// Create the interstitial.
			interstitial = new InterstitialAd(this);
			interstitial.setAdUnitId(AppConstants.ADMOB_INTERSTITIAL_AD_UNIT_ID);

			// Create ad request.
			AdRequest adRequest = new AdRequest.Builder().build();

			if (isAppOnForeground(cntxtBaseAct)) {
				Toast.makeText(cntxtBaseAct, "Loading ad..", Toast.LENGTH_SHORT)
						.show();
			}
			// Begin loading your interstitial.
			interstitial.loadAd(adRequest);

			// The listener is attached after loadAd is called; the load completes asynchronously.
			interstitial.setAdListener(new AdListener() {
				@Override
				public void onAdFailedToLoad(int errorCode) {
					super.onAdFailedToLoad(errorCode);
				}

				@Override
				public void onAdLoaded() {
					// Interstitial is loaded.

					if (isAppOnForeground(cntxtBaseAct)) {
						interstitial.show();
					}
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Returns true only when a process named after this package has foreground importance; a null
	 * process list gives false.
	 */
	static boolean isAppOnForeground(Context context) {
		ActivityManager activityManager = (ActivityManager) context
				.getSystemService(Context.ACTIVITY_SERVICE);
		List<RunningAppProcessInfo> appProcesses = activityManager
				.getRunningAppProcesses();
		if (appProcesses == null) {
			return false;
		}
		final String packageName = context.getPackageName();
		for (RunningAppProcessInfo appProcess : appProcesses) {
			if (appProcess.importance == RunningAppProcessInfo.IMPORTANCE_FOREGROUND
					&& appProcess.processName.equals(packageName)) {
				return true;
			}
		}
		return false;
	}

}

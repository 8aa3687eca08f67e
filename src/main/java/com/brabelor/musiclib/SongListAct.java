/*
 * Shows a list of songs received in an intent and connects it to the shared player and downloader
 * that the parent activity holds. `initSongListAct` must store a `SongListEntity` before launch.
 * `onCreate` copies that entity, reads the intent extras and the song list into static `alAudio`,
 * and may adopt that list as the base play list. It then sets the layout, runs `initViews` and
 * resets the progress bars. Playback is started by performing a click on the play/pause image
 * after the title, URL and position fields have been set. Downloads go through `downloadManager`
 * with at most `MAX_DOWNLOADS` queued, and progress callbacks rebind the visible row of that song.
 */
package com.brabelor.musiclib;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.GoogleAnalytics;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.brabelor.downloadmanager.android.DownloadManager;
import com.brabelor.downloadmanager.android.Downloader;
import com.brabelor.entity.SongListEntity;
import com.brabelor.helper.DownloadHelper;
import com.brabelor.helper.HighlightListener;
import com.brabelor.helper.ItemControlListener;
import com.brabelor.helper.SongListAdapter;
import com.brabelor.template.AudioCls;
import com.brabelor.utilities.AppConstants;
import com.brabelor.utilities.MyLog;
import com.brabelor.utilities.Utilities;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

public class SongListAct extends BaseActivity implements HighlightListener, ItemControlListener {


    private ListView lstvwSongs;
    Context cntxt;

	/**
	 * Intent extra key under which the caller puts the parcelable `ArrayList` of songs.
	 */
	public static String SONG_LIST = "com.brabelor.musiclib.SONG_LIST";
	/**
	 * Static, so it outlives the activity; each `onCreate` that receives a non-empty list replaces
	 * it.
	 */
	public static ArrayList<AudioCls> alAudio;
	/**
	 * Maps a song URL to the last reported download percent; `onCreate` replaces it with an empty
	 * map.
	 */
	public static HashMap<String, Integer> progressMap;

	/**
	 * True from `onResume` until `onPause`.
	 */
	public static boolean isActive = false;
	private AdView mAdView2;
	/**
	 * A download is refused while the manager's list already holds this many entries or more.
	 */
	public static int MAX_DOWNLOADS=5;


	public static SongListEntity songListEntity;
	SongListEntity mSongListEntity;
	SongListAdapter mSongListAdapter;
	/**
	 * These four lists come from the adapter and are indexed by song position, the same index as
	 * `alAudio`.
	 */
	ArrayList<ProgressBar> alProgressBars;
	ArrayList<TextView> alDownloadPercents;
	ArrayList<ImageView> alPlays;
	ArrayList<ImageView> alDownloadButtons;


	String strTAG="SongListAct";



/**
 * For every song index it takes the child at `i` minus the first visible position and rebinds it
 * through the adapter to reach its holder. The highlight colour goes only to index
 * `activeItemPosition`, and only when the current `strTitle` equals that item's title ignoring
 * case; every other row gets the normal colour. For example, with first visible position 3, index
 * 5 maps to child 2. Any exception, such as a bad position, is printed and the remaining rows are
 * left unchanged.
 */
private void highlightListView(int activeItemPosition) {

	MyLog.d(strTAG, "highlightListView is called; position="+activeItemPosition);
	try {
		String strCurrentTitle = strTitle, strActiveTitle = null;
		int count = alAudio.size();
		for (int i = 0; i < count; i++) {

			// `getChildAt` gives null for rows outside the visible range, so `getView` then
			// receives no view to reuse for them.
			View rowView = lstvwSongs.getChildAt(i
					- lstvwSongs.getFirstVisiblePosition());
			SongListAdapter.ViewHolder holder=(SongListAdapter.ViewHolder)lstvwSongs.getAdapter().getView(i, rowView, lstvwSongs).getTag();
			AudioCls activeItem=alAudio.get(activeItemPosition);
			strActiveTitle = activeItem.getStrTitle();
			if (i == activeItemPosition && strCurrentTitle.equalsIgnoreCase(strActiveTitle)) {
				holder.txtvwTitle.setTextColor(mSongListEntity.res_color_item_highlight);
			}else{
				holder.txtvwTitle.setTextColor(mSongListEntity.res_color_item_normal);
			}

		}


	} catch (Exception e) {

		e.printStackTrace();
	}

}

/**
 * The entity is only held statically here; `onCreate` reads it, and if it is still null the
 * activity shows a message and finishes.
 */
public static void initSongListAct(SongListEntity entity)
{
	songListEntity=entity;
}

/**
 * `findViewById` needs the layout that `onCreate` set just before this call. The adapter is
 * created first, because the four view lists below are read from it.
 */
private void initViews()
{
	lstvwSongs = (ListView) findViewById(mSongListEntity.lstvwid);


	mSongListAdapter=new SongListAdapter(alAudio, this, mSongListEntity, downloadManager, this);

	if(mSongListEntity.Typeface_Required )
	{
		mSongListAdapter.setTypeface(mSongListEntity.typeface);
	}

	mSongListAdapter.setItemControlListener(this);
	lstvwSongs.setAdapter(mSongListAdapter);


	lstvwSongs.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View viewClicked,
			                        int clickedItemPosition, long id) {


				onListItemClicked(clickedItemPosition);

			}
		});

	MyLog.d("SongListAct", 	"mBaseEntity.Play_First_Song="+mBaseEntity.Play_First_Song);

	// When `Play_First_Song` is set and nothing is playing, an existing `strSongURL` is restarted
	// through the play button. With no URL, item 0 is selected first; `onCreate` stops before this
	// method when the list is empty.
	if(mBaseEntity.Play_First_Song)
	{

		if(bSongPlaying )
		{
			// a song is already playing or paused; leave it as it is

		}else
		{

			if(strSongURL!=null)
			{
				// Performing the click runs the same play/pause handling as a user tap.
				imgvwPlayPause.performClick();

			}else
			{
				strTitle=alAudio.get(0).getStrTitle();
				strSongURL=alAudio.get(0).getStrSLink();
				iPosition=0;
				imgvwPlayPause.performClick();

			}

		}

	}else if(mBaseEntity.Play_Other_Song)
	{
		if(PLAY_SONG_NUMBER!=-1)
		{
			if(iPosition == PLAY_SONG_NUMBER)
			{
				if(bSongPlaying || iPosition != 0)
				{
					// requested song is already the current one, nothing will happen

				}else
				{

					// Stop followed by reset leaves the `MediaPlayer` idle, so a new source can be
					// set when playback starts again.
					mediaPlayer.stop();
					mediaPlayer.reset();

					bSongPlaying=false;
					bSongPaused=true;


					strTitle=alAudio.get(PLAY_SONG_NUMBER).getStrTitle();
					strSongURL=alAudio.get(PLAY_SONG_NUMBER).getStrSLink();
					iPosition=PLAY_SONG_NUMBER;
					imgvwPlayPause.performClick();
				}


			}else
			{
				mediaPlayer.stop();
				mediaPlayer.reset();

				bSongPlaying=false;
				bSongPaused=true;

				strTitle=alAudio.get(PLAY_SONG_NUMBER).getStrTitle();
				strSongURL=alAudio.get(PLAY_SONG_NUMBER).getStrSLink();
				iPosition=PLAY_SONG_NUMBER;

				imgvwPlayPause.performClick();
			}

		}

	}


	txtvwHeaderTitle.setText(mSongListEntity.headerText);

	alProgressBars=mSongListAdapter.getAlProgressBars();
	alDownloadPercents=mSongListAdapter.getAlDownloadPercents();
	alPlays=mSongListAdapter.getAlPlays();
	alDownloadButtons=mSongListAdapter.getAlDownloadButtons();
	boolean showAdOnActivityLaunch=mSongListEntity.showAdOnActivityLaunch;

	// Any dialog already shown is dismissed before the network error dialog, so only one dialog
	// stays on screen.
	if(!mUtilities.isOnline(cntxtBaseAct))
	{
		if(dialog!=null)
		{
			dialog.dismiss();
		}


		dialog=mUtilities.showDialog( AppConstants.NetworkErrorMessage, SongListAct.this);


	}

	// The AdMob banner loads only when AdMob is required and InMobi is not; the request marks the
	// emulator as a test device, and a load failure is printed.
	if(!mSongListEntity.inMobiAdRequired && mSongListEntity.adMobAdRequired)
	{

		mAdView2=(AdView)findViewById(mSongListEntity.res_id_admob_banner);

		try
		{
			AdRequest adRequest=new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();
			mAdView2.loadAd(adRequest);
		}catch(Exception e)
		{
			e.printStackTrace();
		}

	}




}

 /**
  * Makes the clicked row the current song. The position, title and URL are recorded, and any
  * playing song is stopped and the player reset. The seek bar is cleared, the notification and
  * highlights are removed, playback starts through the play button and the row is highlighted. Any
  * failure is printed.
  */
 final void onListItemClicked(int pos)
{
	boolean showAdOnSongListItemClicked=mSongListEntity.showAdOnSongListItemClicked;

	TrackEvent("Songs Screen", "Songs List Item Clicked", null, null);





	try {
		// Zero marks the favourites list as inactive, which `highlightOnListItemClicked` needs
		// before it will highlight a row in this list.
		FavouriteListActivity.FAVOURITE_LIST_ID = 0;

		PLAY_SONG_NUMBER = pos;
		strTitle = alAudio.get(pos).getStrTitle();
		iPosition = pos;

		txtvwTitle.setText(strTitle);
		strSongURL = alAudio.get(pos).getStrSLink();

		if (mediaPlayer != null) {
			if (mediaPlayer.isPlaying()) {
				mediaPlayer.stop();
			}
			bSongPlaying = false;
			mediaPlayer.reset();

			skBar.setProgress(0);
			skBar.setSecondaryProgress(0);
		}
		removeNotification();
		removeHighlight();
		imgvwPlayPause.performClick();

		highlightOnListItemClicked(pos);

	}catch(Exception e)
	{
		e.printStackTrace();
	}


}



	/**
	 * Uses the same walk over every index as `highlightListView`, but gives every row the normal
	 * colour.
	 */
	private void removeHighlight()
	{

		MyLog.d(strTAG, "removeHighlight is called; ");
		try {

			int count = alAudio.size();
			for (int i = 0; i < count; i++) {

				View rowView = lstvwSongs.getChildAt(i
						- lstvwSongs.getFirstVisiblePosition());
				SongListAdapter.ViewHolder holder=(SongListAdapter.ViewHolder)lstvwSongs.getAdapter().getView(i, rowView, lstvwSongs).getTag();

				holder.txtvwTitle.setTextColor(mSongListEntity.res_color_item_normal);

			}


		} catch (Exception e) {

			e.printStackTrace();
		}


	}


	/**
	 * `commit` writes synchronously; `onCreate` reads this flag so that a list is adopted as the
	 * base list only while the flag is unset.
	 */
	private void savePreferences()
	{
		try
		{
			SharedPreferences.Editor editor=PreferenceManager.getDefaultSharedPreferences(this).edit();
			editor.putBoolean("BASE_OPENED", true);
			editor.commit();
		}catch(Exception e)
		{
			e.printStackTrace();
		}

	}

	/**
	 * Free space is checked before anything else. Under the download cap there are three cases. A
	 * song not yet downloaded is queued when space is free. With too little space a message is
	 * shown and the rows are rebound. An already downloaded song shows a message, and if it is the
	 * current song its row shows play and hides its progress controls. At the cap, a message is
	 * shown and the download buttons are shown again.
	 */
	private void startItemDownloading(final int clickedItemPosition, String strClickedSongURL)
	{
		boolean bSpaceAvailable=mUtilities.isFreeSpaceAvailableOnSDCard();

		try {

			if(downloadManager.getDownloadList().size() < MAX_DOWNLOADS)
			{

				if(clickedItemPosition==iPosition)
				{

					imgvwDownload.setVisibility(View.INVISIBLE);
				}
				// Too little free space is reported as such, and the rows are bound again.
				if (downloadManager.getStatus(strClickedSongURL) != DownloadManager.Status.COMPLETE && bSpaceAvailable ) {



					// Both values are only logged. The file name is the text after the last `/` in
					// the URL, and the path is the external storage directory, then
					// `DownloadHelper.strDirectory`, then that name.
					String fileName=strClickedSongURL.substring(strClickedSongURL.lastIndexOf("/") + 1);
					String path=Environment.getExternalStorageDirectory() + DownloadHelper.strDirectory + strClickedSongURL.substring(strClickedSongURL.lastIndexOf("/") + 1);
					MyLog.d("SongListAct", "path="+path+"; filename="+fileName);


					downloadManager.getFilePath(strClickedSongURL);

					downloadManager.addToDownloadList(strClickedSongURL);
				}else if (downloadManager.getStatus(strClickedSongURL) != DownloadManager.Status.COMPLETE) {
					Toast.makeText(cntxtBaseAct, "Not enough free space on the SD card..", Toast.LENGTH_SHORT).show();
					RefreshAdapter();
				}else {
					Toast.makeText(cntxtBaseAct, "Song Already Downloaded..", Toast.LENGTH_SHORT).show();
					if (strSongURL
							.equalsIgnoreCase(alAudio.get(clickedItemPosition).getStrSLink())) {

						alPlays.get(clickedItemPosition).setVisibility(View.VISIBLE);
						alDownloadPercents.get(clickedItemPosition).setVisibility(View.INVISIBLE);
						alProgressBars.get(clickedItemPosition).setVisibility(View.INVISIBLE);
					if(mSongListEntity.Item_Download_Required) {
						alDownloadButtons.get(clickedItemPosition).setVisibility(View.INVISIBLE);
					}
					}

				}

			}else{
				Toast.makeText(cntxt, "we can not add more than " + MAX_DOWNLOADS + " files for downloading.", Toast.LENGTH_LONG).show();
				imgvwDownload.setVisibility(View.VISIBLE);
				if(mSongListEntity.Item_Download_Required) {
					alDownloadButtons.get(clickedItemPosition).setVisibility(View.VISIBLE);
				}
			}


		}catch(Exception e)
		{
			e.printStackTrace();
		}


	}

	/**
	 * `notifyDataSetChanged` makes the list rebind its visible rows. If the list or its adapter is
	 * missing, the exception is printed and nothing else happens.
	 */
	public void RefreshAdapter() {
		try {
			BaseAdapter adapt = (BaseAdapter) lstvwSongs.getAdapter();
			adapt.notifyDataSetChanged();

		} catch (Exception e) {
			e.printStackTrace();
		}
	}


	/**
	 * Clears three of the adapter's view lists; `alDownloadButtons` is kept.
	 */
	@Override
	protected void onPause() {
		super.onPause();



		isActive = false;
		if(alProgressBars!=null)
		{
			alProgressBars.clear();
		}
		if(alDownloadPercents!=null)
		{
			alDownloadPercents.clear();
		}
		if(alPlays!=null)
		{
			alPlays.clear();
		}



	}

	/**
	 * A null path returns false and leaves the main download button unchanged. An existing file
	 * hides the button and returns true; a missing file shows it and returns false.
	 */
	public boolean checkLocalFile(String strClickedSongURL)
	{
		boolean bFound=false;
		String filepath=downloadManager.getFilePath(strClickedSongURL);
		if(filepath!=null)
		{
			File file=new File(filepath);
			boolean fileExists= file.exists();
			if(fileExists)
			{
				imgvwDownload.setVisibility(View.INVISIBLE);
				bFound=true;
			}else
			{
				imgvwDownload.setVisibility(View.VISIBLE);
			}

		}

		return bFound;
	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);


		childActivity=SongListAct.class;
		cntxt=this;


		// A fresh map each creation drops every percent recorded by an earlier instance.
		progressMap = new HashMap<String, Integer>();

		if(songListEntity!=null)
		{
			mSongListEntity=songListEntity;

		}

		Utilities utility = new Utilities(SongListAct.this);

		if (mSongListEntity != null ) {
			Intent intent = getIntent();
			Bundle extras = intent.getExtras();
			// A missing key yields 0 for the three artist values, and -1 for `PLAY_SONG_NUMBER`.
			if(extras !=null)
			{
				LIST_ARTIST_ID = extras.getInt("LIST_ARTIST_ID");
				BASE_ARTIST_ID = extras.getInt("BASE_ARTIST_ID");
				NUM_OF_ARTIST = extras.getInt("NUM_OF_ARTIST");
				PLAY_SONG_NUMBER= extras.getInt("PLAY_SONG_NUMBER", -1);
			}

			if (intent.hasExtra(SONG_LIST)) {
			int size = getIntent().getParcelableArrayListExtra(SONG_LIST)
						.size();
				// With an empty list a finishing dialog is shown and `onCreate` returns before any
				// layout is set.
				if (size == 0) {
					utility.showFinishingDialog(AppConstants.DataNotAvailable, SongListAct.this);
					return;
				} else {
					alAudio = getIntent().getParcelableArrayListExtra(
							SONG_LIST);


				// The list becomes `alBaseAudio` when its artist id equals the base id. It is also
				// adopted when the player is null, or is neither playing nor flagged as playing,
				// and `BASE_OPENED` is still false. In that case the flag is saved, so later
				// launches skip this branch. For example, on the first launch with no player, this
				// list becomes the base list and its artist id becomes `BASE_ARTIST_ID`.
				if(LIST_ARTIST_ID==BASE_ARTIST_ID)
				{
					alBaseAudio=alAudio;

				}else if(mediaPlayer==null)
				{
					boolean bBaseOpen=PreferenceManager.getDefaultSharedPreferences(this).getBoolean("BASE_OPENED", false);
					if(!bBaseOpen)
					{
						savePreferences();

						BASE_ARTIST_ID=LIST_ARTIST_ID;

						alBaseAudio=alAudio;


					}

				}else if(!(mediaPlayer.isPlaying() || bSongPlaying))
				{
					boolean bBaseOpen=PreferenceManager.getDefaultSharedPreferences(this).getBoolean("BASE_OPENED", false);
					if(!bBaseOpen)
					{
						savePreferences();

						BASE_ARTIST_ID=LIST_ARTIST_ID;

						alBaseAudio=alAudio;


					}

				}


					MyLog.d(strTAG,
							"=============== " + size
									+ " ITEMS ARE FOUND IN ARRAY LIST ===========");
				}
			} else {
				MyLog.d("Debug",
						"========== error: array not found =========================");
			}

			// The order matters: `initViews` looks up views in this layout, and
			// `resetAllProgressBars` iterates the list that `initViews` fills. A failure in any
			// step is printed and the later steps are skipped.
			try {
					setContentView(mSongListEntity.songlistLayoutid);
					initViews();
					resetAllProgressBars();

			} catch (Exception e1) {
				e1.printStackTrace();
			}

		} else {
			// Without an entity there is no layout to show, so the activity clears its
			// notification and finishes.
			Toast.makeText(cntxt, AppConstants.EntityNotAvailable,
					Toast.LENGTH_SHORT).show();
			removeNotification();

			SongListAct.this.finish();
		}

	}


	/**
	 * The parent handles the status change first; the adapter then rebinds the rows so their
	 * download state is drawn again.
	 */
	@Override
	public void onDownloadStatusChanged(Downloader.DownloadStatus status,
	                                    String songUrl, String filePath) {
		super.onDownloadStatusChanged(status, songUrl, filePath);

		try {
			mSongListAdapter.notifyDataSetChanged();

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Hides each bar and sets it to 0 of 100. `alProgressBars` must already be set by `initViews`,
	 * or the loop throws.
	 */
	protected void resetAllProgressBars() {

		for(ProgressBar progress: alProgressBars)
		{

			progress.setVisibility(View.INVISIBLE);

			progress.setMax(100);
			progress.setProgress(0);
		}

	}

	/**
	 * With `Exit_From_Here` set, Back shows the exit dialog instead of closing the activity.
	 */
	@Override
	public void onBackPressed() {

		if(mSongListEntity.Exit_From_Here) {
            showExitDialog();
        }else{
			super.onBackPressed();
		}

	}

	@Override
	protected void onResume() {
		super.onResume();



		childActivity=SongListAct.class;
		setHighlightListener(this);
		isActive = true;
		// Rebinding the rows shows their real state again and refills the view lists onPause cleared.
		RefreshAdapter();
		MyLog.d(strTAG, "bSongPlaying="+bSongPlaying+";  bSongPaused="+bSongPaused+"; iposition="+iPosition);

		if(imgvwDownload!=null)
		{
			// The main download button checks the network first. When in-app purchase is required,
			// a download starts only after the product is bought; otherwise the purchase is
			// requested.
			imgvwDownload.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					TrackEvent("Songs Screen", "Download Button Clicked", null, null);


					MyLog.d("SongsListAct", "DOWNLOAD BUTTON CLICKED");

					if (mUtilities.isOnline(cntxt)) {

						if(mBaseEntity.IN_APP_REQUIRED)
						{

							if(inapp.is_inApp_done(mBaseEntity.IN_APP_PRODUCT_ID))
							{
								startDownloading();
							}else
							{
								inapp.askForPurchase(mBaseEntity.IN_APP_PRODUCT_ID);
							}


						}else{

							startDownloading();

						}

					} else {
						mUtilities.showDialog(AppConstants.NetworkErrorMessage, SongListAct.this);
					}

				}
			});

		}

		// The main download button is hidden only when the current base-list song is complete or
		// in progress and its file exists on disk. Otherwise it is shown. If `iPosition` is
		// outside `alBaseAudio`, or any other step fails, the error is printed and the button
		// stays as it was.
		boolean fileExists=false;
		try {
			String songUrl = alBaseAudio.get(iPosition).getStrSLink();
			DownloadManager.Status status = downloadManager
					.getStatus(songUrl);

			if (status == DownloadManager.Status.COMPLETE
					|| status == DownloadManager.Status.IN_PROGRESS) {

				String path = downloadManager.getFilePath(songUrl);

				File file = new File(path);
				 fileExists = file.exists();
				if (fileExists) {
					imgvwDownload.setVisibility(View.INVISIBLE);

				} else {

					imgvwDownload.setVisibility(View.VISIBLE);
				}
			}else{
				imgvwDownload.setVisibility(View.VISIBLE);

			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		// A value of 1 means the favourites list is active, so no row here keeps a highlight.
		if(FavouriteListActivity.FAVOURITE_LIST_ID ==1)
		{
			removeHighlightOnListItems();
		}



	}

	@Override
	protected void onStart() {
		super.onStart();

		try
		{
			EasyTracker.getInstance(this).activityStart(this);
			GoogleAnalytics.getInstance(this).getTracker(AppConstants.Google_Analytics_ID);

			TrackEvent("Songs Screen", "Screen viewed", null, null);


		}catch(Exception e)
		{
			e.printStackTrace();
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
		EasyTracker.getInstance(this).activityStop(this);
	}




	/**
	 * Only while favourites are active, and only when a database helper exists, the base list is
	 * replaced by every song read from the database.
	 */
	public void refreshPlayerList()
	{
		try
		{
			if (FavouriteListActivity.FAVOURITE_LIST_ID == 1) {

				if(databaseHelper!=null)
				alBaseAudio = databaseHelper.getAllSongs();



			}
		}catch(Exception e)
		{
			e.printStackTrace();
		}


	}

	/**
	 * Works like `startItemDownloading` but for the current `strSongURL`. It first shows the
	 * percent label on every row whose link matches that URL ignoring case. At the cap it only
	 * shows a message.
	 */
	protected void startDownloading(){


		boolean bSpaceAvailable=mUtilities.isFreeSpaceAvailableOnSDCard();

		try {



			if(downloadManager.getDownloadList().size() < MAX_DOWNLOADS)
			{

				imgvwDownload.setVisibility(View.INVISIBLE);


				for(int k=0;k<alAudio.size();k++)
				{
					if( strSongURL.equalsIgnoreCase(alAudio.get(k).getStrSLink()))
					{
						alDownloadPercents.get(k).setVisibility(View.VISIBLE);

					}
				}


				if (downloadManager.getStatus(strSongURL) != DownloadManager.Status.COMPLETE && bSpaceAvailable ) {


					String fileName=strSongURL.substring(strSongURL.lastIndexOf("/") + 1);

					String path=Environment.getExternalStorageDirectory() + DownloadHelper.strDirectory + strSongURL.substring(strSongURL.lastIndexOf("/") + 1);
					MyLog.d("SongListAct", "path="+path+"; filename="+fileName);


					downloadManager.getFilePath(strSongURL);
					downloadManager.addToDownloadList(strSongURL);


				}else if (downloadManager.getStatus(strSongURL) != DownloadManager.Status.COMPLETE) {
					Toast.makeText(cntxtBaseAct, "Not enough free space on the SD card..", Toast.LENGTH_SHORT).show();
					imgvwDownload.setVisibility(View.VISIBLE);
					RefreshAdapter();
				}else {
					Toast.makeText(cntxtBaseAct, "Song Already Downloaded..", Toast.LENGTH_SHORT).show();
					for (int i = 0; i < alAudio.size(); i++) {


						if (strSongURL
								.equalsIgnoreCase(alAudio.get(i).getStrSLink())) {
							alPlays.get(i).setVisibility(View.VISIBLE);
							alDownloadPercents.get(i).setVisibility(View.INVISIBLE);
						}
					}

				}

			}else{
				Toast.makeText(cntxt, "We can not add more than " + MAX_DOWNLOADS + " file for downloading.", Toast.LENGTH_SHORT).show();

			}






		} catch (Exception e) {
			e.printStackTrace();
		}

	}


	/**
	 * When in-app purchase is required, the download starts only once the product is bought;
	 * otherwise the purchase is requested instead.
	 */
	@Override
	public void onItemDownloadClicked(int position, String strClickedSongURL) {

		TrackEvent("Songs Screen", "Item Download Button Clicked", null, null);



		if(mBaseEntity.IN_APP_REQUIRED)
		{
			if(inapp.is_inApp_done(mBaseEntity.IN_APP_PRODUCT_ID))
			{
				startItemDownloading(position, strClickedSongURL);

			}else
			{
				inapp.askForPurchase(mBaseEntity.IN_APP_PRODUCT_ID);
			}

		}else
		{

			startItemDownloading(position, strClickedSongURL);
		}

	}


	/**
	 * Records the percent in `progressMap` and then rebinds the matching row. Locking on the
	 * `songUrl` object serialises only callers that pass the same String instance; equal but
	 * separate strings do not share the lock.
	 */
	@Override
	public void onItemDownloadProgressChanged(String songUrl, int progress) {
		super.onItemDownloadProgressChanged(songUrl, progress);
		synchronized (songUrl) {

			progressMap.put(songUrl, progress);
			int visibleItemsFirst = lstvwSongs.getFirstVisiblePosition();
			int visibleItemsLast = lstvwSongs.getLastVisiblePosition();
			// Only visible positions are scanned, and the loop stops at the first matching link,
			// so when a URL appears twice only the first visible row is rebound.
			for (int i = visibleItemsFirst; i <= visibleItemsLast; i++) {
				if (songUrl.equalsIgnoreCase(alAudio.get(i).getStrSLink())) {
					View view = lstvwSongs.getChildAt(i
							- lstvwSongs.getFirstVisiblePosition());
					// rebinding the visible row refreshes its progress display
					lstvwSongs.getAdapter().getView(i, view, lstvwSongs);
					break;
				}
			}

		}
	}


    /**
     * Rows are highlighted only when the list shown is the base artist's list and favourites are
     * inactive; in every other case all highlights are cleared.
     */
    @Override
    public void highlightOnListItemClicked(int activeItemPosition) {

        if(LIST_ARTIST_ID==BASE_ARTIST_ID && FavouriteListActivity.FAVOURITE_LIST_ID !=1)
        {
            highlightListView(activeItemPosition);

        }else
        {

            removeHighlightOnListItems();

        }

    }

    @Override
    public void removeHighlightOnListItems() {

        removeHighlight();
    }
}

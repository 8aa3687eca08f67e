/*
 * Lists favourite songs read from the database helper, plays a tapped song through the inherited
 * player controls, colours the playing row and queues downloads through the inherited download
 * manager. Its configuration is a FavouriteListEntity handed over through the static
 * initFavouriteListEntity; onCreate finishes when none is set. The static FAVOURITE_LIST_ID marks
 * whether playback started from this list (1) or not (0), and decides whether rows are highlighted
 * and whether onResume reloads the list. alAudio is also assigned to the inherited alBaseAudio, so
 * the base player and these rows share one list. Download callbacks record progress per URL and
 * rebind rows.
 */
package com.brabelor.musiclib;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Toast;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.GoogleAnalytics;
import com.brabelor.downloadmanager.android.DownloadManager.Status;
import com.brabelor.downloadmanager.android.Downloader;
import com.brabelor.entity.FavouriteListEntity;
import com.brabelor.helper.DownloadHelper;
import com.brabelor.helper.FavHighlightListener;
import com.brabelor.helper.FavouriteListAdapter;
import com.brabelor.helper.ItemControlListener;
import com.brabelor.template.AudioCls;
import com.brabelor.utilities.AppConstants;
import com.brabelor.utilities.MyLog;

import java.io.File;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;

public class FavouriteListActivity extends BaseActivity implements FavHighlightListener, ItemControlListener
{
    /**
     * Set to 1 when a row is tapped and reset to 0 on back unless a favourite is still playing;
     * being static, it survives between launches of this screen.
     */
    public static int                           FAVOURITE_LIST_ID = 0;
    /**
     * True from onResume until onPause.
     */
    public static boolean                       isActive          = false;
    public static FavouriteListEntity           favouriteListEntity;
    /**
     * Downloads are refused once the manager's list holds this many: with 5 entries queued, a
     * sixth request only shows a toast.
     */
    public static int                           MAX_DOWNLOADS     = 5;
    /**
     * Static and shared: onCreate and initViews replace it with a fresh database read, onResume
     * refills it in place, and each path also assigns it to alBaseAudio.
     */
    public static ArrayList<AudioCls>           alAudio;
    /**
     * Latest progress per download, keyed by the song URL the progress callback reports. It is
     * recreated empty in every onCreate.
     */
    public static HashMap<String, Integer>      progressMap;
    Context                                     cntxt;
    FavouriteListEntity                         mFavouriteListEntity;
    String                                      strTAG            = "SongListAct";
    FavouriteListAdapter                        mSongListAdapter;
    private ListView                            lstvwSongs;
    /**
     * Play icons the adapter keeps per row, indexed by the same position as alAudio.
     */
    ArrayList<ImageView>                        alPlays;
    
    public FavouriteListActivity()
    {
    }
    
    /**
     * Only an online check can reject a song: with a connection it reads the server's content
     * length, and a length of 0 or -1 (unknown) deletes the song from the favourites, toasts,
     * calls onRestart and returns false. Offline, without mUtilities, or when opening the
     * connection throws, the song counts as available.
     */
    private boolean checkSongIfAvailable(AudioCls objSong)
    {
        boolean bIsAvailable = true;
        if (mUtilities != null)
        {
            boolean bIsOnline = mUtilities.isOnline(cntxt);
            if (bIsOnline)
            {
                int length = 0;
                try
                {
                    URL url = new URL(objSong.getStrSLink());
                    URLConnection con = url.openConnection();
                    length = con.getContentLength();
                    if (length <= 0)
                    {
                        databaseHelper.deleteSong(objSong);
                        Toast.makeText(cntxt, "Song is not available. Song Removed to Favourites", Toast.LENGTH_SHORT).show();
                        onRestart();
                        bIsAvailable = false;
                    }
                    else
                    {
                        bIsAvailable = true;
                    }
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
            else
            {
                return true;
            }
        }
        return bIsAvailable;
    }
    
    /**
     * Rebinds every position through the adapter, passing the attached child when the row is on
     * screen (getChildAt gives null otherwise), and colours only the row at position whose title
     * equals BaseActivity.strTitle ignoring case. Example: position 2 with strTitle equal to row
     * 2's title highlights row 2 and resets the rest; if strTitle names another song, no row is
     * highlighted. Any exception, such as a position outside alAudio, is printed and stops the
     * pass.
     */
    private void highlightListView(int position)
    {
        MyLog.d(strTAG, "highlightListView is called; position=" + position);
        try
        {
            int length = alAudio.size();
            for (int i = 0; i < length; i++)
            {
                ListAdapter adapter = lstvwSongs.getAdapter();
                View v = lstvwSongs.getChildAt(i - lstvwSongs.getFirstVisiblePosition());
                if (adapter != null)
                {
                    v = adapter.getView(i, v, lstvwSongs);
                    FavouriteListAdapter.ViewHolder holder = (FavouriteListAdapter.ViewHolder) v.getTag();
                    String title = alAudio.get(position).getStrTitle();
                    if (i == position && BaseActivity.strTitle.equalsIgnoreCase(title))
                    {
                        holder.txtvwTitle.setTextColor(mFavouriteListEntity.res_color_item_highlight);
                    }
                    else
                    {
                        holder.txtvwTitle.setTextColor(mFavouriteListEntity.res_color_item_normal);
                    }
                }
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
    
    public static void initFavouriteListEntity(FavouriteListEntity mEntity)
    {
        favouriteListEntity = mEntity;
    }
    
    private void initViews()
    {
        // Playback from favourites reloads the list from the database; otherwise the list onCreate
        // just read is kept.
        if (FAVOURITE_LIST_ID == 1)
        {
            alAudio = databaseHelper.getAllSongs();
            alBaseAudio = alAudio;
        }
        lstvwSongs = (ListView) findViewById(mFavouriteListEntity.res_id_favourite_listview);
        mSongListAdapter = new FavouriteListAdapter(alAudio, FavouriteListActivity.this, mFavouriteListEntity,downloadManager,this);
        if (mFavouriteListEntity.Typeface_Required == true)
        {
            mSongListAdapter.setTypeface(mFavouriteListEntity.typeface);
        }
        lstvwSongs.setAdapter(mSongListAdapter);
        lstvwSongs.setOnItemClickListener(new ListView.OnItemClickListener() {
            
            public void onItemClick(AdapterView<?> l, View v, int pos, long id)
            {
                // Only positions that index alAudio reach onListItemClicked, so its get calls stay
                // in range.
                if (pos >= alAudio.size())
                {
                	return;
                }
                onListItemClicked(pos);
            }
        });
        
        MyLog.d(strTAG, "mBaseEntity.Play_First_Song=" + mBaseEntity.Play_First_Song);
        // With Play_First_Song, nothing new starts while a song is playing; a selection already in
        // strSongURL is passed to the play/pause button's click handler, and otherwise the first
        // favourite is selected and started the same way.
        if (mBaseEntity.Play_First_Song == true)
        {
            if (bSongPlaying)
            {
                if (bSongPaused)
                {
                }
            }
            else if (strSongURL != null)
            {
                imgvwPlayPause.performClick();
            }
            else if (alAudio.size() > 0)
            {
                // An empty list starts nothing; onCreate has shown its finishing dialog.
                strTitle = alAudio.get(0).getStrTitle();
                strSongURL = alAudio.get(0).getStrSLink();
                iPosition = 0;
                imgvwPlayPause.performClick();
            }
        }
        else if (mBaseEntity.Play_Other_Song == true && PLAY_SONG_NUMBER != -1)
        {
            mediaPlayer.stop();
            mediaPlayer.reset();
            bSongPlaying = false;
            BaseActivity.bSongPaused = true;
            strTitle = alAudio.get(PLAY_SONG_NUMBER).getStrTitle();
            strSongURL = alAudio.get(PLAY_SONG_NUMBER).getStrSLink();
            iPosition = PLAY_SONG_NUMBER;
            imgvwPlayPause.performClick();
        }
        txtvwHeaderTitle.setText(mFavouriteListEntity.headerText);
        alPlays = mSongListAdapter.getAlPlays();
        if (mFavouriteListEntity.showAdOnActivityLaunch)
        {
        }
        // Offline, any dialog already shown is dismissed first, so only the network error dialog,
        // kept in dialog, remains.
        boolean bIsOnline = mUtilities.isOnline(cntxtBaseAct);
        if (!bIsOnline)
        {
            if (dialog != null)
            {
                dialog.dismiss();
            }
            dialog = mUtilities.showDialog(AppConstants.NetworkErrorMessage,this);
        }
        // Highlights the current row when playback is already running on entry.
        if (mediaPlayer != null && mediaPlayer.isPlaying())
        {
            highlightFavOnListItemClicked(iPosition);
        }
    }
    
    /**
     * Tapping a row makes favourites the playback source and selects pos before the availability
     * check. After that check, a running player is stopped and reset, the seek bar zeroed,
     * notification and highlights cleared, and only then is the play/pause click issued and the
     * tapped row highlighted. Any exception is printed and ends the sequence.
     */
    final void onListItemClicked(int pos)
    {
        boolean IS_Ad_List_Item_Clicked = mFavouriteListEntity.showAdOnFavListItemClicked;
        if (IS_Ad_List_Item_Clicked == true)
        {
        }
        TrackEvent("Favourites Screen", "Songs List Item Clicked", null, null);
        try
        {
            FAVOURITE_LIST_ID = 1;
            alBaseAudio = alAudio;
            iPosition = pos;
            strTitle = alAudio.get(iPosition).getStrTitle();
            txtvwTitle.setText(strTitle);
            strSongURL = alAudio.get(iPosition).getStrSLink();
            // May delete the song and restart the screen; then nothing is played.
            if (!checkSongIfAvailable(alAudio.get(iPosition)))
                return;
            // reset() returns the MediaPlayer to its idle state so a new data source can be set.
            if (mediaPlayer != null)
            {
                if (mediaPlayer.isPlaying())
                {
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
            highlightFavOnListItemClicked(pos);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
    
    /**
     * Same per-position rebinding as highlightListView, but every row gets the normal colour; a
     * missing adapter throws and is caught.
     */
    private void removeHighlight()
    {
        MyLog.d(strTAG, "removeHighlight is called; ");
        try
        {
            int length = alAudio.size();
            for (int i = 0; i < length; i++)
            {
                ListAdapter adapter = lstvwSongs.getAdapter();
                View v = lstvwSongs.getChildAt(i - lstvwSongs.getFirstVisiblePosition());
                v = adapter.getView(i, v, lstvwSongs);
                FavouriteListAdapter.ViewHolder holder = (FavouriteListAdapter.ViewHolder) v.getTag();
                holder.txtvwTitle.setTextColor(mFavouriteListEntity.res_color_item_normal);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
    
    /**
     * commit writes the flag synchronously and returns only after the write.
     */
    private void savePreferences()
    {
        try
        {
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean("BASE_OPENED", true);
            editor.commit();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
    
    /**
     * Queues a download for the row at pos. The limit check comes first; when storage is short it
     * says so, and when the song is already complete it shows "Already Downloaded" and reveals the
     * row's play icon instead.
     */
    private void startItemDownloading(int pos, String songUrl)
    {
        boolean isSpaceAvailable = mUtilities.isFreeSpaceAvailableOnSDCard();
        try
        {
            if (downloadManager.getDownloadList().size() < MAX_DOWNLOADS)
            {
                // When the row is the current selection, the main download button is hidden as
                // well.
                if (pos == iPosition)
                {
                    imgvwDownload.setVisibility(View.INVISIBLE);
                }
                Status status = downloadManager.getStatus(songUrl);
                if ((status != Status.COMPLETE) && isSpaceAvailable)
                {
                    String filename = songUrl.substring(songUrl.lastIndexOf("/") + 1);
                    String path = Environment.getExternalStorageDirectory() + DownloadHelper.strDirectory + songUrl.substring(songUrl.lastIndexOf("/") + 1);
                    MyLog.d(strTAG, "path=" + path + "; filename=" + filename);
                    String filepath = downloadManager.getFilePath(songUrl);
                    downloadManager.addToDownloadList(songUrl);
                }
                else if (status != Status.COMPLETE)
                {
                    Toast.makeText(cntxtBaseAct, "Not enough free space on the SD card..", Toast.LENGTH_SHORT).show();
                }
                else
                {
                    Toast.makeText(cntxtBaseAct, "Song Already Downloaded..", Toast.LENGTH_SHORT).show();
                    // The row's play icon is shown only when that row is the current song.
                    if (strSongURL.equalsIgnoreCase(alAudio.get(pos).getStrSLink()))
                    {
                        alPlays.get(pos).setVisibility(View.VISIBLE);
                    }
                }
            }
            else
            {
                Toast.makeText(cntxt, "we can not add more than " + MAX_DOWNLOADS + " files for downloading.", Toast.LENGTH_LONG).show();
                // At the limit the main download button is shown again.
                imgvwDownload.setVisibility(View.VISIBLE);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
    
    /**
     * Tells the adapter its data changed so every visible row is rebound; without an adapter the
     * cast or call throws and is only printed.
     */
    public void RefreshAdapter()
    {
        try
        {
            BaseAdapter adapter = ((BaseAdapter) lstvwSongs.getAdapter());
            adapter.notifyDataSetChanged();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
    
    /**
     * Returns true only when the manager knows a path and a file exists there, hiding the download
     * button; a known path with no file shows the button, and a null path returns false without
     * touching it.
     */
    public boolean checkLocalFile(String strLink)
    {
        boolean isDownloaded = false;
        boolean bExists = false;
        String filepath = downloadManager.getFilePath(strLink);
        if (filepath != null)
        {
            File file = new File(filepath);
            bExists = file.exists();
            if (bExists)
            {
                imgvwDownload.setVisibility(View.INVISIBLE);
                isDownloaded = true;
            }
            else
            {
                imgvwDownload.setVisibility(View.VISIBLE);
            }
        }
        return isDownloaded;
    }
    
    /**
     * FavHighlightListener callback: rows are coloured only while favourites are the playback
     * source; otherwise every highlight is cleared.
     */
    @Override
    public void highlightFavOnListItemClicked(int iPos)
    {
        if (FAVOURITE_LIST_ID == 1)
        {
            highlightListView(iPos);
        }
        else
        {
            removeHighlightFavOnListItems();
        }
    }
    
    @Override
    public void onBackPressed()
    {
        if (mFavouriteListEntity.Exit_From_Here)
        {
            showExitDialog();
        }
        else
        {
            // Keeps FAVOURITE_LIST_ID at 1 only while a favourite is playing, so returning to this
            // screen still highlights and reloads; for example bSongPlaying false resets it to 0.
            if (!(bSongPlaying && FAVOURITE_LIST_ID == 1))
            {
                FAVOURITE_LIST_ID = 0;
            }
            super.onBackPressed();
        }
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        childActivity = FavouriteListActivity.class;
        // A new map per creation drops progress values from a previous instance.
        progressMap = new HashMap<String, Integer>();
        if (favouriteListEntity != null)
        {
            mFavouriteListEntity = favouriteListEntity;
        }
        if (mFavouriteListEntity != null)
        {
            cntxt = this;
            Bundle extras = getIntent().getExtras();
            alAudio = databaseHelper.getAllSongs();
            // An empty list still lets the layout and initViews run; the finishing dialog is shown
            // over the screen.
            if (alAudio.size() < 1)
            {
                mUtilities.showFinishingDialog("Favourites List is Empty", this);
            }
            // Layout or initViews failures are printed, leaving the screen as far as it got.
            try
            {
                setContentView(mFavouriteListEntity.res_layout_favourite_list_screen);
                initViews();
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
        else
        {
            finish();
        }
    }
    
    @Override
    public void onDownloadStatusChanged(Downloader.DownloadStatus status, String songUrl, String filePath)
    {
        // Base handling runs first; then every row is rebound so the status icons follow the
        // change.
        super.onDownloadStatusChanged(status, songUrl, filePath);
        try
        {
            if (mSongListAdapter != null)
            {
                mSongListAdapter.notifyDataSetChanged();
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
    
    @Override
    public void onItemDownloadClicked(int position, String songUrl)
    {
        TrackEvent("Favourites Screen", "Item Download Button Clicked", null, null);
        // With in-app purchase required, downloads start only once the product is bought;
        // otherwise the purchase flow is offered instead.
        if (mBaseEntity.IN_APP_REQUIRED)
        {
            if (inapp.is_inApp_done(mBaseEntity.IN_APP_PRODUCT_ID) == true)
            {
                startItemDownloading(position, songUrl);
            }
            else
            {
                inapp.askForPurchase(mBaseEntity.IN_APP_PRODUCT_ID);
            }
        }
        else
        {
            startItemDownloading(position, songUrl);
        }
    }
    
    @Override
    public void onItemDownloadProgressChanged(String songUrl, int progress)
    {
        super.onItemDownloadProgressChanged(songUrl, progress);
        // Locks on the song URL string, so only callbacks passing the same string object are
        // serialized.
        synchronized (songUrl)
        {
            // Overwrites the previous value for the URL: reports of 40 then 55 leave 55.
            progressMap.put(songUrl, progress);
            int firstVisiblePosition = lstvwSongs.getFirstVisiblePosition();
            // refresh only the visible row that belongs to this download
            for (int i = firstVisiblePosition; i <= lstvwSongs.getLastVisiblePosition(); i++)
            {
                String link = alAudio.get(i).getStrSLink();
                if (songUrl.equalsIgnoreCase(link))
                {
                    ListAdapter adapter = lstvwSongs.getAdapter();
                    View v = lstvwSongs.getChildAt(i - lstvwSongs.getFirstVisiblePosition());
                    // The attached child is passed as convertView so the adapter can rebind that
                    // row in place.
                    v = adapter.getView(i, v, lstvwSongs);
                    break;
                }
            }
        }
    }
    
    @Override
    protected void onPause()
    {
        super.onPause();
        isActive = false;
        if (alPlays != null)
        {
            alPlays.clear();
        }
    }
    
    @Override
    protected void onResume()
    {
        super.onResume();
        if (FAVOURITE_LIST_ID == 1)
        {
            // Refilled in place, so the rows the adapter shows are the songs a tap plays.
            alAudio.clear();
            alAudio.addAll(databaseHelper.getAllSongs());
            alBaseAudio = alAudio;
            RefreshAdapter();
        }
        // Registers this screen as the highlight target for the inherited player.
        setFavHighlightListener(this);
        isActive = true;
        MyLog.d(strTAG, "bSongPlaying=" + bSongPlaying + ";  bSongPaused=" + bSongPaused + "; iposition=" + iPosition);
        if (imgvwDownload != null)
        {
            // The listener checks the network, then the in-app purchase gate, and only then calls
            // startDownloading for the current song.
            imgvwDownload.setOnClickListener(new View.OnClickListener() {
                
                @Override
                public void onClick(View view)
                {
                    TrackEvent("Favourites Screen", "Download Button Clicked", null, null);
                    MyLog.d("SongsListAct", "DOWNLOAD BUTTON CLICKED");
                    boolean bIsOnline = mUtilities.isOnline(cntxt);
                    if (!bIsOnline)
                    {
                        mUtilities.showDialog(AppConstants.NetworkErrorMessage,FavouriteListActivity.this);
                    }
                    else
                    {
                        if (mBaseEntity.IN_APP_REQUIRED)
                        {
                            if (inapp.is_inApp_done(mBaseEntity.IN_APP_PRODUCT_ID) == true)
                            {
                                startDownloading();
                            }
                            else
                            {
                                inapp.askForPurchase(mBaseEntity.IN_APP_PRODUCT_ID);
                            }
                        }
                        else
                        {
                            startDownloading();
                        }
                    }
                }
            });
        }
        try
        {
            // Sets the download button for the current song: it stays hidden only when the
            // download is complete or in progress and its file already exists; for example
            // IN_PROGRESS with no file yet shows it. A null list, a bad index or a null path
            // throws, is printed and leaves the button as it was.
            String songUrl = alBaseAudio.get(iPosition).getStrSLink();
            Status status = downloadManager.getStatus(songUrl);
            if ((status == Status.COMPLETE) || (status == Status.IN_PROGRESS))
            {
                String filepath = downloadManager.getFilePath(songUrl);
                File file = new File(filepath);
                boolean bExists = file.exists();
                if (bExists)
                {
                    imgvwDownload.setVisibility(View.INVISIBLE);
                }
                else
                {
                    imgvwDownload.setVisibility(View.VISIBLE);
                }
            }
            else
            {
                imgvwDownload.setVisibility(View.VISIBLE);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        if (mediaPlayer != null && mediaPlayer.isPlaying())
        {
            highlightFavOnListItemClicked(iPosition);
        }
    }
    
    @Override
    protected void onStart()
    {
        super.onStart();
        try
        {
            EasyTracker easyTracker = EasyTracker.getInstance(this);
            easyTracker.activityStart(this);
            GoogleAnalytics googleAnalytics = GoogleAnalytics.getInstance(this);
            googleAnalytics.getTracker(AppConstants.Google_Analytics_ID);
            TrackEvent("Favourites Screen", "Screen viewed", null, null);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
    
    @Override
    protected void onStop()
    {
        EasyTracker.getInstance(this).activityStop(this);
        super.onStop();
    }
    
    @Override
    public void removeHighlightFavOnListItems()
    {
        removeHighlight();
        
    }
    
    /**
     * Same flow as startItemDownloading but for the current strSongURL and the main download
     * button, which is hidden up front and shown again only when space is short; at the limit only
     * the toast is shown.
     */
    protected void startDownloading()
    {
        boolean isSpaceAvailable = mUtilities.isFreeSpaceAvailableOnSDCard();
        try
        {
            if (downloadManager.getDownloadList().size() < MAX_DOWNLOADS)
            {
                imgvwDownload.setVisibility(View.INVISIBLE);
                Status status = downloadManager.getStatus(strSongURL);
                if ((status != Status.COMPLETE) && isSpaceAvailable)
                {
                    String filename = strSongURL.substring(strSongURL.lastIndexOf("/") + 1);
                    String path = Environment.getExternalStorageDirectory() + DownloadHelper.strDirectory + strSongURL.substring(strSongURL.lastIndexOf("/") + 1);
                    MyLog.d("SongListAct", "path=" + path + "; filename=" + filename);
                    String filepath = downloadManager.getFilePath(strSongURL);
                    downloadManager.addToDownloadList(strSongURL);
                }
                else if (status != Status.COMPLETE)
                {
                    Toast.makeText(cntxtBaseAct, "Not enough free space on the SD card..", Toast.LENGTH_SHORT).show();
                    imgvwDownload.setVisibility(View.VISIBLE);
                }
                else
                {
                    Toast.makeText(cntxtBaseAct, "Song Already Downloaded..", Toast.LENGTH_SHORT).show();
                    // Every row whose link matches the current URL, ignoring case, gets its play
                    // icon revealed.
                    for (int i = 0; i < alAudio.size(); i++)
                    {
                        if (strSongURL.equalsIgnoreCase(alAudio.get(i).getStrSLink()))
                        {
                            alPlays.get(i).setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
            else
            {
                Toast.makeText(cntxt, "We can not add more than " + MAX_DOWNLOADS + " file for downloading.", Toast.LENGTH_SHORT).show();
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
}

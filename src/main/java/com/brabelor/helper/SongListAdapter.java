/*
 * Binds a list of audio entries to list rows whose layout, view ids, colours and drawables all
 * come from a SongListEntity. getView inflates or reuses a row, then SetControlsAsPerSongStatus
 * fills it: title and artist, play button or download progress from the DownloadManager status and
 * the shared SongListAct.progressMap, a highlight for the song playing in BaseActivity's static
 * player, and the favourite icon read from a DatabaseHelper_Favourites. Progress bars, percent
 * labels, play and download views are gathered into public lists for the caller. The download
 * button forwards taps to an ItemControlListener, which must be set before any tap.
 */
package com.brabelor.helper;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.brabelor.downloadmanager.android.DownloadManager;
import com.brabelor.downloadmanager.android.DownloadManager.Status;
import com.brabelor.entity.SongListEntity;
import com.brabelor.musiclib.BaseActivity;
import com.brabelor.musiclib.FavouriteListActivity;
import com.brabelor.musiclib.SongListAct;
import com.brabelor.template.AudioCls;
import com.brabelor.utilities.Utilities;

import java.util.ArrayList;

@SuppressWarnings("deprecation")
public class  SongListAdapter extends BaseAdapter
{
	Context cntxtAdapter;
	ArrayList<AudioCls> alAudio;
	private LayoutInflater inflater= null;
	/**
	 * These four lists are appended to in bind order, not stored at the row's position, and stop
	 * growing once they hold as many entries as alAudio.
	 */
	public ArrayList<ProgressBar> alProgressBars;
	public ArrayList<TextView> alDownloadPercents;
	public ArrayList<ImageView> alDownloadButtons;
	public ArrayList<ImageView> alPlays;
	DownloadManager downloadManager;
	Utilities mUtilities;
	/**
	 * Set only through setItemControlListener; the download button's click handler calls it.
	 */
	ItemControlListener controlListener;
	SongListEntity songListEntity;
	/**
	 * Null until setTypeface; when set it is applied to title, artist and percent text on each
	 * bind.
	 */
	private Typeface typeface;
	Typeface SongFont,AlbumFont ;
	SongListAct activity;
	/**
	 * Queried by song link to decide the favourite icon; FavouriteClickListener uses this and the
	 * other package-private fields directly.
	 */
	DatabaseHelper_Favourites databaseHelper;
	ArrayList<AudioCls> alFavouriteAudio;

	/**
	 * Views of one row, kept as the row's tag
	 */
	public static class ViewHolder
	{
		public TextView txtvwTitle, txtvwArtist, txtvwDownloadPercent;
		public ProgressBar progBarDownload;
		public ImageView imgvwListPlay, imgvwFavouriteIcon, imgvwItemDownload;
	}

	/**
	 * Keeps the caller's list itself, so later changes to it show up in getCount and binding; the
	 * listener and typeface stay null until their setters run.
	 */
	public SongListAdapter(ArrayList<AudioCls>  alAudio,Context pcntxtAdapter,SongListEntity songListEntity,DownloadManager downloadManager,SongListAct activity )
	{
		cntxtAdapter	=	pcntxtAdapter;		
		this.alAudio	=	alAudio;
		this.songListEntity = songListEntity;
		alProgressBars = new ArrayList<ProgressBar>();
		alDownloadPercents = new ArrayList<TextView>();
		alDownloadButtons = new ArrayList<ImageView>();
		alFavouriteAudio=new  ArrayList<AudioCls>();
		alPlays	=	new ArrayList<ImageView>();
		inflater = (LayoutInflater)cntxtAdapter.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.downloadManager = downloadManager;
		mUtilities  = new Utilities(cntxtAdapter);
		this.activity = activity;
		databaseHelper= new DatabaseHelper_Favourites(cntxtAdapter);

	}

	@Override
	public boolean areAllItemsEnabled() {
		return true;
	}

	@Override
	public int getCount() {
		// A null list counts as zero rows rather than failing.
		return alAudio!=null?alAudio.size():0;
	}
	public ArrayList<ImageView> getAlDownloadButtons() {
		return alDownloadButtons;
	}
	public ArrayList<TextView> getAlDownloadPercents() {
		return alDownloadPercents;
	}
	public ArrayList<ImageView> getAlPlays() {
		return alPlays;
	}
	public ArrayList<ProgressBar> getAlProgressBars() {
		return alProgressBars;
	}
	@Override
	public Object getItem(int position) {
		return alAudio.get(position);
	}

	@Override
	public long getItemId(int position) {
		return alAudio.get(position).getiId();
	}

	@Override
	public int getItemViewType(int position) {	
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// A fresh row looks up its views once; the favourite and download views are looked up only
		// when the entity asks for them, otherwise those holder fields stay null.
		if (convertView == null)
		{
			holder = new ViewHolder();
			convertView = inflater.inflate(songListEntity.songlistitemlayoutid, parent,false);
			holder.txtvwTitle = (TextView) convertView.findViewById(songListEntity.txttitleid);
			holder.txtvwArtist = (TextView) convertView.findViewById(songListEntity.txtartistid);
			holder.progBarDownload = (ProgressBar) convertView.findViewById(songListEntity.progBarDownloadID);
			holder.imgvwListPlay=(ImageView)convertView.findViewById(songListEntity.imgvwListPlayPauseID);
			holder.txtvwDownloadPercent = (TextView)convertView.findViewById(songListEntity.txtvwDownloadPercentID);
			if(songListEntity.Favourite_Required)
			{
				holder.imgvwFavouriteIcon=(ImageView)convertView.findViewById(songListEntity.res_id_favourite_icon);
			}
			if(songListEntity.Item_Download_Required)
			{
				holder.imgvwItemDownload=(ImageView)convertView.findViewById(songListEntity.imgvwItemDownloadID);
			}
			// Storing the holder as the tag lets recycled rows skip the findViewById lookups.
			convertView.setTag(holder);
		}
		else
		{
			holder = (ViewHolder) convertView.getTag();
		}
		// Any exception while filling the row is printed, and the row is returned partly filled.
		try
		{
			SetControlsAsPerSongStatus(holder,position,convertView);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return convertView;
	}

	@Override
	public int getViewTypeCount() {
		return 1;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public boolean isEmpty() {
		// Empty when there are no rows.
		return getCount() == 0;
	}

	@Override
	public boolean isEnabled(int position)
	{
		return true;
	}
	/**
	 * A recycled row still carries another position's state, so each visible property is set again
	 * here, starting with the normal title colour and an empty percent label.
	 */
	private void SetControlsAsPerSongStatus(final ViewHolder holder,final int position,View convertView)
	{
		
		String strSLink = alAudio.get(position).getStrSLink();
		Status status = downloadManager.getStatus(strSLink);
		int iSongId = alAudio.get(position).getiId();

		if(typeface!=null)
		{
			holder.txtvwTitle.setTypeface(typeface);
			holder.txtvwArtist.setTypeface(typeface);
			holder.txtvwDownloadPercent.setTypeface(typeface);

		}

		holder.txtvwTitle.setText(alAudio.get(position).getStrTitle());
		holder.txtvwArtist.setText(alAudio.get(position).getStrArtist());
		holder.txtvwTitle.setTextColor(songListEntity.res_color_item_normal);
		holder.txtvwDownloadPercent.setText("");

		// Artist is hidden when null or empty; equalsIgnoreCase("") matches only the empty string.
		if(alAudio.get(position).getStrArtist()!=null&&(!alAudio.get(position).getStrArtist().equalsIgnoreCase("")))
			holder.txtvwArtist.setVisibility(View.VISIBLE);
		else
			holder.txtvwArtist.setVisibility(View.GONE);
		
		// With 10 songs, the first 10 binds append a view each and later binds add nothing, even
		// for recycled rows.
		if(alProgressBars.size()<alAudio.size())
		{
			alProgressBars.add(holder.progBarDownload);
			
		}
		if(alDownloadPercents.size()<alAudio.size())
			alDownloadPercents.add(holder.txtvwDownloadPercent);
		if(alPlays.size()<alAudio.size())
		{
			alPlays.add(holder.imgvwListPlay);
		
		}
		// Gives the progress bar at least the row's current height.
		holder.progBarDownload.setMinimumHeight(convertView.getHeight());
		
		// COMPLETE shows the play button and hides bar and percent; IN_PROGRESS shows bar and
		// percent; any other status hides all three.
		boolean bIsDownloaded=(status==Status.COMPLETE)?true:false;
		if(bIsDownloaded)
		{
			holder.imgvwListPlay.setVisibility(View.VISIBLE);
			holder.progBarDownload.setVisibility(View.INVISIBLE);
			holder.txtvwDownloadPercent.setVisibility(View.INVISIBLE);
		}
		else
		{
			holder.imgvwListPlay.setVisibility(View.INVISIBLE);
			if(status==Status.IN_PROGRESS)
			{
				holder.progBarDownload.setVisibility(View.VISIBLE);
				holder.txtvwDownloadPercent.setVisibility(View.VISIBLE);
			}
			else
			{
				holder.progBarDownload.setVisibility(View.INVISIBLE);
				holder.txtvwDownloadPercent.setVisibility(View.INVISIBLE);
			}
		}
		// When downloads are enabled, the button is hidden once the song is downloaded and shown
		// otherwise.
		if(songListEntity.Item_Download_Required)
		{
			if(bIsDownloaded)
			{
				holder.imgvwItemDownload.setVisibility(View.INVISIBLE);
			}
			else
			{
				holder.imgvwItemDownload.setVisibility(View.VISIBLE);
			}
			if(alDownloadButtons.size()<alAudio.size())
				alDownloadButtons.add(holder.imgvwItemDownload);

			// The handler is replaced on every bind so that position and link refer to the song
			// now shown in this row.
			holder.imgvwItemDownload.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View arg0) {
					// The row switches to a 0% bar at once, before the listener is told; a null
					// listener throws here.
					holder.imgvwItemDownload.setVisibility(View.INVISIBLE);
					holder.progBarDownload.setVisibility(View.VISIBLE);
					holder.txtvwDownloadPercent.setVisibility(View.VISIBLE);
					holder.txtvwDownloadPercent.setText("0%");
					controlListener.onItemDownloadClicked(position, strSLink);
				}
			});

		}

		// The progress map takes precedence over the status for incomplete songs: 42 shows a bar
		// at 42 and "42%", while 100 or -1 hide both; any map entry also hides the download
		// button.
		if(!bIsDownloaded)
		{
			if(SongListAct.progressMap.containsKey(strSLink))
			{
				int iProgress = SongListAct.progressMap.get(strSLink);
				if(iProgress>=0&&iProgress<100)
				{
					holder.progBarDownload.setVisibility(View.VISIBLE);
					holder.progBarDownload.setProgress(iProgress);
					holder.txtvwDownloadPercent.setVisibility(View.VISIBLE);
					holder.txtvwDownloadPercent.setText(iProgress + "%");
				}
				else
				{
					holder.progBarDownload.setVisibility(View.INVISIBLE);
					holder.txtvwDownloadPercent.setVisibility(View.INVISIBLE);
				}
				if(songListEntity.Item_Download_Required)
				{
					holder.imgvwItemDownload.setVisibility(View.INVISIBLE);
				}
			}
			else
			{
				// No map entry hides bar and percent even when the status was IN_PROGRESS.
				holder.progBarDownload.setVisibility(View.INVISIBLE);
				holder.txtvwDownloadPercent.setVisibility(View.INVISIBLE);
			}
		}
		// The title is highlighted only while the player is playing, this row is
		// BaseActivity.iPosition, the list and base artist ids match, and FAVOURITE_LIST_ID is not
		// 1; every other case of a playing player sets the normal colour.
		if (BaseActivity.mediaPlayer != null)
		{
			if (BaseActivity.mediaPlayer.isPlaying())
			{	
				if (BaseActivity.iPosition == position)
				{
					if(BaseActivity.LIST_ARTIST_ID==BaseActivity.BASE_ARTIST_ID&&FavouriteListActivity.FAVOURITE_LIST_ID!=1)
					{
						holder.txtvwTitle.setTextColor(songListEntity.res_color_item_highlight);
					}
					else
					{
						holder.txtvwTitle.setTextColor(songListEntity.res_color_item_normal);
					}								
				}
				else
				{
					holder.txtvwTitle.setTextColor(songListEntity.res_color_item_normal);
				}
			}
			else
			{
				if (BaseActivity.bSongPaused)
				{
				}					
			}
		}
		// The icon shows the selected drawable when the database has this link, and a new
		// FavouriteClickListener for this position replaces the old one on each bind.
		if(songListEntity.Favourite_Required)
		{
			holder.imgvwFavouriteIcon.setVisibility(View.VISIBLE);
			if(databaseHelper.getSong(alAudio.get(position).getStrSLink())!=null)
			{
				holder.imgvwFavouriteIcon.setImageResource(songListEntity.res_drawable_favourite_selected);
			}
			else
			{
				holder.imgvwFavouriteIcon.setImageResource(songListEntity.res_drawable_favourite_normal);
			}
			holder.imgvwFavouriteIcon.setOnClickListener(new FavouriteClickListener(this, position, holder));
		}
	}
	/**
	 * Replacing a list means later binds append to the new list, up to alAudio's size.
	 */
	public void setAlDownloadButtons(ArrayList<ImageView> alDownloadButtons) {
		this.alDownloadButtons = alDownloadButtons;
	}

	public void setAlDownloadPercents(ArrayList<TextView> alDownloadPercents) {
		this.alDownloadPercents = alDownloadPercents;
	}
	public void setAlPlays(ArrayList<ImageView> alPlays) {
		this.alPlays = alPlays;
	}

	public void setAlProgressBars(ArrayList<ProgressBar> alProgressBars) {
		this.alProgressBars = alProgressBars;
	}

	public void setItemControlListener(ItemControlListener itemControlListener) {
		this.controlListener = itemControlListener;
	}

	/**
	 * Affects only rows bound after the call.
	 */
	public void setTypeface(Typeface pTypeface) {

		this.typeface = pTypeface;
	}
}

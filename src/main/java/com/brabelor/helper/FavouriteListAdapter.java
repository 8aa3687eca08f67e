/*
 * Supplies a list view with favourite songs taken from a list of AudioCls. It inflates each row
 * from the resource ids in FavouriteListEntity and keeps the row's views in a ViewHolder. getView
 * reuses or inflates a row and then calls SetControlsAsPerSongStatus, which fills in the title and
 * artist and shows the play icon only when DownloadManager reports the song's link as complete.
 * That method also highlights the title when the shared BaseActivity player is playing this
 * position of the favourites list. Play icons are collected in alPlays, which other code reads and
 * replaces through the getters and setters.
 */
package com.brabelor.helper;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.brabelor.downloadmanager.android.DownloadManager;
import com.brabelor.downloadmanager.android.DownloadManager.Status;
import com.brabelor.entity.FavouriteListEntity;
import com.brabelor.musiclib.BaseActivity;
import com.brabelor.musiclib.FavouriteListActivity;
import com.brabelor.template.AudioCls;
import com.brabelor.utilities.Utilities;

import java.util.ArrayList;

/**
 * List View Adapterc Class
 */
public class FavouriteListAdapter extends BaseAdapter {
	/** Inflater field for LayoutInflater */
	private static LayoutInflater inflater = null;
	/** Array list of AudioCls object referance */
	ArrayList<AudioCls> alAudio;
	/** Context field for application context */
	Context cntxtAdapter;
	/** Array list of ImageView referance */
	public ArrayList<ImageView> alDownloadButtons, alPlays;
	/** Array list of TextView referance */
	public ArrayList<TextView> alDownloadPercents; ;
	/** favouriteListEntity generic field */
	FavouriteListEntity favouriteListEntity;

	/** SongFont Typeface field */
	Typeface SongFont;
	/** AlbumFont Typeface field */
	Typeface AlbumFont;

	/** for Utilities command */
	Utilities mUtilities;

	/** downloadManager field for handling DownloadManager command */
	private DownloadManager downloadManager;

	/** Referance for FavouriteListActivity */
	private FavouriteListActivity activity;

	/** Generic object for DatabaseHelper_Favourites */
	private DatabaseHelper_Favourites databaseHelper;

	/** Generic object for Typeface */
	private Typeface typeface;

	/** Holds the views of one list row */
	public class ViewHolder {
		/**
		 * These views are looked up once at inflation and then reused each time the row is
		 * recycled.
		 */
		public TextView txtvwTitle;
		TextView txtvwArtist;
		ImageView imgvwListPlay;
	}

	/**
	 * Constructor for FavouriteListAdapter class
	 * 
	 * @param alAudio
	 *            Array list of AudioCls object
	 * @param cntxtAdapter
	 *            Context to be used
	 * @param downloadManager
	 *            downloadManager field for handling DownloadManager command
	 * @param activity
	 *            referance for FavouriteListActivity
	 */
	public FavouriteListAdapter(ArrayList<AudioCls> alAudio,
			Context cntxtAdapter, FavouriteListEntity favouriteListEntity,
			DownloadManager downloadManager, FavouriteListActivity activity) {
		this.cntxtAdapter = cntxtAdapter;
		this.alAudio = alAudio;
		this.favouriteListEntity = favouriteListEntity;
		alDownloadPercents = new ArrayList<TextView>();
		alDownloadButtons = new ArrayList<ImageView>();
		alPlays = new ArrayList<ImageView>();
		// inflater is static, so each new adapter replaces the one shared by all instances.
		inflater = (LayoutInflater) this.cntxtAdapter
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.downloadManager = downloadManager;
		mUtilities = new Utilities(cntxtAdapter);
		this.activity = activity;
		databaseHelper = new DatabaseHelper_Favourites(cntxtAdapter);

	}

	/**
	 * @param holder
	 * @param position
	 * @param convertView_Current
	 * 
	 *            Set controls status according to the current song downloaded.
	 */
	private void SetControlsAsPerSongStatus(FavouriteListAdapter.ViewHolder holder,
			int position, View convertView_Current) {
		// / Set Download Status
		String strURL = alAudio.get(position).getStrSLink();
		String strTitle = alAudio.get(position).getStrTitle();
		// The download status is looked up by the song's link, the same key the favourites table
		// uses.
		Status status = downloadManager.getStatus(strURL);

		final int iId = alAudio.get(position).getiId();

		// The typeface applies only once setTypeface has been given a non-null value; rows bound
		// earlier keep their previous font until they are bound again.
		if (typeface != null) {
			holder.txtvwTitle.setTypeface(typeface);
			holder.txtvwArtist.setTypeface(typeface);
		}

		holder.txtvwTitle.setText(alAudio.get(position).getStrTitle());
		holder.txtvwArtist.setText(alAudio.get(position).getStrArtist());
		// The title is reset to the normal colour first because a recycled row may still carry the
		// highlight of another song.
		holder.txtvwTitle.setTextColor(favouriteListEntity.res_color_item_normal);

		// alPlays grows only until it holds one view per song. Because rows are recycled, entries
		// follow the order in which rows were bound and can repeat the same ImageView, so an index
		// need not match a list position.
		if (alPlays.size() < alAudio.size())
			alPlays.add(holder.imgvwListPlay);

		// INVISIBLE hides the icon but keeps its space, so the row layout does not shift.
		boolean isDownloaded = status == Status.COMPLETE;
		if (isDownloaded)
			holder.imgvwListPlay.setVisibility(View.VISIBLE);
		else
			holder.imgvwListPlay.setVisibility(View.INVISIBLE);

		// The highlight needs all of these: a player that is playing, BaseActivity.iPosition equal
		// to this row's position, FAVOURITE_LIST_ID equal to 1, and a title match that ignores
		// case. A paused player leaves the normal colour set above.
		if (BaseActivity.mediaPlayer != null) {
			if (BaseActivity.mediaPlayer.isPlaying()) {
				if (BaseActivity.iPosition == position) {
					if (FavouriteListActivity.FAVOURITE_LIST_ID == 1) {
						if (BaseActivity.strTitle.equalsIgnoreCase(strTitle)) {
							holder.txtvwTitle.setTextColor(favouriteListEntity.res_color_item_highlight);
						}
					}
				} else
					holder.txtvwTitle.setTextColor(favouriteListEntity.res_color_item_normal);

			} else {
				if (BaseActivity.bSongPaused) {
				}
			}
		}
	}

	@Override
	public boolean areAllItemsEnabled() {
		return true;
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

	@Override
	public int getCount() {
		int iSize = 0;
		if (alAudio != null)
			iSize = alAudio.size();
		return iSize;
	}

	@Override
	public Object getItem(int position) {
		// Out-of-range positions throw, as ArrayList.get does.
		return alAudio.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The row id is the song's own id; since hasStableIds returns false, the list does not
		// rely on it staying fixed.
		return alAudio.get(position).getiId();
	}

	@Override
	public int getItemViewType(int position) {
		return 0;
	}

	// Create a View to display the data
	@Override
	public View getView(final int position, View convertView_Current,
			ViewGroup parent) {
		FavouriteListAdapter.ViewHolder holder;
		// A row is inflated only when there is no view to recycle; because there is a single view
		// type, any recycled view already carries a ViewHolder tag.
		if (convertView_Current == null) {
			holder = new FavouriteListAdapter.ViewHolder();

			convertView_Current = inflater.inflate(
					favouriteListEntity.res_layout_favourite_list_item, parent, false);
			holder.txtvwTitle = (TextView) convertView_Current
					.findViewById(favouriteListEntity.res_id_txttitle);
			holder.txtvwArtist = (TextView) convertView_Current
					.findViewById(favouriteListEntity.res_id_txtartist);
			holder.imgvwListPlay = (ImageView) convertView_Current
					.findViewById(favouriteListEntity.res_id_imgvw_listplaypause);
			convertView_Current.setTag(holder);
		} else {
			holder = (FavouriteListAdapter.ViewHolder) convertView_Current.getTag();
		}
		// Binding errors are printed and the partly filled row is still returned, so one bad item
		// does not stop the list from drawing.
		try {
			SetControlsAsPerSongStatus(holder, position, convertView_Current);

		} catch (Exception e) {
			e.printStackTrace();
		}
		return convertView_Current;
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
		// This reports non-empty even when getCount returns 0, so an AdapterView that relies on
		// isEmpty does not switch to its empty view.
		return false;
	}

	@Override
	public boolean isEnabled(int position) {
		return true;
	}

	public void setAlDownloadButtons(ArrayList<ImageView> alDownloadButtons) {
		this.alDownloadButtons = alDownloadButtons;
	}

	public void setAlDownloadPercents(ArrayList<TextView> alDownloadPercents) {
		this.alDownloadPercents = alDownloadPercents;
	}

	public void setAlPlays(ArrayList<ImageView> alPlays) {
		this.alPlays = alPlays;
	}

	public void setTypeface(Typeface typeface) {
		this.typeface = typeface;
	}

}

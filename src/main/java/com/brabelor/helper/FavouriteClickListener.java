/*
 * Toggles a song's favourite state when its row icon is tapped. It reads the song at the stored
 * position from the adapter's list and looks up its link in the favourites database. It then swaps
 * the icon, deletes or adds the row, shows a toast and asks the activity to refresh its player
 * list.
 */
package com.brabelor.helper;

import android.view.View;
import android.widget.Toast;

import com.brabelor.template.AudioCls;

class FavouriteClickListener implements View.OnClickListener
{
	private final SongListAdapter.ViewHolder holder;
	private final int position;
	final SongListAdapter adapter;
	FavouriteClickListener(SongListAdapter songListAdapter,int position ,SongListAdapter.ViewHolder holder)
	{
		this.adapter=songListAdapter;
		this.position=position;
		this.holder=holder;
	}
	@Override
	public void onClick(View v)
	{
		AudioCls audioCls = adapter.alAudio.get(position);
		// A non-null lookup means the song is already saved, so this tap removes it; otherwise it
		// adds it.
		if(adapter.databaseHelper.getSong(audioCls.getStrSLink())!=null)
		{
			holder.imgvwFavouriteIcon.setImageResource(adapter.songListEntity.res_drawable_favourite_normal);
			adapter.databaseHelper.deleteSong(audioCls);
			Toast.makeText(adapter.cntxtAdapter, "Song Removed from Favourites", Toast.LENGTH_LONG).show();
			adapter.activity.refreshPlayerList();
		}
		else
		{
			holder.imgvwFavouriteIcon.setImageResource(adapter.songListEntity.res_drawable_favourite_selected);
			adapter.databaseHelper.addSong(audioCls);
			Toast.makeText(adapter.cntxtAdapter, "Song Added to Favourites", Toast.LENGTH_LONG).show();
			adapter.activity.refreshPlayerList();
		}
	}
}

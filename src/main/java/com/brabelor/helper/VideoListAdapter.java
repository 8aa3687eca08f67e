/*
 * Binds a list of video entries to list rows using ids from a VideoListEntity, loading each
 * thumbnail through ImageLoader_new and showing a play button, a download button or download
 * progress. getView inflates or reuses a row, and SetControlsAsPerSongStatus fills it from the
 * DownloadManager status first and then the static VideoListAct.progressMap. For an incomplete
 * video the map therefore decides the bar and percent. Download taps update the row at once and
 * are forwarded to an ItemControlListener set through setItemControlListener.
 */
package com.brabelor.helper;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.brabelor.downloadmanager.android.DownloadManager;
import com.brabelor.downloadmanager.android.DownloadManager.Status;
import com.brabelor.entity.VideoListEntity;
import com.brabelor.lazylist.ImageLoader_new;
import com.brabelor.musiclib.VideoListAct;
import com.brabelor.template.VideoCls;
import com.brabelor.utilities.MyLog;
import com.brabelor.utilities.Utilities;

import java.util.ArrayList;

public class VideoListAdapter extends BaseAdapter
{
	Activity activity;
	private String[] data;
	/**
	 * A single field shared by all rows; each getView call overwrites it with the holder of the
	 * row being bound.
	 */
	ViewHolder viewHolder;
	private LayoutInflater inflater=null;

	Utilities mUtilities;
	ArrayList<VideoCls> cVideoDatas;
	/**
	 * Built on the application context rather than the activity.
	 */
	public ImageLoader_new imageLoader; 
	AlertDialog alertDialog;
	/**
	 * Created empty in the constructor and exposed through the getters and setters below.
	 */
	public ArrayList<ProgressBar> alProgressBars;
	public ArrayList<TextView> alDownloadPercents;
	public ArrayList<ImageView> alDownloadButtons;
	DownloadManager downloadManager;
	ItemControlListener controlListener;
	VideoListEntity videoListEntity;

	/**
	 * Views of one row, kept as the row's tag
	 */
	public static class ViewHolder
	{
		public TextView txtvwTitle, txtvwArtist, txtvwDownloadPercent;
		public ImageView imgvwDwnload, imgvwThumb, listPlayImageView;
		public FrameLayout frmlayParent;
		public ProgressBar progBarVideoDownload;
	}

	/**
	 * Keeps the caller's list itself, so getCount and binding see later changes to it;
	 * controlListener stays null until its setter runs.
	 */
	public VideoListAdapter(Activity mcontext,ArrayList<VideoCls> cVData, VideoListEntity videoListEntity,DownloadManager downloadManager)

	{
		activity=mcontext;
		cVideoDatas	=	cVData;
		this.videoListEntity= videoListEntity;
		mUtilities=new Utilities(mcontext);
		inflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		imageLoader=new ImageLoader_new(activity.getApplicationContext());
		this.downloadManager = downloadManager;
		alProgressBars = new ArrayList<ProgressBar>();
		alDownloadPercents = new ArrayList<TextView>();
		alDownloadButtons = new ArrayList<ImageView>();
		inflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	public ArrayList<ImageView> getAlDownloadButtons() {
		return alDownloadButtons;
	}

	public ArrayList<TextView> getAlDownloadPercents() {
		return alDownloadPercents;
	}

	public ArrayList<ProgressBar> getAlProgressBars() {
		return alProgressBars;
	}

	@Override
	public int getCount() {
		// A null list counts as zero rows.
		return cVideoDatas!=null?cVideoDatas.size():0;
	}

	@Override
	public VideoCls getItem(int position) {
		return cVideoDatas.get(position);
	}

	@Override
	public long getItemId(int position) {
		return cVideoDatas.get(position).getiId();
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		// Every view of a fresh row is looked up unconditionally and the holder is stored as the
		// tag, so recycled rows reuse it.
		if (convertView == null)
		{
			viewHolder=new ViewHolder();
			convertView = inflater.inflate(videoListEntity.videoItemLayoutid, parent,false);
			viewHolder.txtvwTitle=(TextView) convertView.findViewById(videoListEntity.txtvwTitleid);
			viewHolder.txtvwArtist=(TextView) convertView.findViewById(videoListEntity.txtvwArtistid);
			viewHolder.txtvwDownloadPercent=(TextView) convertView.findViewById(videoListEntity.txtvwDownloadPercentID);
			viewHolder.imgvwDwnload=(ImageView)convertView.findViewById(videoListEntity.imgvwDwnloadid);
			viewHolder.imgvwThumb=(ImageView)convertView.findViewById(videoListEntity.imgvwThumbid);
			viewHolder.frmlayParent=(FrameLayout)convertView.findViewById(videoListEntity.framelayParentid);
			viewHolder.progBarVideoDownload=(ProgressBar)convertView.findViewById(videoListEntity.progBarVideoDownloadID);
			viewHolder.listPlayImageView=(ImageView)convertView.findViewById(videoListEntity.res_id_list_play);
			convertView.setTag(viewHolder);
		}
		else
		{
			viewHolder = (ViewHolder) convertView.getTag();
		}
		// Any exception while filling the row is printed, and the row is returned partly filled.
		try
		{
			SetControlsAsPerSongStatus(viewHolder,position,convertView);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return convertView;
	}

	/**
	 * Recycled rows keep the previous video's state, so text, thumbnail and every visibility are
	 * set again here.
	 */
	private void SetControlsAsPerSongStatus(final ViewHolder holder,final int position,View convertView)
	{
		String strVLink = cVideoDatas.get(position).getStrVLink();
		Status status = downloadManager.getStatus(strVLink);
		holder.txtvwTitle.setText(cVideoDatas.get(position).getStrTitle());
		holder.txtvwArtist.setText(cVideoDatas.get(position).getStrArtist());
		holder.txtvwDownloadPercent.setText("");

		// The loader is handed the thumbnail link and the target view, and fills that view with
		// the image.
		imageLoader.DisplayImage(cVideoDatas.get(position).getStrTlink(), holder.imgvwThumb);

		// Gives the progress bar at least the frame layout's current height, which is also logged.
		holder.progBarVideoDownload.setMinimumHeight(holder.frmlayParent.getHeight());
		MyLog.d("VideoListAdapter",holder.frmlayParent.getHeight()+"");

		// COMPLETE shows play and hides download, bar and percent; IN_PROGRESS shows bar and
		// percent; any other status shows the download button.
		boolean bIsDownloaded=(status==Status.COMPLETE)?true:false;
		if(bIsDownloaded)
		{
			holder.listPlayImageView.setVisibility(View.VISIBLE);
			holder.imgvwDwnload.setVisibility(View.INVISIBLE);
			holder.progBarVideoDownload.setVisibility(View.INVISIBLE);
			holder.txtvwDownloadPercent.setVisibility(View.INVISIBLE);
		}
		else
		{
			holder.listPlayImageView.setVisibility(View.INVISIBLE);
			if(status==Status.IN_PROGRESS)
			{
				holder.progBarVideoDownload.setVisibility(View.VISIBLE);
				holder.txtvwDownloadPercent.setVisibility(View.VISIBLE);
				holder.imgvwDwnload.setVisibility(View.INVISIBLE);
			}
			else
			{
				holder.progBarVideoDownload.setVisibility(View.INVISIBLE);
				holder.txtvwDownloadPercent.setVisibility(View.INVISIBLE);
				holder.imgvwDwnload.setVisibility(View.VISIBLE);
			}
		}
		// The handler is replaced on every bind, capturing this row's position and link; it shows
		// a 0% bar before notifying the listener, and a null listener throws here.
		holder.imgvwDwnload.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0)
			{
				holder.imgvwDwnload.setVisibility(View.INVISIBLE);
				holder.progBarVideoDownload.setVisibility(View.VISIBLE);
				holder.txtvwDownloadPercent.setVisibility(View.VISIBLE);
				holder.txtvwDownloadPercent.setText("0%");
				controlListener.onItemDownloadClicked(position, strVLink);
				
			}
		});
		// For an incomplete video, a map value of 0 to 99, such as 55, shows the bar at 55 and
		// "55%"; other values, or no entry at all, hide both even when the status was IN_PROGRESS.
		// The download button keeps the visibility the status gave it.
		if(!bIsDownloaded)
		{
			if(VideoListAct.progressMap.containsKey(strVLink))
			{
				int iProgress = VideoListAct.progressMap.get(strVLink);
				if(iProgress>=0&&iProgress<100)
				{
					holder.progBarVideoDownload.setVisibility(View.VISIBLE);
					holder.progBarVideoDownload.setProgress(iProgress);
					holder.txtvwDownloadPercent.setVisibility(View.VISIBLE);
					holder.txtvwDownloadPercent.setText(iProgress + "%");
				}
				else
				{
					holder.progBarVideoDownload.setVisibility(View.INVISIBLE);
					holder.txtvwDownloadPercent.setVisibility(View.INVISIBLE);
				}
			}
			else
			{
				holder.progBarVideoDownload.setVisibility(View.INVISIBLE);
				holder.txtvwDownloadPercent.setVisibility(View.INVISIBLE);
			}
		}
	}
	private void setDownloadingStatusToList(View convertView,final int position) 
	{
		String strVLink = getItem(position).getStrVLink();
		if((downloadManager.getStatus(strVLink)!=Status.COMPLETE)&& VideoListAct.progressMap.containsKey(strVLink))
		{
			int iProgress = VideoListAct.progressMap.get(strVLink);
		}
	}
	/**
	 * Replacing a list swaps what the getters return; no shown code here appends to it.
	 */
	public void setAlDownloadButtons(ArrayList<ImageView> alDownloadButtons) {
		this.alDownloadButtons = alDownloadButtons;
	}

	public void setAlDownloadPercents(ArrayList<TextView> alDownloadPercents) {
		this.alDownloadPercents = alDownloadPercents;
	}


	public void setAlProgressBars(ArrayList<ProgressBar> alProgressBars) {
		this.alProgressBars = alProgressBars;
	}

	public void setItemControlListener(ItemControlListener itemControlListener) {
		this.controlListener = itemControlListener;
	}

	
	
}

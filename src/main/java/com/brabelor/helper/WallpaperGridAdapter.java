/*
 * Builds one grid cell per wallpaper in the constructor and keeps each cell, its download button
 * and its progress wheel in three lists indexed by the wallpaper's position, so outside code can
 * reach a cell's wheel by position. A click on a cell's button swaps the button for the wheel and
 * reports the position and WLink to the listener. Each later getView resets both controls from
 * DownloadManager's status for that link.
 */
package com.brabelor.helper;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.brabelor.downloadmanager.android.DownloadManager;
import com.brabelor.downloadmanager.android.DownloadManager.Status;
import com.brabelor.entity.WallpaperEntity;
import com.brabelor.lazylist.ImageLoader_new;
import com.brabelor.progressbar.ProgressWheel;
import com.brabelor.template.WallpapersCls;

import java.util.ArrayList;

/**
 * Grid adapter for wallpapers. Every cell is built up front, so the download buttons and progress
 * wheels it hands out stand one per wallpaper, in the order of the list; thumbnails load through
 * ImageLoader_new.
 */
public class WallpaperGridAdapter extends BaseAdapter {

	Activity activity;
	ArrayList<WallpapersCls> alWallpapers;
	WallpaperEntity wallpaperEntity;
	DownloadManager downloadManager;
	public ImageLoader_new imageLoader;
	ItemControlListener controlListener;
	/**
	 * Parallel to alWallpapers: index i holds the cell, button and wheel of wallpaper i.
	 */
	ArrayList<View> alCells;
	public ArrayList<ImageView> alDownloadButtons;
	public ArrayList<ProgressWheel> alProgressWheels;

	public WallpaperGridAdapter(Activity activity,
			ArrayList<WallpapersCls> alWallpapers,
			WallpaperEntity wallpaperEntity, DownloadManager downloadManager) {
		this.activity = activity;
		this.alWallpapers = alWallpapers;
		this.wallpaperEntity = wallpaperEntity;
		this.downloadManager = downloadManager;
		imageLoader = new ImageLoader_new(activity.getApplicationContext());
		alCells = new ArrayList<View>();
		alDownloadButtons = new ArrayList<ImageView>();
		alProgressWheels = new ArrayList<ProgressWheel>();

		LayoutInflater inflater = (LayoutInflater) activity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// getCount reads alWallpapers, so that field must be assigned above; a null list gives
		// zero cells.
		for (int i = 0; i < getCount(); i++) {
			// Final copies, so each click listener keeps its own cell's position and wallpaper.
			final int position = i;
			final WallpapersCls wallpaper = alWallpapers.get(i);
			View cell = inflater.inflate(wallpaperEntity.gridItemLayoutid, null);
			ImageView imgvwThumb = (ImageView) cell
					.findViewById(wallpaperEntity.imgvwThumbid);
			final ImageView imgvwDownload = (ImageView) cell
					.findViewById(wallpaperEntity.imgvwDownloadid);
			final ProgressWheel progressWheel = (ProgressWheel) cell
					.findViewById(wallpaperEntity.progWheelid);
			// The thumbnail comes from TLink, while the download uses WLink, the same key getView
			// uses to look up the status.
			imageLoader.DisplayImage(wallpaper.getStrTLink(), imgvwThumb);
			imgvwDownload.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// The cell switches to a wheel reset to 0 before the download is reported.
					imgvwDownload.setVisibility(View.INVISIBLE);
					progressWheel.setProgress(0);
					progressWheel.setVisibility(View.VISIBLE);
					// controlListener must be set through setItemControlListener before any click.
					controlListener.onItemDownloadClicked(position,
							wallpaper.getStrWLink());
				}
			});
			alCells.add(cell);
			alDownloadButtons.add(imgvwDownload);
			alProgressWheels.add(progressWheel);
		}
	}

	public ArrayList<ImageView> getAlDownloadButtons() {
		return alDownloadButtons;
	}

	public ArrayList<ProgressWheel> getAlProgressWheels() {
		return alProgressWheels;
	}

	public void setItemControlListener(ItemControlListener itemControlListener) {
		this.controlListener = itemControlListener;
	}

	@Override
	public int getCount() {
		return alWallpapers != null ? alWallpapers.size() : 0;
	}

	@Override
	public WallpapersCls getItem(int position) {
		return alWallpapers.get(position);
	}

	@Override
	public long getItemId(int position) {
		return alWallpapers.get(position).getiId();
	}

	/** The cells are kept, not recycled */
	@Override
	public int getItemViewType(int position) {
		return AdapterView.ITEM_VIEW_TYPE_IGNORE;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// On each bind the cell takes its button and wheel from its download's status.
		Status status = downloadManager.getStatus(alWallpapers.get(position).getStrWLink());
		// INCOMPLETE shows only the button and IN_PROGRESS only the wheel; any other status hides
		// both.
		alDownloadButtons.get(position).setVisibility(status == Status.INCOMPLETE ? View.VISIBLE : View.INVISIBLE);
		alProgressWheels.get(position).setVisibility(status == Status.IN_PROGRESS ? View.VISIBLE : View.INVISIBLE);
		// convertView is ignored, and the cell built for this position is returned.
		return alCells.get(position);
	}
}

package com.brabelor.entity;

import android.graphics.Typeface;

/**
 * Bean class holding the layout, view ids and options of the song list screen
 */
public class SongListEntity {

	/** Song list screen layout id */
	public int songlistLayoutid;

	/** ListView id of the songs */
	public int lstvwid;

	/** Song list row layout id */
	public int songlistitemlayoutid;

	/** TextView id for the song title in a row */
	public int txttitleid;

	/** TextView id for the artist in a row */
	public int txtartistid;

	/** ProgressBar id for a row's download */
	public int progBarDownloadID;

	/** ImageView id for a row's play icon */
	public int imgvwListPlayPauseID;

	/** TextView id for a row's download percent */
	public int txtvwDownloadPercentID;

	/** ImageView id for a row's download button */
	public int imgvwItemDownloadID;

	/** ImageView id for a row's favourite icon */
	public int res_id_favourite_icon;

	/** Drawable for a song that is not a favourite */
	public int res_drawable_favourite_normal;

	/** Drawable for a favourite song */
	public int res_drawable_favourite_selected;

	/** Title colour of a row */
	public int res_color_item_normal;

	/** Title colour of the playing row */
	public int res_color_item_highlight;

	/** AdView id of the banner */
	public int res_id_admob_banner;

	/** Header title text */
	public String headerText = "";

	/** Font for the rows */
	public Typeface typeface;

	/** To check whether Typeface required or not */
	public boolean Typeface_Required = false;

	/** To check whether the favourite icon is shown on rows */
	public boolean Favourite_Required = false;

	/** To check whether the download button is shown on rows */
	public boolean Item_Download_Required = false;

	/** To check whether back asks before leaving the app */
	public boolean Exit_From_Here = false;

	/** To check whether the AdMob banner is loaded */
	public boolean adMobAdRequired = false;

	/** To check whether InMobi ads are used instead */
	public boolean inMobiAdRequired = false;

	/** To check whether ad show on activity launch */
	public boolean showAdOnActivityLaunch = false;

	/** To check whether ad show on song list item clicked */
	public boolean showAdOnSongListItemClicked = false;

}

package com.brabelor.entity;

/**
 * Bean class holding the layout, view ids and options of the video list screen
 */
public class VideoListEntity {

	/** Video list screen layout id */
	public int videolistLayoutid;

	/** ListView id of the videos */
	public int lstvwVideoid;

	/** Video list row layout id */
	public int videoItemLayoutid;

	/** TextView id for the video title in a row */
	public int txtvwTitleid;

	/** TextView id for the artist in a row */
	public int txtvwArtistid;

	/** TextView id for a row's download percent */
	public int txtvwDownloadPercentID;

	/** ImageView id for a row's download button */
	public int imgvwDwnloadid;

	/** ImageView id for a row's thumbnail */
	public int imgvwThumbid;

	/** FrameLayout id of a row's parent frame */
	public int framelayParentid;

	/** ProgressBar id for a row's download */
	public int progBarVideoDownloadID;

	/** ImageView id for a row's play icon */
	public int res_id_list_play;

	/** Video player screen layout id */
	public int videoViewLayoutid;

	/** VideoView id of the player screen */
	public int videoViewid;

	/** Header title text */
	public String headerText = "";

	/** To show an ad when the screen opens */
	public boolean showAdOnActivityLaunch = false;
}

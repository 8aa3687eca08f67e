package com.brabelor.entity;

/**
 * Bean class holding the layout, view ids and options of the wallpaper screen
 */
public class WallpaperEntity {

	/** Wallpaper screen layout id */
	public int wallpaperLayoutid;

	/** GridView id of the wallpapers */
	public int gridvwId;

	/** Grid cell layout id */
	public int gridItemLayoutid;

	/** ImageView id for a cell's thumbnail */
	public int imgvwThumbid;

	/** ImageView id for a cell's download button */
	public int imgvwDownloadid;

	/** ProgressWheel id for a cell's download */
	public int progWheelid;

	/** Wallpaper viewer layout id */
	public int photoViewerLayoutid;

	/** ImageView id of the viewer's image */
	public int imgvwPhotoid;

	/** Header title text */
	public String headerText = "";

	/** To show an ad when the screen opens */
	public boolean showAdOnActivityLaunch = false;
}

package com.brabelor.entity;

import android.graphics.Typeface;

/**
 * Bean class for handling all global variables for music player
 * 
 */
public class BaseEntity {

	/** Resource id for app icon */
	public int appiconid;

	/** Application name */
	public String app_name = "";

	/** In-App Purchase Api Key */
	public String IN_APP_BASE_64_KEY;

	/** In-App Purchase Product Id */
	public String IN_APP_PRODUCT_ID;

	/** Resource id for Top bar layout */
	public int res_id_top_bar_layout;

	/** Resource id for Bottom bar layout */
	public int res_id_bottom_bar_layout;

	/** Extra subject text for share */
	public String EXTRA_SUBJECT;

	/** EXtra title text for share */
	public String EXTRA_TITLE;

	/** Extra text for share */
	public String EXTRA_TEXT;

	/** Title for chooser dialog */
	public String CHOOSER_TITLE;
	
	/** Share type for using share function */
	public String SHARE_TYPE;

	/** Base layout id */
	public int baseLayoutid;

	/** Custom Pop-up id */
	public int customPopupId;

	/** ImageView Control id for Pop-up */
	public int imgvwprevid;

	/** ImageView Control id for Pop-up */
	public int imgvwplaypauseid;

	/** ImageView Control id for Pop-up */
	public int imgvwnextid;

	/** ImageView Control id for Pop-up */
	public int imgvwRepeatID;

	/** ImageView Control id for Pop-up */
	public int imgvwShareid;

	/** ImageView Control id for Pop-up */
	public int imgvwDownloadID;

	/** TextView Control id for Pop-up */
	public int txtvwCurrTimeID;

	/** TextView Control id for Pop-up */
	public int txtvwTotalTimeID;

	/** SeekBar Control id for Pop-up */
	public int skBarId;

	/** TextView Control id for Pop-up */
	public int txtvwHeaderTitleid;

	/** Main LinearLayout for customization */
	public int linlayMainid;

	/** ListView id for Pop-up */
	public int lstvwpopupId;

	/** TextView Control id for Pop-up */
	public int txtvwpopupID;

	/** Pop-up item id */
	public int popupItemId;

	/** AdView Control id for Pop-up */
	public int adviewId;

	/** Resource id for pause image */
	public int imgPauseResID;

	/** Resource id for play image */
	public int imgPlayResID;

	/** Resource id for Download image */
	public int imgDownloadResID;

	/** Resource id for "Repeat None" image */
	public int imgRepeatOffResID;

	/** Resource id for "Repeat all" image */
	public int imgRepeatAllResID;

	/** Resource id for "Repeat one" image */
	public int imgRepeatOneResID;

	/** Title text view id */
	public int txtvwtitleid;

	/** VisualizerView id */
	public int visualizerViewID;

	/** Bottom bar height */
	public int bottom_bar_height;

	/** Top bar height */
	public int top_bar_height;

	/** Number of color shades of visualizer */
	public int numOfColors;

	/** Array holds color values of visualizer */
	public int[] alColors = new int[5];

	/**
	 * Font for the player screens; which ones use it and when is decided outside this class, and
	 * Typeface_Required is a separate flag.
	 */
	public Typeface typeface;

	/** Notification entity object for UI customization */
	public NotificationEntity notificationEntity;

	/** To check whether In-App purchase required or not */
	public boolean IN_APP_REQUIRED = false;

	/** To check to play first song on play button click after exit of aap */
	public boolean Play_First_Song = false;

	/** To check to play other song on play button click after exit of aap */
	public boolean Play_Other_Song = false;

	/** To check to show visualizer */
	public boolean showVisualizer;

	/** To check whether pop-up window required or not */
	public boolean Popup_Window_Required = true;

	/** To check whether song repeat functionality required or not */
	public boolean Song_Repeat_Required;

	/** To check whether song notification required or not */
	public boolean Song_Notification_Required = true;

	/** To check whether Share is required or not */
	public boolean Share_Required = false;

	/** To check whether Typeface required or not */
	public boolean Typeface_Required = false;

	/** To check whether ad show on next btn clicked */
	public boolean showAdOnNextBtnClicked = false;

	/** To check whether ad show on previous btn clicked */
	public boolean showAdOnPrevBtnClicked = false;

	/** To check whether ad show on pop-up opened */
	public boolean showAdOnPopupOpened = false;

}

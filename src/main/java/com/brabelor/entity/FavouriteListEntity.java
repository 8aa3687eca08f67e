package com.brabelor.entity;

import android.graphics.Typeface;

/**
 * Bean class holding the favourites screen's layouts, view ids, colours and options
 */
public class FavouriteListEntity {

	/** Layout of the favourites screen */
	public int res_layout_favourite_list_screen;

	/** Layout of one favourites row */
	public int res_layout_favourite_list_item;

	/** ListView id of the favourites screen */
	public int res_id_favourite_listview;

	/** TextView id of a row's title */
	public int res_id_txttitle;

	/** TextView id of a row's artist */
	public int res_id_txtartist;

	/** ImageView id of a row's play icon (shown once downloaded) */
	public int res_id_imgvw_listplaypause;

	/** Title colour of a row */
	public int res_color_item_normal;

	/** Title colour of the playing row */
	public int res_color_item_highlight;

	/** Header text of the screen */
	public String headerText = "";

	/** To use the custom typeface */
	public boolean Typeface_Required;

	/** Custom typeface */
	public Typeface typeface;

	/** Back asks to exit the app */
	public boolean Exit_From_Here;

	/** To show an ad when the screen opens */
	public boolean showAdOnActivityLaunch;

	/** To show an ad when a row is tapped */
	public boolean showAdOnFavListItemClicked;
}

package com.brabelor.entity;

import android.graphics.Typeface;

/**
 * Bean class for the about us screen's layout, text, logos and register button
 * 
 */
public class AboutUsEntity {

	/** Resource id for about us layout */
	public int aboutuslayoutid;

	/** TextView Control id for the about text */
	public int txtvwAboutTextID;

	/** About text, as HTML */
	public String aboutusText;

	/** Colour of the about text */
	public int aboutContentTextColor;

	/** Header title text */
	public String headerText;

	/** ImageView Control id for brand logo */
	public int imgvwBrandLogoID;

	/** Link opened from the brand logo */
	public String Brand_Link_URL;

	/** ImageView Control id for client logo */
	public int imgvwClientLogoID;

	/** Link opened from the client logo */
	public String Client_Link_URL;

	/** ImageView Control id for register button */
	public int imgvwRegisterID;

	/** Font for the about text */
	public Typeface typeface;

	/** To check whether Typeface required or not */
	public boolean Typeface_Required = false;

	/** To check whether brand logo required or not */
	public boolean Brand_Logo_Required;

	/** To check whether client logo required or not */
	public boolean Client_Logo_Required;

	/** To check whether user registration required or not */
	public boolean User_Registration_Required;

	/** To check whether back asks to exit the app from here */
	public boolean Exit_From_Here;

	/** To check whether ad show on activity launch */
	public boolean showAdOnActivityLaunch = false;
}

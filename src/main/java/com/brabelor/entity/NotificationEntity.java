package com.brabelor.entity;

/**
 * Bean class for the playing notification
 */
public class NotificationEntity {

	/** Flattened component name of the activity the notification opens */
	public String HomeActClass;

	/** Resource id for the small icon */
	public int Small_Icon_Res_ID;

	/** Notification title */
	public String Content_Title;

}

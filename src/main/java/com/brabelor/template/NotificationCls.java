/*
 * Plain mutable pair of a notification text and an int id; unlike the Parcelable holders here, it
 * cannot be written to a Parcel.
 */
package com.brabelor.template;

public class NotificationCls  {
	
	String strNotificationText;
	int iNotificationiID;
	
	public String getStrNotificationText() {
		return strNotificationText;
	}

	public int getiNotificationiID() {
		return iNotificationiID;
	}


	public void setStrNotificationText(String strNotificationText) {
		this.strNotificationText = strNotificationText;
	}

	public void setiNotificationiID(int iNotificationiID) {
		this.iNotificationiID = iNotificationiID;
	}
		
}

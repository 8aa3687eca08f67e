/*
 * Plain holder for one home item: background and icon resource ids, a title, the Activity class to
 * open, and more-apps data. The fields are public; moreAppsLink, more_apps_required and moreAppsID
 * have no accessors and start as null, false and 0.
 */
package com.brabelor.template;

public class HomeItemCls {
	
	public int imgvwBkgResID, imgvwIconResID;
	public String strTitleText,moreAppsLink;
	public Class<?> itemActivity;
	public boolean more_apps_required = false;
	public int moreAppsID = 0;
	
	
	
	public int getImgvwBkgResID() {
		return imgvwBkgResID;
	}
	public int getImgvwIconResID() {
		return imgvwIconResID;
	}
	
	public Class<?> getItemActivity() {
		return itemActivity;
	}
	public String getStrTitleText() {
		return strTitleText;
	}
	
	public void setImgvwBkgResID(int imgvwBkgResID) {
		this.imgvwBkgResID = imgvwBkgResID;
	}
	public void setImgvwIconResID(int imgvwIconResID) {
		this.imgvwIconResID = imgvwIconResID;
	}
	
	public void setItemActivity(Class<?> itemActivity) {
		this.itemActivity = itemActivity;
	}
	public void setStrTitleText(String strTitleText) {
		this.strTitleText = strTitleText;
	}

}

/*
 * Holds an int id and two link strings, strWLink and strTLink, and implements Parcelable.
 * writeToParcel writes the id and then strWLink and strTLink, and the Parcel constructor reads
 * them back in the same order through readFromParcel.
 */
package com.brabelor.template;

import android.os.Parcel;
import android.os.Parcelable;

public class WallpapersCls implements Parcelable {
	
	int iId;
	String strWLink,strTLink;

	public WallpapersCls() {
		
	}
	
	public WallpapersCls(Parcel parcel){
		super();
	    readFromParcel(parcel);
	  }
	
	public int getiId() {
		return iId;
	}

	public String getStrWLink() {
		return strWLink;
	}

	public String getStrTLink() {
		return strTLink;
	}

	public void setiId(int iId) {
		this.iId = iId;
	}

	public void setStrWLink(String strWLink) {
		this.strWLink = strWLink;
	}

	public void setStrTLink(String strTLink) {
		this.strTLink = strTLink;
	}

	@Override
	public int describeContents() {
		return 0;
	}
	
	/**
	 * Android finds this public static field by name to rebuild instances and typed arrays.
	 */
	public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
		public WallpapersCls createFromParcel(Parcel stateData) {
			return new WallpapersCls(stateData);
		}

		public WallpapersCls[] newArray(int size) {
			return new WallpapersCls[size];
		}
	}; // This interface must be implemented and created statically

	/**
	 * Must mirror writeToParcel: the int first, then strWLink, then strTLink; any mismatch swaps
	 * or misreads the values.
	 */
	private void readFromParcel(Parcel in_parcel) {	

		iId = in_parcel.readInt();
		strWLink = in_parcel.readString(); 
		strTLink = in_parcel.readString();
		
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {

		dest.writeInt(iId);
		dest.writeString(strWLink);
		dest.writeString(strTLink);		
	}


}

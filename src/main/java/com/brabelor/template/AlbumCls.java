/*
 * Holds an int id and three strings (title, strTlink, category) and implements Parcelable.
 * writeToParcel writes the int and then the strings. The Parcel constructor reads them back
 * through readFromParcel in the same order.
 */
package com.brabelor.template;

import android.os.Parcel;
import android.os.Parcelable;

public class AlbumCls implements Parcelable {

	int iId;
	String strTitle,strTlink,strCategory;
	
	public AlbumCls() {
		
	}
	
	public AlbumCls(Parcel parcel){
		super();
	    readFromParcel(parcel);
	  }

	public int getiId() {
		return iId;
	}

	public String getStrTitle() {
		return strTitle;
	}

	public String getStrTlink() {
		return strTlink;
	}

	public String getStrCategory() {
		return strCategory;
	}

	public void setiId(int iId) {
		this.iId = iId;
	}

	public void setStrTitle(String strTitle) {
		this.strTitle = strTitle;
	}

	public void setStrTlink(String strTlink) {
		this.strTlink = strTlink;
	}

	public void setStrCategory(String strCategory) {
		this.strCategory = strCategory;
	}

	/**
	 * Android finds this public static CREATOR field by name to rebuild instances; newArray
	 * returns typed arrays.
	 */
	public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
		public AlbumCls createFromParcel(Parcel stateData) {
			return new AlbumCls(stateData);
		}

		public AlbumCls[] newArray(int size) {
			return new AlbumCls[size];
		}
	}; // This interface must be implemented and created statically

	/**
	 * The order must match writeToParcel exactly. Parcel values carry no names, so swapping two
	 * reads would put each string into the wrong field.
	 */
	private void readFromParcel(Parcel in_parcel) {

		iId = in_parcel.readInt();
		strTitle = in_parcel.readString();
		strTlink = in_parcel.readString();
		strCategory = in_parcel.readString();		
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		
		dest.writeInt(iId);
		dest.writeString(strTitle);
		dest.writeString(strTlink);
		dest.writeString(strCategory);		
	}

	@Override
	public int describeContents() {
		// 0 means no file descriptors are among the written values.
		return 0;
	}

}

/*
 * Holds an int id, an app name and strAppLink, and implements Parcelable. writeToParcel writes the
 * int and then the two strings, and readFromParcel reads them in the same order when the CREATOR
 * builds an instance from a Parcel.
 */
package com.brabelor.template;

import android.os.Parcel;
import android.os.Parcelable;

public class MoreAppsCls implements Parcelable {

	int iId;
	String strAppName, strAppLink;
	
	public MoreAppsCls() {
		
	}
	
	public MoreAppsCls(Parcel parcel){
		super();
	    readFromParcel(parcel);
	  }
	
	public int getiId() {
		return iId;
	}

	public String getStrAppName() {
		return strAppName;
	}

	public String getStrAppLink() {
		return strAppLink;
	}

	public void setiId(int iId) {
		this.iId = iId;
	}

	public void setStrAppName(String strAppName) {
		this.strAppName = strAppName;
	}

	public void setStrAppLink(String strAppLink) {
		this.strAppLink = strAppLink;
	}
	
	/**
	 * Android finds this public static field by name; createFromParcel delegates to the Parcel
	 * constructor.
	 */
	public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
		public MoreAppsCls createFromParcel(Parcel stateData) {
			return new MoreAppsCls(stateData);
		}

		public MoreAppsCls[] newArray(int size) {
			return new MoreAppsCls[size];
		}
	}; // This interface must be implemented and created statically	

	@Override
	public int describeContents() {
		return 0;
	}
	
	/**
	 * Must mirror writeToParcel: for example id 5, name "A" and link "B" are written as 5, "A",
	 * "B" and read back in that order.
	 */
	private void readFromParcel(Parcel in_parcel) {

		iId = in_parcel.readInt();
		strAppName = in_parcel.readString();
		strAppLink = in_parcel.readString();
	
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {

		dest.writeInt(iId);
		dest.writeString(strAppName);
		dest.writeString(strAppLink);
			
	}

}

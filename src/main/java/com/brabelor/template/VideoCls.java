/*
 * Holds an int id and five strings (title, artist, strVLink, strTlink, strDura) and implements
 * Parcelable. writeToParcel writes the int and then the strings, and the Parcel constructor
 * restores them through readFromParcel in the same order. CREATOR is what Android uses to rebuild
 * instances and typed arrays.
 */
package com.brabelor.template;

import android.os.Parcel;
import android.os.Parcelable;

public class VideoCls implements Parcelable {
	int iId;
	String strTitle,strArtist,strVLink,strTlink,strDura;
	
	public VideoCls() {
		
	}
	
	public VideoCls(Parcel parcel){
		super();
	    readFromParcel(parcel);
	  }
	
	public int getiId() {
		return iId;
	}

	public String getStrTitle() {
		return strTitle;
	}

	public String getStrArtist() {
		return strArtist;
	}

	public String getStrVLink() {
		return strVLink;
	}

	public String getStrTlink() {
		return strTlink;
	}

	public String getStrDura() {
		return strDura;
	}

	public void setiId(int iId) {
		this.iId = iId;
	}

	public void setStrTitle(String strTitle) {
		this.strTitle = strTitle;
	}

	public void setStrArtist(String strArtist) {
		this.strArtist = strArtist;
	}

	public void setStrVLink(String strVLink) {
		this.strVLink = strVLink;
	}

	public void setStrTlink(String strTlink) {
		this.strTlink = strTlink;
	}

	public void setStrDura(String strDura) {
		this.strDura = strDura;
	}

	@Override
	public int describeContents() {
		return 0;
	}
	
	/**
	 * Android looks up this public static field by name; newArray returns a VideoCls array of the
	 * requested size.
	 */
	public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
		public VideoCls createFromParcel(Parcel stateData) {
			return new VideoCls(stateData);
		}

		public VideoCls[] newArray(int size) {
			return new VideoCls[size];
		}
	}; // This interface must be implemented and created statically	

	/**
	 * The order must match writeToParcel exactly. Parcel reads by position, so if strVLink and
	 * strTlink were swapped here, each link would come back in the other field.
	 */
	private void readFromParcel(Parcel in_parcel) {
		
		iId = in_parcel.readInt();
		strTitle = in_parcel.readString();
		strArtist = in_parcel.readString();
		strVLink = in_parcel.readString();
		strTlink = in_parcel.readString();
		strDura = in_parcel.readString();
		
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		
		// Keep in step with readFromParcel; adding a field here means adding its read at the same
		// position there.
		dest.writeInt(iId);
		dest.writeString(strTitle);
		dest.writeString(strArtist);
		dest.writeString(strVLink);
		dest.writeString(strTlink);
		dest.writeString(strDura);		
	}

}

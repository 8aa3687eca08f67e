/*
 * Holds an int id and seven strings (title, album, artist, composer, strSLink, strTlink, strDura)
 * and implements Parcelable. writeToParcel and readFromParcel handle the same eight values in the
 * same order, and the CREATOR rebuilds instances through the Parcel constructor.
 */
package com.brabelor.template;

import android.os.Parcel;
import android.os.Parcelable;

public class AudioCls implements Parcelable {
	
	int iId;
	
	/**
	 * All seven strings default to null; Parcel writes and reads null strings, so a partly filled
	 * instance still round-trips.
	 */
	String strTitle,strAlbum,strArtist,strComposer,strSLink,strTlink,strDura;
    
	public AudioCls() {
		
	}
	
	public AudioCls(Parcel parcel){
		super();
	    readFromParcel(parcel);
	  }
	
	public int getiId() {
		return iId;
	}

	public String getStrTitle() {
		return strTitle;
	}

	public String getStrAlbum() {
		return strAlbum;
	}

	public String getStrArtist() {
		return strArtist;
	}

	public String getStrComposer() {
		return strComposer;
	}

	public String getStrSLink() {
		return strSLink;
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

	public void setStrAlbum(String strAlbum) {
		this.strAlbum = strAlbum;
	}

	public void setStrArtist(String strArtist) {
		this.strArtist = strArtist;
	}

	public void setStrComposer(String strComposer) {
		this.strComposer = strComposer;
	}

	public void setStrSLink(String strSLink) {
		this.strSLink = strSLink;
	}

	public void setStrTlink(String strTlink) {
		this.strTlink = strTlink;
	}

	public void setStrDura(String strDura) {
		this.strDura = strDura;
	}

	/**
	 * Android looks up this public static field by name when it unparcels an instance; without it,
	 * reading the object back fails.
	 */
	public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
		public AudioCls createFromParcel(Parcel stateData) {
			return new AudioCls(stateData);
		}

		public AudioCls[] newArray(int size) {
			return new AudioCls[size];
		}
	}; // This interface must be implemented and created statically	

	@Override
	public int describeContents() {
		return 0;
	}
	
	/**
	 * The read order must mirror writeToParcel: the int first, then the strings from title to
	 * strDura. A field added to one method but not the other would shift every value after it.
	 */
	private void readFromParcel(Parcel in_parcel) {

		iId = in_parcel.readInt();
		strTitle = in_parcel.readString();
		strAlbum = in_parcel.readString();
		strArtist = in_parcel.readString();
		strComposer = in_parcel.readString();
		strSLink = in_parcel.readString();
		strTlink = in_parcel.readString();
		strDura = in_parcel.readString();
		
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {

		// Same sequence that readFromParcel expects; keep the two methods changed together.
		dest.writeInt(iId);
		dest.writeString(strTitle);
		dest.writeString(strAlbum);
		dest.writeString(strArtist);
		dest.writeString(strComposer);
		dest.writeString(strSLink);
		dest.writeString(strTlink);
		dest.writeString(strDura);		
	}
}

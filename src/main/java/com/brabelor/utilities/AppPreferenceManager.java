/*
 * Stores a handful of app settings in one private SharedPreferences file named after this class.
 * Each getter reads a single key and falls back to a fixed default when it was never written. Each
 * setter opens a fresh editor, puts one value and commits synchronously. Purchase records use the
 * caller's product id itself as the key, so each product gets its own entry.
 */
package com.brabelor.utilities;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPreferenceManager {
	/**
	 * The file name is the class's simple name, so renaming the class would open a different,
	 * empty file.
	 */
	private static final String SHARED = AppPreferenceManager.class.getSimpleName();
	private static final String IS_LOGIN_FIRST_TIME = "isFirstTime";
	private static final String strlastdate = "lastdate";
	private static final String userType = "user";
	private static final String iuserType = "type";
	private static final String iSongCounter = "iCount";
	private static final String PURCHASE_DONE = "PurchaseDone";
	private static final String appShortCutCreated = "true";

	private SharedPreferences sharedPref;
	/**
	 * Reassigned by every setter; no edit is kept open between calls.
	 */
	private SharedPreferences.Editor editor;

	public AppPreferenceManager(Context context) {
		// Mode 0 is Context.MODE_PRIVATE.
		sharedPref = context.getSharedPreferences(SHARED, 0);
	}

	public String getLastDate() {
		return sharedPref.getString(strlastdate, "");
	}

	/** "PurchaseDone" once the product was bought, "" until then. */
	public String getPurchaseStatus(String strPurchaseId) {
		// The product id is the raw key, so an id equal to a fixed key such as "lastdate" would
		// read that key's value.
		return sharedPref.getString(strPurchaseId, "");
	}

	public int getSongPlayCount() {
		// Defaults to 1, not 0, when no count was ever stored.
		return sharedPref.getInt(iSongCounter, 1);
	}

	public boolean getappShortCutCreated() {
		return sharedPref.getBoolean(appShortCutCreated, false);
	}

	public boolean isloginFirsttime() {
		// False until setFirstLoginStatus has stored a value.
		return sharedPref.getBoolean(IS_LOGIN_FIRST_TIME, false);
	}

	public void setDeviceType(String device) {
		try {
			editor = sharedPref.edit();
			editor.putString(userType, device);
			// commit writes synchronously on the calling thread.
			editor.commit();

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void setFirstLoginStatus(boolean value) {
		try {
			editor = sharedPref.edit();
			editor.putBoolean(IS_LOGIN_FIRST_TIME, value);
			editor.commit();

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void setLastDate(String lastdate) {
		try {
			editor = sharedPref.edit();
			editor.putString(strlastdate, lastdate);
			editor.commit();

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/** Records the product as bought. */
	public void setPurchaseStatus(String strPurchaseId) {
		try {
			editor = sharedPref.edit();
			editor.putString(strPurchaseId, PURCHASE_DONE);
			editor.commit();

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void setSongPlayCount(int iCount) {
		try {
			editor = sharedPref.edit();
			editor.putInt(iSongCounter, iCount);
			editor.commit();

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void setappShortCutCreated(boolean value) {
		editor = sharedPref.edit();
		editor.putBoolean(appShortCutCreated, value);
		editor.commit();
	}
}

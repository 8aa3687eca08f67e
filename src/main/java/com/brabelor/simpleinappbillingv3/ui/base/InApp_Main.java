/*
 * Opens PurchaseMainActivity for an item id only when the status that AppPreferenceManager stores
 * for that id is not "PurchaseDone" (case is ignored). The activity and the key are static, so the
 * most recent constructor or setter call applies to every instance. PurchaseActivity reads
 * BASE_64_KEY in its onCreate, so setBASE_64_KEY must run before askForPurchase.
 */
package com.brabelor.simpleinappbillingv3.ui.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;
import android.widget.Button;

import com.brabelor.musiclib.R;
import com.brabelor.utilities.AppPreferenceManager;

public class InApp_Main {

	public static Activity activity;

	public static String BASE_64_KEY;
	AppPreferenceManager prefManager;
	Button btnStart,btnPurchase;

	public InApp_Main(Activity activity) {
		InApp_Main.activity = activity;
		prefManager = new AppPreferenceManager(activity);
	}

	public void askForPurchase(String strpurchaseID) {

		if (!is_inApp_done(strpurchaseID)) {
			Intent intent = new Intent(activity, PurchaseMainActivity.class);
			// PurchaseMainActivity reads this "PurchaseID" extra in onCreate; a null id arrives as
			// the text "null".
			intent.putExtra("PurchaseID", "" + strpurchaseID);
			activity.startActivity(intent);
		}
	}

	public String getBASE_64_KEY() {
		return BASE_64_KEY;
	}

	public boolean is_inApp_done(String strpurchaseID) {
		if(prefManager.getPurchaseStatus(strpurchaseID).equalsIgnoreCase("PurchaseDone"))
		{
			Log.i("is_inApp_done","in app is done for:"+strpurchaseID);
			return true;
		}
		Log.i("is_inApp_done","in app is not done for:"+strpurchaseID);
		return false;

	}

	public void setBASE_64_KEY(String bASE_64_KEY) {
		BASE_64_KEY = bASE_64_KEY;
	}

	public void setPurchasedStatus() {

		// Reads the static id that PurchaseMainActivity sets in onCreate, so one must have started
		// earlier in this process.
		prefManager.setPurchaseStatus(PurchaseMainActivity.strPurchaseId);
		showPurchasedDialog(
				"" + activity.getResources().getString(R.string.app_name),
				"Already purchased", activity);
	}

	public void showPurchasedDialog(String strTitle, String strMsg,
			Context context) {
		AlertDialog.Builder dialog = new AlertDialog.Builder(context);

		AlertDialog alert11 = dialog.create();
		alert11.setTitle(strTitle);

		// Setting Dialog Message
		alert11.setMessage(strMsg);

		// Back and outside taps don't close it; OK has an empty listener, and the dialog closes
		// itself when the button is pressed.
		alert11.setCancelable(false);
		// Setting Neutral "OK" Button
		alert11.setButton(DialogInterface.BUTTON_NEUTRAL, "OK",
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {

					}
				});

		// Showing Alert Message
		alert11.show();
	}

}

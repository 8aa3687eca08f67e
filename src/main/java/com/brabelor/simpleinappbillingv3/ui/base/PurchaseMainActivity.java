/*
 * Runs the purchase for the id given in the "PurchaseID" extra by overriding the hooks of
 * PurchaseActivity. After setup succeeds it calls purchaseItem. A setup failure shows a dialog
 * whose OK finishes the activity. A success stores the id through AppPreferenceManager and
 * finishes. A failure whose result.b() text contains "Item Already Owned" opens a restore dialog;
 * any other failure finishes. None of the dialogs can be cancelled, so each closes only through
 * its buttons.
 */
package com.brabelor.simpleinappbillingv3.ui.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;

import com.brabelor.musiclib.R;
import com.brabelor.utilities.AppPreferenceManager;

import unnamed.i;
import unnamed.k;

public class PurchaseMainActivity extends PurchaseActivity {
		
	
	/**
	 * Static, so it outlives this activity; PurchaseActivity.onIabPurchaseFinished and
	 * InApp_Main.setPurchasedStatus both read it, and each new instance overwrites it.
	 */
	public static String strPurchaseId;
	
	AppPreferenceManager prefManager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		prefManager = new AppPreferenceManager(this);
		// Expects the extra that InApp_Main.askForPurchase puts in; an intent without extras would
		// fail on getExtras().
		strPurchaseId = getIntent().getExtras().getString("PurchaseID");
		

	}

	@Override
	public void onBackPressed() {
		Log.i("PurchaseMainActivity", "back button is clicked");
		super.onBackPressed();
	}

	@Override
	protected void dealWithIabSetupFailure() {
		 showSttingsDialog(""+getResources().getString(R.string.app_name),"Unable to purchase, please check your Google Play Store settings.");
	}

	
	@Override
	protected void dealWithPurchaseFailed(i result) {
		
		super.dealWithPurchaseFailed(result);
		
		// The match is on substring text: for example "Error: Item Already Owned" keeps the
		// activity open with the restore dialog, while any other message ends it.
		if(result.b().contains("Item Already Owned"))
		{
			showPurchasedRestoreDialog("","You have already purchased this. Would you like to get it again for free?");
			
		}
		else
		{
			finish();
		}
	}

	@Override
	protected void dealWithPurchaseSuccess(i result, k purchase) {
		super.dealWithPurchaseSuccess(result, purchase);

		// The id is stored before finish, so the status is in place when the user leaves this
		// screen.
		prefManager.setPurchaseStatus(""+strPurchaseId);
		Log.i("PurchaseMainActivitydealWithPurchaseSuccess","in app is done for:"+strPurchaseId);
		finish();
	}

	@Override
	protected void dealWithIabSetupSuccess() {
		// The purchase only starts after setup has succeeded, using the id taken from the intent.
		purchaseItem(strPurchaseId);
	}

	// ========================UI=======================//

	public void showSttingsDialog(String strTitle, String strMsg) {
		AlertDialog.Builder dialog = new AlertDialog.Builder(this);

		AlertDialog alert11 = dialog.create();
		alert11.setTitle(strTitle);

		// Setting Dialog Message
		alert11.setMessage(strMsg);

		// OK is the only way to close it, and OK also finishes the activity.
		alert11.setCancelable(false);
		// Setting Neutral "OK" Button
		alert11.setButton(DialogInterface.BUTTON_NEUTRAL, "OK",
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						finish();
					}
				});

		// Showing Alert Message
		alert11.show();
	}

	public void showPurchasedRestoreDialog(String strTitle, String strMsg) {
		AlertDialog.Builder dialog = new AlertDialog.Builder(this);

		AlertDialog alert11 = dialog.create();
		alert11.setTitle(strTitle);

		// Setting Dialog Message
		alert11.setMessage(strMsg);

		alert11.setCancelable(false);
		// Setting Positive "OK" Button
		alert11.setButton(DialogInterface.BUTTON_POSITIVE, "OK",
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// If the id is already stored as "PurchaseDone", only a success dialog is
						// shown. Otherwise purchaseItem runs again, and its outcome comes back
						// through the same hooks.
						if (prefManager.getPurchaseStatus("" + strPurchaseId)
								.equalsIgnoreCase("PurchaseDone")) {
							showSuccessDialog("Success",
									"You have already purchased this", PurchaseMainActivity.this);

						} else {
							
							purchaseItem(strPurchaseId);

						}
					}
				});
		alert11.setButton(DialogInterface.BUTTON_NEGATIVE, "Cancel",
				new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						// Cancel ends the purchase flow by finishing the activity.
						finish();
					}
				});

		// Showing Alert Message
		alert11.show();
	}

	/**
	 * The context is cast to Activity when OK is pressed, so it must be an Activity; the restore
	 * dialog passes this activity.
	 */
	public void showSuccessDialog(String strTitle, String strMsg,
			final Context context) {
		AlertDialog.Builder dialog = new AlertDialog.Builder(this);

		AlertDialog alert12 = dialog.create();
		alert12.setTitle(strTitle);

		// Setting Dialog Message
		alert12.setMessage(strMsg);

		alert12.setCancelable(false);
		// Setting Neutral "OK" Button
		alert12.setButton(DialogInterface.BUTTON_NEUTRAL, "OK",
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						((Activity) context).finish();
					}
				});

		// Showing Alert Message
		alert12.show();
	}

}

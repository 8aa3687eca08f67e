/*
 * Holds the current progress dialog and alert dialog for one screen, and replaces each before
 * showing a new one. It also checks connectivity and free external storage, and shows centered
 * short toasts. Both alert methods hide any progress dialog first. showProgressDialog swaps
 * mContext for its argument, so later isOnline, showNetworkErrotToast and showFinishingDialog
 * calls use that context. Exceptions are caught and printed, so each method still returns its
 * default or current value.
 */
package com.brabelor.utilities;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.os.StatFs;
import android.view.Gravity;
import android.widget.Toast;

/**
 * Covers deprecated calls such as ProgressDialog, getBlockSize and setButton(String, listener).
 */
@SuppressWarnings("deprecation")
public class Utilities {
	Context mContext;
	ProgressDialog pgdialog;
	AlertDialog alertDialog;

	public Utilities(Context context) {
		mContext = context;
	}

	public void hideProgressDialog() {
		try {
			// Before any progress dialog was shown, pgdialog is null and this call lands in the
			// catch block.
			if (pgdialog.isShowing()) {
				pgdialog.dismiss();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public boolean isFreeSpaceAvailableOnSDCard() {
		boolean bSpaceAvailable = false;
		try {
			StatFs stat = new StatFs(Environment.getExternalStorageDirectory()
					.getPath());
			// available size in MB
			long sdAvailSize = (long) stat.getBlockSize()
					* stat.getAvailableBlocks() / (1024L * 1024L);
			// Needs at least 5 MB. Any failure reading the stats leaves false.
			if (sdAvailSize >= 5L) {
				bSpaceAvailable = true;
			}
		} catch (Exception e) {
		}
		return bSpaceAvailable;

	}

	public boolean isOnline(Context context) {
		boolean onlinestatus = false;
		try {
			// Reads mContext rather than the context argument.
			ConnectivityManager cm = (ConnectivityManager) mContext
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			// getActiveNetworkInfo is null with no active network, which short-circuits to false.
			if (cm.getActiveNetworkInfo() != null
					&& cm.getActiveNetworkInfo().isAvailable()
					&& cm.getActiveNetworkInfo().isConnected()) {
				onlinestatus = true;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return onlinestatus;
	}

	public AlertDialog showDialog(String msg, Activity context) {
		try {
			hideProgressDialog();
			// Dismisses the previous alert so only one stays on screen.
			if (alertDialog != null) {
				alertDialog.dismiss();
				alertDialog.cancel();
			}
			alertDialog = new AlertDialog.Builder(context).create();
			alertDialog.setMessage(msg);
			alertDialog.setTitle(AppConstants.DialogTitle);
			alertDialog.setCanceledOnTouchOutside(false);
			alertDialog.setCancelable(false);
			alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					dialog.cancel();
				}
			});

			// A finishing activity gets no dialog.
			if (!context.isFinishing())
				alertDialog.show();

		} catch (Exception e) {
			e.printStackTrace();
		}
		return alertDialog;
	}

	public AlertDialog showFinishingDialog(String msg, final Activity context) {
		try {
			hideProgressDialog();
			// Builds on mContext; the passed activity is used only to finish it.
			alertDialog = new AlertDialog.Builder(mContext).create();
			alertDialog.setMessage(msg);
			alertDialog.setTitle(AppConstants.DialogTitle);
			alertDialog.setCanceledOnTouchOutside(false);
			alertDialog.setCancelable(false);
			alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					dialog.cancel();
					// OK both closes the dialog and ends the activity.
					context.finish();
				}
			});
			alertDialog.show();

		} catch (Exception e) {
			e.printStackTrace();
		}
		return alertDialog;

	}

	public void showNetworkErrotToast(Context context) {
		try {
			// Uses mContext, not the argument.
			Toast toast = Toast.makeText(mContext,
					AppConstants.NetworkErrorMessage, Toast.LENGTH_SHORT);
			toast.setGravity(Gravity.CENTER, 0, 0);
			toast.show();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void showProgressDialog(Context context) {
		try {
			if (pgdialog != null && pgdialog.isShowing()) {
				pgdialog.dismiss();
			}
			// An indeterminate spinner with an empty title.
			pgdialog = ProgressDialog.show(context, "", "Please wait...", true);
			pgdialog.setCancelable(true);
			// Back or an outside touch dismisses it, after which isShowing is false.
			pgdialog.setCanceledOnTouchOutside(true);
			// Later calls that read mContext now use this context.
			mContext = context;
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void showToast(Context context, String message) {
		try {

			Toast toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
			toast.setGravity(Gravity.CENTER, 0, 0);
			toast.show();

		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}

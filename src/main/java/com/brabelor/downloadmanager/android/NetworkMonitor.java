package com.brabelor.downloadmanager.android;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.brabelor.utilities.MyLog;

/**
 * Registered for CONNECTIVITY_ACTION by DownloadManager; hands each change to
 * DownloadManager.changeNetworkType: the type of the connected network, or -1 when there is none.
 */
public class NetworkMonitor extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		// Null when no network is active, hence the check below. isConnected also excludes
		// networks still connecting.
		NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
		if (networkInfo != null && networkInfo.isConnected()) {
			// The flag is set before changeNetworkType runs, so that call already sees the new
			// state.
			DownloadManager.netWorkAvailable = true;
			MyLog.d("NetworkMonitor", "connected, type=" + networkInfo.getType());
			DownloadManager.changeNetworkType(networkInfo.getType());
		} else {
			DownloadManager.netWorkAvailable = false;
			MyLog.d("NetworkMonitor", "no connection");
			// -1 is not any ConnectivityManager network type, since those are all 0 or more.
			DownloadManager.changeNetworkType(-1);
		}
	}
}

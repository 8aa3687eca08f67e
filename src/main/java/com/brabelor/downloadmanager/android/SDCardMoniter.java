package com.brabelor.downloadmanager.android;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.brabelor.utilities.MyLog;

/**
 * Registered by DownloadManager for the storage broadcasts: storage removed, unmounted or shared
 * pauses every download (its files are out of reach); storage mounted again resumes them when
 * auto start is on.
 */
public class SDCardMoniter extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();
		MyLog.d("SDCardMoniter", "" + action);
		// Every action other than MEDIA_MOUNTED counts as storage going away, so each other
		// broadcast this receiver gets pauses the downloads.
		if (Intent.ACTION_MEDIA_MOUNTED.equals(action)) {
			if (DownloadManager.bAutoStart) {
				DownloadManager.resumeAllDownload();
			}
		} else if (DownloadManager.mDownloadList != null && !DownloadManager.mDownloadList.isEmpty()) {
			for (Downloader download : DownloadManager.mDownloadList) {
				download.pause();
			}
			// Shown only when there were downloads to pause.
			Toast.makeText(context, "Storage not available, downloads paused.", Toast.LENGTH_SHORT).show();
		}
	}
}

package com.brabelor.downloadmanager.android;

import com.brabelor.downloadmanager.android.Downloader.DownloadStatus;

/**
 * Told by each Downloader of its progress, speed, size and status; DownloadManager listens.
 */
public interface DownloadStatusListener {

	public void onDownloadProgressChanged(int progress, String url);

	/**
	 * Carries no arguments, so it names neither the download nor the speed.
	 */
	public void onDownloadSpeedChanged();

	public void onDownloadingFileSizeChanged(Downloader download);

	public void onDownloadingStarted(Downloader download);

	public void onDownloadingStatusChanged(DownloadStatus status, Downloader download);
}

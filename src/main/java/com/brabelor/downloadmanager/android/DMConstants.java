package com.brabelor.downloadmanager.android;

/**
 * Screen sizes read by DownloadManager.getScreenDimenstion: the device size and the reduced size
 * that bounds the dragged indicator and sizes the download window.
 */
public class DMConstants {
	/**
	 * All four stay 0 until assigned.
	 */
	public static int iDeviceHeight;
	public static int iDeviceWidth;
	public static int iModifiedDeviceHeight;
	public static int iModifiedDeviceWidth;
}

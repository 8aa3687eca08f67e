package com.brabelor.helper;

/**
 * Listener for a list row's download button
 */
public interface ItemControlListener {

	/**
	 * @param position
	 *            row position in the list
	 * @param strURL
	 *            link of the row's file
	 */
	void onItemDownloadClicked(int position, String strURL);
}

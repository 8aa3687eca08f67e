package com.brabelor.helper;

/**
 * Highlights the playing row of the song list
 */
public interface HighlightListener {

	/**
	 * activeItemPosition is the position of the row in the song list.
	 */
	void highlightOnListItemClicked(int activeItemPosition);

	void removeHighlightOnListItems();
}

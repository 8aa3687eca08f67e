package com.brabelor.helper;

/**
 * Lets the shared player in BaseActivity highlight the playing row of the favourites list, and
 * clear it.
 */
public interface FavHighlightListener
{
	/**
	 * iPos is the position of the row in the favourites list.
	 */
	public void highlightFavOnListItemClicked(int iPos);

	public void removeHighlightFavOnListItems();
}

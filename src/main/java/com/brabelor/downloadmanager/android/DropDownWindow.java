package com.brabelor.downloadmanager.android;

import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.PopupWindow;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps a PopupWindow tied to an anchor view and keeps DownloadManager.isDialogVisible in step
 * with whether it is on screen.
 */
public class DropDownWindow {
	
	protected final View anchor;

	final PopupWindow window;
	private View root;
	private final WindowManager windowManager;
	public int iHeight;
	
	String[] strHints;
    String strTitle;
    List<String> listData;
    int iSearchListNumber;
    ArrayList<List<String>> SearchList;

	
	/**
	 * onCreate runs last, after the window, listeners and window manager exist, so subclasses may
	 * use them there.
	 */
	public DropDownWindow(View anchor, int id, View view) {
		this.anchor = anchor;
		this.window = new PopupWindow(anchor.getContext());
		// iHeight starts at 200; nothing in this class reads it.
		iHeight = 200;
		
		// when a touch even happens outside of the window
		// make the window go away
		window.setTouchInterceptor(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// ACTION_OUTSIDE only reaches this interceptor because preShow sets the window
				// outside-touchable.
				if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
					dismiss();
					return true;
				}
				return false;
			}
		});

		// A later setOnDismissListener call replaces this listener, and the visibility flag is
		// then only cleared through dismiss().
		window.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				DownloadManager.isDialogVisible = false;
			}
		});

		windowManager = (WindowManager) this.anchor.getContext().getSystemService(Context.WINDOW_SERVICE);

		onCreate(id, view);
	}
	


	/**
	 * On dismiss
	 */
	public void dismiss() {
		// The flag is also cleared here so it resets even when the dismiss listener has been
		// replaced.
		window.dismiss();
		DownloadManager.isDialogVisible = false;
	}

	public boolean isShowing() {
		return window.isShowing();
	}

	protected void onCreate(int id, View view) {
		// override and do Quickaction specific stuff
	}

	protected void onShow() {
		// override and do Quickaction specific stuff
	}

	/**
	 * Picks one of four corners around the anchor so the popup stays on screen, using the modified
	 * width and height as the popup size and the device size as the bounds.
	 */
	void setAnimationToWindow() {
		int[] location = new int[2];
		anchor.getLocationOnScreen(location);
		int xLoc = location[0];
		int yLoc = location[1];
		int width = DMConstants.iModifiedDeviceWidth;
		int height = DMConstants.iModifiedDeviceHeight;
		// If the popup would run past the right edge, it opens leftward from the anchor's x
		// instead.
		if (xLoc + width < DMConstants.iDeviceWidth) {
			// If it would run past the bottom, it opens above the anchor, offset by the full popup
			// height.
			if (yLoc + height < DMConstants.iDeviceHeight) {
				window.setAnimationStyle(R.style.Animations_TDLR);
				window.showAtLocation(anchor, Gravity.NO_GRAVITY, location[0],
						location[1] + anchor.getHeight());
			} else {
				window.setAnimationStyle(R.style.Animations_DTLR);
				window.showAtLocation(anchor, Gravity.NO_GRAVITY, location[0],
						location[1] - DMConstants.iModifiedDeviceHeight);
			}
		} else {
			if (yLoc + height < DMConstants.iDeviceHeight) {
				window.setAnimationStyle(R.style.Animations_TDRL);
				window.showAtLocation(anchor, Gravity.NO_GRAVITY, location[0]
						- DMConstants.iModifiedDeviceWidth, location[1]
						+ anchor.getHeight());
			} else {
				window.setAnimationStyle(R.style.Animations_DTRL);
				window.showAtLocation(anchor, Gravity.NO_GRAVITY, location[0]
						- DMConstants.iModifiedDeviceWidth, location[1]
						- DMConstants.iModifiedDeviceHeight);
			}
		}

	}

	/**
	 * Applies size and touch settings only when not already showing; calling it on a visible
	 * window changes nothing.
	 */
	private void preShow() {
		if (!window.isShowing()) {
			if (root == null) {
				// Fails early so no caller shows an empty popup.
				throw new IllegalStateException(
						"setContentView was not called with a view to display.");
			}
			window.setWidth(DMConstants.iModifiedDeviceWidth);
			window.setHeight(DMConstants.iModifiedDeviceHeight);
			window.setTouchable(true);
			// Focusable lets the window take key input and back presses.
			window.setFocusable(true);
			window.setOutsideTouchable(true);

			window.setContentView(root);
		}
	}

	/**
	 * Set content view.
	 * 
	 * @param layoutResID
	 *            Resource id
	 */
	public void setContentView(int layoutResID) {
		LayoutInflater inflator = (LayoutInflater) anchor.getContext()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		// Inflating with a null parent means the layout root's own layout params are ignored.
		setContentView(inflator.inflate(layoutResID, null));
	}

	/**
	 * Set content view.
	 * 
	 * @param root
	 *            Root view
	 */
	public void setContentView(View root) {
		// The view is kept so preShow can check for it and showLikeQuickAction can measure it.
		this.root = root;

		window.setContentView(root);
	}

	/**
	 * Set listener on window dismissed.
	 * 
	 * @param listener
	 */
	public void setOnDismissListener(PopupWindow.OnDismissListener listener) {
		window.setOnDismissListener(listener);
	}

	/**
	 * Show quickaction popup. Popup is automatically positioned, on top or
	 * bottom of anchor view.
	 * 
	 */
	public void showLikePopDownMenu() {
		// preShow must come first so size and content are set before the window is placed.
		preShow();
		setAnimationToWindow();
		DownloadManager.isDialogVisible = true;
	}

	/**
	 * Unlike the no-argument form, this does not set DownloadManager.isDialogVisible.
	 */
	public void showLikePopDownMenu(int xOffset, int yOffset) {
		preShow();
		window.showAsDropDown(anchor,
				xOffset, yOffset);
	}

	/**
	 * Show quickaction popup above the anchor view (below it when there is no
	 * room above), or dismiss it if it is already showing.
	 * 
	 */
	public void showLikeQuickAction() {

		showLikeQuickAction(0, 0);

	}

	/**
	 * Show quickaction popup above the anchor view (below it when there is no
	 * room above), or dismiss it if it is already showing.
	 * 
	 */
	public void showLikeQuickAction(int xOffset, int yOffset) {
		// preShow may throw IllegalStateException when no content view was set.
		preShow();

		int[] location = new int[2];

		anchor.getLocationOnScreen(location);

		Rect anchorRect = new Rect(location[0], location[1], location[0] + anchor.getWidth(), location[1]
		                           + anchor.getHeight());

		// Measuring gives the content size needed for the x and y positions below.
		root.measure(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

		int rootWidth = root.getMeasuredWidth();
		int rootHeight = root.getMeasuredHeight();

		int screenWidth = windowManager.getDefaultDisplay().getWidth();
		int screenHeight = windowManager.getDefaultDisplay().getHeight();


		int xPos = (screenWidth - rootWidth) / 2;
		xPos += xOffset;

			int yPos = anchorRect.top - rootHeight;
			yPos += yOffset;

			// When the popup is taller than the space above the anchor, y moves to below the
			// anchor.
			if (rootHeight > anchorRect.top) {
				yPos = anchorRect.bottom;
				yPos += yOffset;
			}
			// Showing on a hidden window and dismissing a visible one makes repeated calls toggle
			// it.
			synchronized (this) {
				if (!window.isShowing()) {
					// The window is placed at the xPos and yPos worked out above.
					window.showAtLocation(anchor, Gravity.NO_GRAVITY, xPos, yPos);
				} else {
					window.dismiss();
				}
			}
	}
}

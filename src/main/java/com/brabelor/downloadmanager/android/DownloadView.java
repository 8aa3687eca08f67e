/*
 * Drop-down window that sets the given view as its content during creation, passing anchor,
 * dismiss id and content to the parent in that order.
 */
package com.brabelor.downloadmanager.android;

import android.view.View;

public class DownloadView extends DropDownWindow {
	
	
	public DownloadView(View anchor, View content, int dismissId) {
		super(anchor, dismissId, content);
	}

	@Override
	public boolean isShowing() {
		return super.isShowing();
	}

	@Override
	protected void onCreate(int id,View content) {
		super.onCreate(id,content);

		
		this.setContentView(content);
	}

}

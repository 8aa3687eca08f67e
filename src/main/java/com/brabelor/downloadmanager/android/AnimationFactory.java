package com.brabelor.downloadmanager.android;

import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * Ready-made animations for the download rows.
 */
public class AnimationFactory {

	/**
	 * Slides a view up from one own height below its place.
	 */
	public static Animation inFromBottom() {
		Animation inFromBottom = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
				Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
		// The slide starts slow and speeds up, so the row is moving fastest when it reaches its
		// place.
		inFromBottom.setInterpolator(new AccelerateInterpolator());
		return inFromBottom;
	}
}

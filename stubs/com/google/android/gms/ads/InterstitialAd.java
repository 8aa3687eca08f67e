package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for AdMob's InterstitialAd (ads are not served here): a load never fills, so the
 * listener hears that no ad came and nothing is shown.
 */
public class InterstitialAd {

	/** AdMob's code for a request that got no ad. */
	public static final int ERROR_CODE_NO_FILL = 3;

	private String adUnitId;
	private AdListener adListener;
	private boolean loading;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdListener(AdListener listener) {
		adListener = listener;
		if (loading && listener != null) {
			loading = false;
			// Called synchronously here; AdMob reports the failed load later.
			listener.onAdFailedToLoad(ERROR_CODE_NO_FILL);
		}
	}

	public void loadAd(AdRequest request) {
		loading = true;
		if (adListener != null) {
			setAdListener(adListener);
		}
	}

	public void show() {
	}
}

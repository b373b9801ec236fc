// Stand-in for the ad service's interstitial: no ad network can be had here, so no ad is ever
// filled. Each load tells the listener ERROR_CODE_NO_FILL on the main thread, after the work in
// hand, so a listener set right after loadAd hears it. Called members only.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class InterstitialAd {
	private AdListener listener;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd(AdRequest request) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				if (listener != null) {
					listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
				}
			}
		});
	}

	public boolean isLoaded() {
		return false;
	}

	/**
	 * Shows nothing, whereas the real interstitial shows a loaded ad.
	 */
	public void show() {
	}
}

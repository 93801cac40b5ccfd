// Stand-in for the ad service's InterstitialAd (not served here): it fetches nothing, reports a
// loaded blank ad (no fill when a test sets noFill) on the main thread, and show() only logs.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public final class InterstitialAd {
	public static boolean noFill;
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
			@Override
			public void run() {
				if (noFill) {
					listener.onAdFailedToLoad(3);
				} else {
					listener.onAdLoaded();
				}
			}
		});
	}

	/**
	 * Logs only, unlike the real show(), which displays the ad.
	 */
	public void show() {
		Log.i("InterstitialAd", "shown");
	}
}

// Stand-in for Google Mobile Ads' InterstitialAd: no network; a load answers on the main thread,
// loaded when an ad unit id is set, else error 1; show reports the ad opened.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public class InterstitialAd {
	private String adUnitId;
	private AdListener listener;
	private boolean loading, loaded;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public boolean isLoading() {
		return loading;
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void loadAd(AdRequest request) {
		loading = true;
		new Handler(Looper.getMainLooper()).post(() -> {
			loading = false;
			loaded = !TextUtils.isEmpty(adUnitId);
			if (loaded)
				listener.onAdLoaded();
			else
				listener.onAdFailedToLoad(AdRequest.ERROR_CODE_INVALID_REQUEST);
		});
	}

	public void show() {
		listener.onAdOpened();
	}
}

// Stand-in for Google Mobile Ads' AdListener: the ad events, each doing nothing.
package com.google.android.gms.ads;

public abstract class AdListener {

	public void onAdLoaded() {
	}

	public void onAdClicked() {
	}

	public void onAdImpression() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}

	public void onAdClosed() {
	}

	public void onAdOpened() {
	}

	public void onAdLeftApplication() {
	}

}

/*
 * Gathers the callbacks of both ad networks in one class: the banner, interstitial and native
 * events, named as in Google Mobile Ads' AdListener, and IronSource's rewarded-video events, so
 * every load in the SDK takes the same listener type.
 */
package com.mireno.listener;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;

/** The SDK's ad events; each does nothing here, an app overrides the ones it wants. */
public class TAdListener {

	public void onAdLoaded() {
	}

	/**
	 * A native load reports here with the ad itself, not through the no-argument onAdLoaded.
	 */
	public void onAdLoaded(UnifiedNativeAd ad) {
	}

	public void onAdClicked() {
	}

	public void onAdImpression() {
	}

	/**
	 * In the tests an empty or unknown ad unit gives 1 here.
	 */
	public void onAdFailedToLoad(int errorCode) {
	}

	public void onAdClosed() {
	}

	public void onAdOpened() {
	}

	public void onAdLeftApplication() {
	}

	public void onRewardedVideoAdOpened() {
	}

	public void onRewardedVideoAdClosed() {
	}

	public void onRewardedVideoAvailabilityChanged(boolean available) {
	}

	public void onRewardedVideoAdStarted() {
	}

	public void onRewardedVideoAdEnded() {
	}

	public void onRewardedVideoAdRewarded(Placement placement) {
	}

	public void onRewardedVideoAdShowFailed(IronSourceError error) {
	}

	public void onRewardedVideoAdClicked(Placement placement) {
	}

}

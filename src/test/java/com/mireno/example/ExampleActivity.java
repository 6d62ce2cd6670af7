/*
 * Shows the SDK's calls in order. init runs first, then an interstitial is loaded and shown from
 * its own load callback, a banner is put into the layout, and a native ad and a rewarded video
 * follow, each with a listener that overrides only the events it logs.
 */
package com.mireno.example;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.LinearLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.mireno.listener.TAdListener;
import com.mireno.sdk.AdManager;

/** An app's activity that uses the SDK: each listener logs what it hears. */
public class ExampleActivity extends Activity {
	private static final String TAG = "ExampleActivity";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LinearLayout layout = new LinearLayout(this);
		setContentView(layout);

		// Every test that loads ads calls init first; the loads look up placements that init
		// reads.
		AdManager.getInstance().init(this);

		AdManager.getInstance().loadInterstitialAd(this, new TAdListener() {
			@Override
			public void onAdLoaded() {
				Log.i(TAG, "interstitial loaded");
				// Showing from onAdLoaded waits for the ad; an earlier show only logs that the
				// interstitial is not ready.
				AdManager.getInstance().showInterstitial();
			}

			@Override
			public void onAdOpened() {
				Log.i(TAG, "interstitial opened");
			}
		});

		AdManager.getInstance().showBanner(layout, this);
		// The banner view is added at once; its load result comes later on the main looper, so the
		// count is already 1 here.
		Log.i(TAG, "banners in the layout: " + layout.getChildCount());

		AdManager.getInstance().loadNative(this, new TAdListener() {
			@Override
			public void onAdLoaded(UnifiedNativeAd ad) {
				Log.i(TAG, "native ad loaded: " + ad);
			}

			@Override
			public void onAdFailedToLoad(int errorCode) {
				Log.i(TAG, "native ad failed: " + errorCode);
			}
		});

		// No activity is passed: availability comes from IronSource, which init has started.
		AdManager.getInstance().loadRewardVideo(new TAdListener() {
			@Override
			public void onRewardedVideoAvailabilityChanged(boolean available) {
				Log.i(TAG, "rewarded video available: " + available);
			}
		});
	}
}

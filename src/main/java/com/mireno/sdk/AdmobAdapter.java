/*
 * Singleton that turns the Admob section of the placement configuration into Google Mobile Ads
 * interstitials, banners and native ads. Each method resolves an entry by name through AdManager's
 * parsed AdInfo, so AdManager.init must have run. A name that matches no entry triggers
 * onAdFailedToLoad with ERROR_CODE_INVALID_REQUEST, and nothing loads. Interstitials and banners
 * are cached per entry name and also as the most recent one, which the show calls use for an empty
 * name. SDK callbacks are relayed one to one to the caller's TAdListener.
 */
package com.mireno.sdk;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.mireno.bean.AdmobInfo;
import com.mireno.bean.BannerInfo;
import com.mireno.bean.InteritailInfo;
import com.mireno.bean.NativeInfo;
import com.mireno.listener.TAdListener;
import com.mireno.logging.Logger;

import java.util.HashMap;

public class AdmobAdapter {
	private static AdmobAdapter instance = null;

	private AdmobAdapter() {

	}

	public synchronized static AdmobAdapter getInstance() {
		if (instance == null)
			instance = new AdmobAdapter();
		return instance;
	}

	/**
	 * Initializes Mobile Ads with the configured app id; getAdInfo must already hold a parsed
	 * configuration with an Admob section.
	 */
	public void init(Context context) {
		MobileAds.initialize(context, AdManager.getInstance().getAdInfo().getAdmobInfo().getAppId());
	}

	/**
	 * Interstitials by entry name; loading the same name again replaces the earlier ad.
	 */
	HashMap<String, InterstitialAd> interstitialAds = new HashMap<String, InterstitialAd>();

	/**
	 * Most recently created interstitial, shown when showInterstitial gets a null or empty name.
	 */
	InterstitialAd interstitialAd;

	/**
	 * Creates a fresh InterstitialAd for the resolved entry, starts its request and caches it.
	 * Example: with entries "a" then "b", loadInterstitial(ctx, "", l) resolves to "a", so the ad
	 * is cached under "a" and becomes current; a later load of "b" makes "b" current.
	 */
	public void loadInterstitial(Context context, String placementName, final TAdListener listener) {

		InteritailInfo interitailInfo = AdManager.getInstance().getAdInfo().getAdmobInfo()
				.getInteritailByName(placementName);
		if (interitailInfo == null) {
			listener.onAdFailedToLoad(AdRequest.ERROR_CODE_INVALID_REQUEST);
			return;
		}
		InterstitialAd interstitialAd = new InterstitialAd(context);
		interstitialAd.setAdUnitId(interitailInfo.getInteritailId());
		interstitialAd.setAdListener(new AdListener() {

			@Override
			public void onAdLoaded() {
				super.onAdLoaded();
				listener.onAdLoaded();

			}

			@Override
			public void onAdClicked() {
				super.onAdClicked();
				listener.onAdClicked();
			}

			@Override
			public void onAdImpression() {
				super.onAdImpression();
				listener.onAdImpression();
			}

			@Override
			public void onAdFailedToLoad(int errorCode) {
				super.onAdFailedToLoad(errorCode);
				listener.onAdFailedToLoad(errorCode);
			}

			@Override
			public void onAdClosed() {
				super.onAdClosed();
				listener.onAdClosed();
			}

			@Override
			public void onAdOpened() {
				super.onAdOpened();
				listener.onAdOpened();
			}

			@Override
			public void onAdLeftApplication() {
				super.onAdLeftApplication();
				listener.onAdLeftApplication();
			}
		});

		if (!interstitialAd.isLoading() && !interstitialAd.isLoaded())
			interstitialAd.loadAd(new AdRequest.Builder().build());

		// Keyed by the resolved entry name rather than the argument, so an empty placementName is
		// stored under the first entry's name.
		interstitialAds.put(interitailInfo.getInteritailIdName(), interstitialAd);

		this.interstitialAd = interstitialAd;
	}

	/**
	 * A non-empty name must match a key cached by loadInterstitial. An ad that is missing or not
	 * yet loaded is only logged, and no listener is told.
	 */
	public void showInterstitial(String placementName) {
		InterstitialAd interstitialAd = null;

		if (placementName == null || placementName.equals(""))
			interstitialAd = this.interstitialAd;
		else
			interstitialAd = interstitialAds.get(placementName);

		if (interstitialAd != null && interstitialAd.isLoaded())
			interstitialAd.show();
		else
			Logger.log("AdmobManager", "interstitialAd is not ready = " + interstitialAd);
	}

	/**
	 * Banners by entry name, plus the most recent one below, in the same way as the interstitial
	 * cache.
	 */
	HashMap<String, AdView> bannerAds = new HashMap<String, AdView>();

	AdView bannerAd;

	/**
	 * Builds a standard BANNER-size AdView for the resolved entry and starts loading at once, so
	 * it can be attached before the ad arrives. Returns null after the failure callback when no
	 * entry matches.
	 */
	public AdView loadBanner(Context context, String name, final TAdListener listener) {
		BannerInfo bannerInfo = AdManager.getInstance().getAdInfo().getAdmobInfo()
				.getBannerByName(name);
		if (bannerInfo == null) {
			listener.onAdFailedToLoad(AdRequest.ERROR_CODE_INVALID_REQUEST);
			return null;
		}
		AdView adView = new AdView(context);
		adView.setAdSize(AdSize.BANNER);
		adView.setAdUnitId(bannerInfo.getBannerId());
		adView.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				super.onAdLoaded();
				listener.onAdLoaded();
			}

			@Override
			public void onAdClicked() {
				super.onAdClicked();
				listener.onAdClicked();
			}

			@Override
			public void onAdImpression() {
				super.onAdImpression();
				listener.onAdImpression();
			}

			@Override
			public void onAdFailedToLoad(int errorCode) {
				super.onAdFailedToLoad(errorCode);
				listener.onAdFailedToLoad(errorCode);
			}

			@Override
			public void onAdClosed() {
				super.onAdClosed();
				listener.onAdClosed();
			}

			@Override
			public void onAdOpened() {
				super.onAdOpened();
				listener.onAdOpened();
			}

			@Override
			public void onAdLeftApplication() {
				super.onAdLeftApplication();
				listener.onAdLeftApplication();
			}
		});
		adView.loadAd(new AdRequest.Builder().build());

		bannerAds.put(bannerInfo.getBannerIdName(), adView);
		this.bannerAd = adView;
		return adView;
	}

	/**
	 * Attaches the cached banner for name, or the most recent one for a null or empty name.
	 * Otherwise it loads a banner with a new TAdListener and attaches it straight away.
	 */
	public void showBanner(ViewGroup viewGroup, Context context, String name) {
		AdView adView = null;
		if (name == null || name.equals(""))
			adView = bannerAd;
		else
			adView = bannerAds.get(name);
		if (adView != null) {
			// A View can have only one parent, so a banner already shown elsewhere is removed
			// first; addView would otherwise throw IllegalStateException.
			if (adView.getParent() != null)
				((ViewGroup) adView.getParent()).removeView(adView);
			viewGroup.addView(adView);
		} else {
			adView = loadBanner(context, name, new TAdListener());
			if (adView != null)
				viewGroup.addView(adView);
		}
	}

	/**
	 * Requests one unified native ad for the resolved entry with default video options. The loaded
	 * ad reaches the caller only through listener.onAdLoaded(ad), and no reference to it is kept
	 * here.
	 */
	void loadNative(Context context, String name, int layout, final TAdListener listener) {
		NativeInfo nativeInfo = AdManager.getInstance().getAdInfo().getAdmobInfo().getNativeByName(name);
		if (nativeInfo == null) {
			listener.onAdFailedToLoad(AdRequest.ERROR_CODE_INVALID_REQUEST);
			return;
		}
		AdLoader.Builder builder = new AdLoader.Builder(context, nativeInfo.getNativeId());

		VideoOptions videoOptions = new VideoOptions.Builder().build();
		NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();

		builder.withNativeAdOptions(adOptions);
		builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
			public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
				listener.onAdLoaded(ad);
			}
		});

		builder.withAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				super.onAdLoaded();
				listener.onAdLoaded();
			}

			@Override
			public void onAdClicked() {
				super.onAdClicked();
				listener.onAdClicked();
			}

			@Override
			public void onAdImpression() {
				super.onAdImpression();
				listener.onAdImpression();
			}

			@Override
			public void onAdClosed() {
				super.onAdClosed();
				listener.onAdClosed();
			}

			@Override
			public void onAdOpened() {
				super.onAdOpened();
				listener.onAdOpened();
			}

			@Override
			public void onAdLeftApplication() {
				super.onAdLeftApplication();
				listener.onAdLeftApplication();
			}

			// Unlike the other relays, a failure is also written to the log before it is
			// forwarded.
			@Override
			public void onAdFailedToLoad(int errorCode) {
				Logger.log("AdmobManager", "Failed to load native ad: " + errorCode);
				listener.onAdFailedToLoad(errorCode);

			}
		}).build().loadAd(new AdRequest.Builder().build());
	}

	/**
	 * Preloads every configured interstitial and banner with new TAdListeners, so later show calls
	 * by name find them in the caches. Both lists must be non-null, and each list's last entry
	 * ends up as the current ad.
	 */
	public void prepare(Activity activity) {
		AdmobInfo admobInfo = AdManager.getInstance().getAdInfo().getAdmobInfo();
		for (InteritailInfo interitailInfo : admobInfo.getInteritailInfo())
			loadInterstitial(activity, interitailInfo.getInteritailIdName(), new TAdListener());
		for (BannerInfo bannerInfo : admobInfo.getBannerInfo())
			loadBanner(activity, bannerInfo.getBannerIdName(), new TAdListener());
	}
}

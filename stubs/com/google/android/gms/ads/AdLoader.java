// Stand-in for Google Mobile Ads' AdLoader: a load answers on the main thread with a new
// UnifiedNativeAd when an ad unit id is set, else error 1.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class AdLoader {
	private final Builder builder;

	private AdLoader(Builder builder) {
		this.builder = builder;
	}

	public void loadAd(AdRequest request) {
		new Handler(Looper.getMainLooper()).post(() -> {
			if (TextUtils.isEmpty(builder.adUnitId))
				builder.adListener.onAdFailedToLoad(AdRequest.ERROR_CODE_INVALID_REQUEST);
			else
				builder.nativeAdListener.onUnifiedNativeAdLoaded(new UnifiedNativeAd());
		});
	}

	public static class Builder {
		private final String adUnitId;
		private UnifiedNativeAd.OnUnifiedNativeAdLoadedListener nativeAdListener;
		private AdListener adListener;

		public Builder(Context context, String adUnitId) {
			this.adUnitId = adUnitId;
		}

		/**
		 * This stub ignores the options, unlike Google Mobile Ads, whose AdLoader applies them to
		 * the native ads it loads.
		 */
		public Builder withNativeAdOptions(NativeAdOptions options) {
			return this;
		}

		public Builder forUnifiedNativeAd(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
			nativeAdListener = listener;
			return this;
		}

		public Builder withAdListener(AdListener listener) {
			adListener = listener;
			return this;
		}

		public AdLoader build() {
			return new AdLoader(this);
		}
	}
}

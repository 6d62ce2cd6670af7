// Stand-in for Google Mobile Ads' UnifiedNativeAd: a native ad with no content.
package com.google.android.gms.ads.formats;

public class UnifiedNativeAd {

	public interface OnUnifiedNativeAdLoadedListener {
		void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
	}

}

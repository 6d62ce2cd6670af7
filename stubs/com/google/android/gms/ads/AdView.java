// Stand-in for Google Mobile Ads' AdView: an empty view; a load answers on the main thread,
// loaded when an ad unit id is set, else error 1.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

public class AdView extends View {
	private String adUnitId;
	private AdListener listener;

	public AdView(Context context) {
		super(context);
	}

	/**
	 * The size is ignored here, unlike the real AdView.
	 */
	public void setAdSize(AdSize adSize) {
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd(AdRequest request) {
		new Handler(Looper.getMainLooper()).post(() -> {
			if (TextUtils.isEmpty(adUnitId))
				listener.onAdFailedToLoad(AdRequest.ERROR_CODE_INVALID_REQUEST);
			else
				listener.onAdLoaded();
		});
	}
}

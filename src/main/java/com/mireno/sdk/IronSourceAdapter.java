/*
 * Singleton that starts the IronSource mediation SDK and forwards its rewarded video callbacks to
 * a TAdListener. init validates the integration, then fetches the advertising id on a background
 * thread. Back on the main thread, it initializes IronSource with that id as the user id and with
 * the app key from the configuration AdManager parsed.
 */
package com.mireno.sdk;

import android.app.Activity;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.ironsource.adapters.supersonicads.SupersonicConfig;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.integration.IntegrationHelper;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;
import com.mireno.listener.TAdListener;

public class IronSourceAdapter {

	private final String		defaultUserId	= "userId";

	private static IronSourceAdapter	instance	= null;

	private IronSourceAdapter() {

	}

	public synchronized static IronSourceAdapter getInstance() {
		if (instance == null)
			instance = new IronSourceAdapter();
		return instance;
	}

	public void init(Activity activity) {
		fetchAdvertiserIdAndInit(activity);
	}

	private void fetchAdvertiserIdAndInit(final Activity activity) {

		IntegrationHelper.validateIntegration(activity);

		// AsyncTask runs doInBackground off the UI thread and onPostExecute on it, so the id
		// lookup does not block the caller.
		new AsyncTask<Void, Void, String>() {
			protected String doInBackground(Void... params) {
				return IronSource.getAdvertiserId(activity);
			}

			protected void onPostExecute(String advertisingId) {
				// A null or empty id falls back to defaultUserId, so setUserId always receives a
				// non-empty value.
				if (TextUtils.isEmpty(advertisingId)) {
					advertisingId = defaultUserId;
				}
				// The app key is read only at this point, from the configuration AdManager.init
				// parsed before calling init.
				initIronSource(activity, AdManager.getInstance().getAdInfo().getIronSourceInfo().getAppId(),
						advertisingId);
			}
		}.execute();
	}

	private void initIronSource(final Activity activity, final String appKey, String advertisingId) {
		// Configuration and user id are set before IronSource.init starts the SDK.
		SupersonicConfig.getConfigObj().setClientSideCallbacks(true);
		IronSource.setUserId(advertisingId);
		IronSource.init(activity, appKey);
	}

	/**
	 * Registers with IronSource a listener that forwards every rewarded video event unchanged to
	 * the given TAdListener; AdManager.loadRewardVideo reaches it.
	 */
	void setRewardVideoListener(final TAdListener listener) {
		IronSource.setRewardedVideoListener(new RewardedVideoListener() {

			@Override
			public void onRewardedVideoAdOpened() {
				listener.onRewardedVideoAdOpened();
			}

			@Override
			public void onRewardedVideoAdClosed() {
				listener.onRewardedVideoAdClosed();
			}

			@Override
			public void onRewardedVideoAvailabilityChanged(boolean available) {
				listener.onRewardedVideoAvailabilityChanged(available);
			}

			@Override
			public void onRewardedVideoAdStarted() {
				listener.onRewardedVideoAdStarted();
			}

			@Override
			public void onRewardedVideoAdEnded() {
				listener.onRewardedVideoAdEnded();
			}

			@Override
			public void onRewardedVideoAdRewarded(Placement placement) {
				listener.onRewardedVideoAdRewarded(placement);
			}

			@Override
			public void onRewardedVideoAdShowFailed(IronSourceError error) {
				listener.onRewardedVideoAdShowFailed(error);
			}

			@Override
			public void onRewardedVideoAdClicked(Placement placement) {
				listener.onRewardedVideoAdClicked(placement);
			}
		});
	}

	/**
	 * Public wrapper around IntegrationHelper, called from AdManager's test path.
	 */
	public void validateIntegration(Activity activity) {
		IntegrationHelper.validateIntegration(activity);
	}

}

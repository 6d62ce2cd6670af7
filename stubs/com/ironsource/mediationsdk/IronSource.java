// Stand-in for IronSource's mediation SDK, which no registry here serves: no ad network; it logs
// what it is given, and once initialised with an app key, rewarded videos are available.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

public class IronSource {
	private static String appKey;
	private static RewardedVideoListener rewardedVideoListener;

	/** No advertising id on this machine. */
	public static String getAdvertiserId(Context context) {
		return null;
	}

	public static void setUserId(String userId) {
		Log.i("IronSource", "setUserId " + userId);
	}

	public static void init(Activity activity, String appKey) {
		Log.i("IronSource", "init " + appKey);
		IronSource.appKey = appKey;
		announceRewardedVideo();
	}

	public static void setRewardedVideoListener(RewardedVideoListener listener) {
		rewardedVideoListener = listener;
		announceRewardedVideo();
	}

	/**
	 * Fires at once; the real SDK reports availability after a video loads.
	 */
	private static void announceRewardedVideo() {
		if (rewardedVideoListener != null && !TextUtils.isEmpty(appKey))
			rewardedVideoListener.onRewardedVideoAvailabilityChanged(true);
	}
}

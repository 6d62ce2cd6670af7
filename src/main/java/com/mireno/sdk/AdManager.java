/*
 * Singleton entry point that loads the JSON placement configuration and routes ad calls to the
 * Admob and IronSource adapters. init must run first: it parses the configuration into adInfoObj,
 * which both adapters read back through getAdInfo on each call, then initializes each adapter.
 * Interstitial, banner and native calls go to AdmobAdapter, and reward video goes to
 * IronSourceAdapter. Overloads pass an empty placement name, which the lookups resolve to the
 * first configured entry, and a new TAdListener when none is given.
 */
package com.mireno.sdk;

import android.app.Activity;
import android.content.Context;
import android.os.Environment;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.mireno.bean.AdInfo;
import com.mireno.listener.TAdListener;
import com.mireno.logging.Logger;
import com.mireno.logging.StreamUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class AdManager {
	private final static String	TAG				= "AdManager";

	private static String		PLACEMENT_FILE	= "placement.txt";
	private static String		DIR				= "TRAN";

	private static AdManager	instance		= null;

	private AdInfo				adInfoObj		= null;

	private AdManager() {

	}

	public synchronized static AdManager getInstance() {
		if (instance == null)
			instance = new AdManager();
		return instance;
	}

	/**
	 * Reads the whole file into a String using the platform charset and maps it with Gson. An
	 * IOException is printed, and both adapters are still initialized afterward; startTest runs
	 * only on the external-file path.
	 */
	public void init(Activity activity) {
		try {
			String adInfo = null;
			// for test: a placement file on external storage overrides the bundled asset
			if (getPlacementFile() != null) {
				FileInputStream in = new FileInputStream(
						getPlacementFile());
				adInfo = new String(StreamUtils.readBytes(in));
				Logger.log(TAG, "sdcard placement file = " + adInfo);
				adInfoObj = new Gson().fromJson(adInfo, AdInfo.class);
				startTest(activity);
			} else {
				InputStream in = activity.getAssets().open(PLACEMENT_FILE);
				adInfo = new String(StreamUtils.readBytes(in));
			}

			adInfoObj = new Gson().fromJson(adInfo, AdInfo.class);
		} catch (IOException e) {
			e.printStackTrace();
		}

		AdmobAdapter.getInstance().init(activity);
		IronSourceAdapter.getInstance().init(activity);
	}

	/**
	 * Runs only when the parsed test flag is true: it checks the IronSource integration, then
	 * preloads every configured Admob interstitial and banner.
	 */
	private void startTest(final Activity activity) {

		if (!getInstance().getAdInfo().test)
			return;

		IronSourceAdapter.getInstance().validateIntegration(activity);

		AdmobAdapter.getInstance().prepare(activity);
	}

	// for test
	public File getPlacementFile() {
		// Looks for DIR/PLACEMENT_FILE under external storage and returns null when it is absent,
		// which makes init read the bundled asset.
		File file = new File(Environment.getExternalStorageDirectory(), DIR + File.separator + PLACEMENT_FILE);
		if (file != null && file.exists())
			return file;
		return null;
	}

	public AdInfo getAdInfo() {
		return adInfoObj;
	}

	public void loadInterstitialAd(Context context) {
		loadInterstitialAd(context, "", new TAdListener());
	}

	public void loadInterstitialAd(Context context, TAdListener listener) {
		loadInterstitialAd(context, "", listener);
	}

	public void loadInterstitialAd(Context context, String placementName) {
		loadInterstitialAd(context, placementName, new TAdListener());
	}

	public void loadInterstitialAd(Context context, String placementName, TAdListener listener) {
		AdmobAdapter.getInstance().loadInterstitial(context, placementName, listener);
	}

	public void showInterstitial() {
		showInterstitial("");
	}

	public void showInterstitial(String placementName) {
		AdmobAdapter.getInstance().showInterstitial(placementName);
	}

	/**
	 * Only registers the listener for IronSource reward video callbacks; no ad request is made
	 * here.
	 */
	public void loadRewardVideo(TAdListener listener) {
		IronSourceAdapter.getInstance().setRewardVideoListener(listener);
	}

	/**
	 * Passes a null name, so the adapter shows the last loaded banner or, if there is none, loads
	 * the first configured one.
	 */
	public void showBanner(ViewGroup viewGroup, Context context) {
		AdmobAdapter.getInstance().showBanner(viewGroup, context, null);
	}

	public void loadNative(Context context, TAdListener listener) {
		AdmobAdapter.getInstance().loadNative(context, "", 1, listener);
	}

	public void loadNative(Context context, int layout, TAdListener listener) {
		AdmobAdapter.getInstance().loadNative(context, "", layout, listener);
	}

	public void loadNative(Context context, String nativeName, int layout, TAdListener listener) {
		AdmobAdapter.getInstance().loadNative(context, nativeName, layout, listener);
	}

}

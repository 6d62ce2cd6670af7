/*
 * Checks AdManager and its adapters under Robolectric. Before each test the singletons are reset.
 * Each test runs init against the bundled placement asset or a file written to external storage,
 * then loads and shows ads and checks the Logcat lines ShadowLog captured and the events a
 * RecordingListener recorded. Load results arrive on the main looper, so a test must idle it
 * before they reach a listener.
 */
package com.mireno.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Environment;
import android.os.Looper;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.ironsource.mediationsdk.IronSource;
import com.mireno.bean.AdmobInfo;
import com.mireno.listener.TAdListener;
import com.mireno.logging.Logger;
import com.mireno.logging.StreamUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {

	/**
	 * Records each event as a short string in arrival order, so a test compares the whole list;
	 * for a native load it records whether the ad was non-null.
	 */
	static class RecordingListener extends TAdListener {
		final List<String> heard = new ArrayList<>();

		@Override
		public void onAdLoaded() {
			heard.add("loaded");
		}

		@Override
		public void onAdLoaded(UnifiedNativeAd ad) {
			heard.add("native " + (ad != null));
		}

		@Override
		public void onAdOpened() {
			heard.add("opened");
		}

		@Override
		public void onAdFailedToLoad(int errorCode) {
			heard.add("failed " + errorCode);
		}

		@Override
		public void onRewardedVideoAvailabilityChanged(boolean available) {
			heard.add("available " + available);
		}
	}

	/**
	 * JUnit makes a new instance for each test, so each test gets its own activity.
	 */
	private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
	private AdManager adManager;

	@Before
	public void resetSingletons() {
		// The singletons keep state between tests, so each static instance field is cleared and
		// getInstance builds a fresh one. IronSource's stored app key is cleared too, or a
		// rewarded-video listener would hear availability before init.
		for (Class<?> type : Arrays.asList(AdManager.class, AdmobAdapter.class, IronSourceAdapter.class))
			ReflectionHelpers.setStaticField(type, "instance", null);
		ReflectionHelpers.setStaticField(IronSource.class, "appKey", null);
		// Any AsyncTask work the SDK starts is done before the next line runs.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		adManager = AdManager.getInstance();
	}

	private void init() {
		adManager.init(activity);
		// Idling delivers what init posted, such as the results of loads it starts in test mode.
		idle();
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static List<String> logs(String tag) {
		return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
	}

	/** Puts the shipped placement, with a pattern replaced, in external storage's TRAN folder. */
	private void overridePlacement(String pattern, String replacement) throws Exception {
		// Tests then expect this file's values after init, for example sdcard-app-id, so the file
		// is read instead of the asset.
		String placement = new String(StreamUtils.readBytes(activity.getAssets().open("placement.txt")));
		File file = new File(Environment.getExternalStorageDirectory(), "TRAN/placement.txt");
		file.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(file)) {
			// replaceAll takes a regular expression, so a caller can blank several ids with one
			// pattern.
			out.write(placement.replaceAll(pattern, replacement).getBytes());
		}
	}

	@Test
	public void initReadsTheAssetAndStartsBothNetworks() {
		init();
		assertEquals("admob-app-id", adManager.getAdInfo().getAdmobInfo().getAppId());
		// With test off, init gives the asset's AdMob app id to MobileAds, validates the
		// integration once, sets the user id and then starts IronSource with its app key.
		assertEquals(Arrays.asList("initialize admob-app-id"), logs("MobileAds"));
		assertEquals(1, logs("IntegrationHelper").size());
		assertEquals(Arrays.asList("setUserId userId", "init ironsource-app-key"), logs("IronSource"));
		// With test off, nothing is loaded ahead of time.
		assertTrue(AdmobAdapter.getInstance().interstitialAds.isEmpty());
	}

	@Test
	public void testModeOverridesTheAssetAndPreparesEveryPlacement() throws Exception {
		// With test true in the file, init prepares every placement: both interstitials and both
		// banners exist, and idling has already loaded interstitial2.
		overridePlacement("\"test\": false", "\"test\": true");
		init();
		assertEquals(2, logs("IntegrationHelper").size());
		AdmobAdapter admob = AdmobAdapter.getInstance();
		assertEquals(new HashSet<>(Arrays.asList("interstitial1", "interstitial2")), admob.interstitialAds.keySet());
		assertEquals(new HashSet<>(Arrays.asList("banner1", "banner2")), admob.bannerAds.keySet());
		assertTrue(admob.interstitialAds.get("interstitial2").isLoaded());
	}

	@Test
	public void placementFileWithTestOffIsReadButPreparesNothing() throws Exception {
		// Only the app id changes and test stays false, so the file's id reaches MobileAds while
		// nothing is prepared.
		overridePlacement("admob-app-id", "sdcard-app-id");
		init();
		assertEquals(Arrays.asList("initialize sdcard-app-id"), logs("MobileAds"));
		assertEquals(1, logs("IntegrationHelper").size());
		assertTrue(AdmobAdapter.getInstance().interstitialAds.isEmpty());
	}

	@Test
	public void interstitialsLoadByNameAndShowWhenReady() {
		init();
		// With nothing loaded, this show and the named show before idling each log one not-ready
		// line, which makes the two lines counted.
		adManager.showInterstitial();
		RecordingListener first = new RecordingListener(), second = new RecordingListener();
		// Without a name the load uses the first interstitial, interstitial1.
		adManager.loadInterstitialAd(activity, first);
		adManager.loadInterstitialAd(activity, "interstitial2", second);
		adManager.showInterstitial("interstitial1");
		assertEquals(2, logs("adSdk").stream().filter(msg -> msg.contains("interstitialAd is not ready")).count());

		idle();
		adManager.showInterstitial("interstitial1");
		assertEquals(Arrays.asList("loaded", "opened"), first.heard);
		// Without a name, this show opens interstitial2, which was loaded after interstitial1, so
		// second hears opened.
		adManager.showInterstitial();
		assertEquals(Arrays.asList("loaded", "opened"), second.heard);
	}

	@Test
	public void adUnitsWithoutIdFailToLoad() throws Exception {
		// Blanks the ids matching the pattern; both unnamed loads fail with error 1, so the first
		// interstitial and first native placement must be among them.
		overridePlacement("\"[a-z]+-unit-1\"", "\"\"");
		init();
		RecordingListener interstitial = new RecordingListener(), nativeAd = new RecordingListener();
		adManager.loadInterstitialAd(activity, interstitial);
		adManager.loadNative(activity, nativeAd);
		idle();
		// The show after a failed load gives the listener nothing more.
		adManager.showInterstitial();
		assertEquals(Arrays.asList("failed 1"), interstitial.heard);
		assertEquals(Arrays.asList("failed 1"), nativeAd.heard);
	}

	@Test
	public void showBannerPutsTheLastLoadedOrFirstBannerIntoTheGroup() {
		init();
		FrameLayout first = new FrameLayout(activity), second = new FrameLayout(activity);
		// With no banner loaded yet, the first one, banner1, is added at once without idling.
		adManager.showBanner(first, activity);
		AdView banner1 = AdmobAdapter.getInstance().bannerAds.get("banner1");
		assertSame(banner1, first.getChildAt(0));

		// The same AdView moves: it leaves first, since a view can have only one parent.
		adManager.showBanner(second, activity);
		assertEquals(0, first.getChildCount());
		assertSame(banner1, second.getChildAt(0));

		RecordingListener listener = new RecordingListener();
		// showBanner runs before idling, yet first ends up holding banner2, the banner whose load
		// was started last.
		AdView banner2 = AdmobAdapter.getInstance().loadBanner(activity, "banner2", listener);
		adManager.showBanner(first, activity);
		idle();
		assertSame(banner2, first.getChildAt(0));
		assertEquals(Arrays.asList("loaded"), listener.heard);
	}

	@Test
	public void loadNativeHandsTheAdToTheListener() {
		init();
		RecordingListener listener = new RecordingListener();
		// Loads native2 by name; idling delivers a non-null ad through the UnifiedNativeAd
		// overload.
		adManager.loadNative(activity, "native2", 0, listener);
		idle();
		assertEquals(Arrays.asList("native true"), listener.heard);
	}

	@Test
	public void rewardedVideoEventsReachTheListener() {
		RecordingListener listener = new RecordingListener();
		// Registering before init hears nothing; availability true arrives during init, so the
		// listener is kept across init.
		adManager.loadRewardVideo(listener);
		assertTrue(listener.heard.isEmpty());
		init();
		assertEquals(Arrays.asList("available true"), listener.heard);
	}

	@Test
	public void placementLookupsGiveTheFirstForNoNameAndNullForAnUnknownOne() {
		init();
		AdmobInfo admob = adManager.getAdInfo().getAdmobInfo();
		// An empty or null name gives the first placement of its kind, and an unknown name gives
		// null, not the first.
		assertEquals("interstitial1", admob.getInteritailByName("").getInteritailIdName());
		assertEquals("banner1", admob.getBannerByName(null).getBannerIdName());
		assertEquals("native1", admob.getNativeByName("").getNativeIdName());
		assertEquals("native2", admob.getNativeByName("native2").getNativeIdName());
		assertNull(admob.getInteritailByName("unknown"));
		assertNull(admob.getBannerByName("unknown"));
		assertNull(admob.getNativeByName("unknown"));
	}

	@Test
	public void unknownPlacementNamesFailToLoad() {
		init();
		RecordingListener interstitial = new RecordingListener(), nativeAd = new RecordingListener();
		// Unknown names fail at once, before any idle, and showBanner adds no view.
		adManager.loadInterstitialAd(activity, "unknown", interstitial);
		adManager.loadNative(activity, "unknown", 0, nativeAd);
		FrameLayout group = new FrameLayout(activity);
		AdmobAdapter.getInstance().showBanner(group, activity, "unknown");
		assertEquals(Arrays.asList("failed 1"), interstitial.heard);
		assertEquals(Arrays.asList("failed 1"), nativeAd.heard);
		assertEquals(0, group.getChildCount());
	}

	@Test
	public void loggerWritesUnderAdSdkOnlyWhileEnabled() {
		Logger.log("Tag", "message");
		// Logger.enabled is a static switch shared by all tests, so finally restores it even if
		// log throws.
		Logger.enabled = false;
		try {
			Logger.log("Tag", "hidden");
		} finally {
			Logger.enabled = true;
		}
		// Logger writes under adSdk with the tag and message joined by a comma and space; the
		// disabled call adds nothing.
		assertEquals(Arrays.asList("Tag, message"), logs("adSdk"));
	}
}

/*
 * Admob section of the placement configuration: an app id and lists of banner, interstitial and
 * native entries, each pairing a lookup name with an ad unit id. The three lookup methods share
 * one rule: a null or empty name returns the first entry, otherwise the first entry whose name
 * matches exactly, or null if none does.
 */
package com.mireno.bean;

import java.util.List;

public class AdmobInfo {
	private String appId;

	public void setAppId(String appId) {
		this.appId = appId;
	}

	public String getAppId() {
		return appId;
	}

	private List<BannerInfo> bannerInfo;

	public void setBannerInfo(List<BannerInfo> bannerInfo) {
		this.bannerInfo = bannerInfo;
	}

	public List<BannerInfo> getBannerInfo() {
		return bannerInfo;
	}

	private List<InteritailInfo> interitailInfo;

	public void setInteritailInfo(List<InteritailInfo> interitailInfo) {
		this.interitailInfo = interitailInfo;
	}

	public List<InteritailInfo> getInteritailInfo() {
		return interitailInfo;
	}

	private List<NativeInfo> nativeInfo;

	public void setNativeInfo(List<NativeInfo> nativeInfo) {
		this.nativeInfo = nativeInfo;
	}

	public List<NativeInfo> getNativeInfo() {
		return nativeInfo;
	}

	/**
	 * The default case needs a non-null list with at least one entry. Example: with entries named
	 * "a" and "b", "b" returns the second entry, "" returns "a", and "c" returns null.
	 */
	public InteritailInfo getInteritailByName(String interitailName) {
		if (interitailName == null || interitailName.equals(""))
			return interitailInfo.get(0);
		for (InteritailInfo interitailInfo : interitailInfo)
			if (interitailName.equals(interitailInfo.getInteritailIdName()))
				return interitailInfo;

		return null;
	}

	public BannerInfo getBannerByName(String bannerName) {
		if (bannerName == null || bannerName.equals(""))
			return bannerInfo.get(0);
		for (BannerInfo bannerInfo : bannerInfo)
			if (bannerName.equals(bannerInfo.getBannerIdName()))
				return bannerInfo;

		return null;
	}

	public NativeInfo getNativeByName(String nativeName) {

		if (nativeName == null || nativeName.equals(""))
			return nativeInfo.get(0);

		for (NativeInfo nativeInfo : nativeInfo)
			if (nativeName.equals(nativeInfo.getNativeIdName()))
				return nativeInfo;

		return null;
	}
}

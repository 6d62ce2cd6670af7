/*
 * Banner entry of the placement configuration, pairing the name used for lookup and caching with
 * the Admob ad unit id.
 */
package com.mireno.bean;

public class BannerInfo {
	private String bannerIdName;

	public void setBannerIdName(String bannerIdName) {
		this.bannerIdName = bannerIdName;
	}

	public String getBannerIdName() {
		return bannerIdName;
	}

	private String bannerId;

	public void setBannerId(String bannerId) {
		this.bannerId = bannerId;
	}

	public String getBannerId() {
		return bannerId;
	}

}

/*
 * Interstitial entry of the placement configuration: the name that loadInterstitial and
 * showInterstitial use as a cache key, plus the Admob ad unit id.
 */
package com.mireno.bean;

public class InteritailInfo {
	private String interitailIdName;

	public void setInteritailIdName(String interitailIdName) {
		this.interitailIdName = interitailIdName;
	}

	public String getInteritailIdName() {
		return interitailIdName;
	}

	private String interitailId;

	public void setInteritailId(String interitailId) {
		this.interitailId = interitailId;
	}

	public String getInteritailId() {
		return interitailId;
	}

}

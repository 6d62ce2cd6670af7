/*
 * Root of the placement configuration that Gson fills from JSON: a test flag plus one Admob and
 * one IronSource section, matched to JSON keys by field name.
 */
package com.mireno.bean;

public class AdInfo {
	public boolean test;

	private AdmobInfo AdmobInfo;

	public void setAdmobInfo(AdmobInfo AdmobInfo) {
		this.AdmobInfo = AdmobInfo;
	}

	public AdmobInfo getAdmobInfo() {
		return AdmobInfo;
	}

	private IronSourceInfo IronSourceInfo;

	public void setIronSourceInfo(IronSourceInfo IronSourceInfo) {
		this.IronSourceInfo = IronSourceInfo;
	}

	public IronSourceInfo getIronSourceInfo() {
		return IronSourceInfo;
	}

}

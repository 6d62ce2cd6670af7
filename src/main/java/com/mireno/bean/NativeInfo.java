/*
 * Native ad entry of the placement configuration, pairing the lookup name with the ad unit id that
 * AdLoader.Builder receives.
 */
package com.mireno.bean;

public class NativeInfo {
	private String nativeIdName;

	public void setNativeIdName(String nativeIdName) {
		this.nativeIdName = nativeIdName;
	}

	public String getNativeIdName() {
		return nativeIdName;
	}

	private String nativeId;

	public void setNativeId(String nativeId) {
		this.nativeId = nativeId;
	}

	public String getNativeId() {
		return nativeId;
	}

}

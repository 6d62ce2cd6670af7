// Stand-in for IronSource's SupersonicConfig: with no ad network, its setting changes nothing.
package com.ironsource.adapters.supersonicads;

public class SupersonicConfig {
	private static final SupersonicConfig configObj = new SupersonicConfig();

	public static SupersonicConfig getConfigObj() {
		return configObj;
	}

	public void setClientSideCallbacks(boolean clientSideCallbacks) {
	}
}

// Stand-in for IronSource's SupersonicConfig: it holds the client-side callbacks setting.
package com.ironsource.adapters.supersonicads;

public class SupersonicConfig {
	private static final SupersonicConfig configObj = new SupersonicConfig();
	private boolean clientSideCallbacks;

	public static SupersonicConfig getConfigObj() {
		return configObj;
	}

	public void setClientSideCallbacks(boolean clientSideCallbacks) {
		this.clientSideCallbacks = clientSideCallbacks;
	}
}

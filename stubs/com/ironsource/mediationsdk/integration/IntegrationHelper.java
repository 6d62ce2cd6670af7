// Stand-in for IronSource's IntegrationHelper: it logs the activity it is given.
package com.ironsource.mediationsdk.integration;

import android.app.Activity;
import android.util.Log;

public class IntegrationHelper {

	public static void validateIntegration(Activity activity) {
		Log.i("IntegrationHelper", "validateIntegration " + activity.getClass().getName());
	}

}

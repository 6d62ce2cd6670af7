/*
 * Writes info-level log lines under one fixed tag, prefixed with the caller's tag, while enabled
 * is true.
 */
package com.mireno.logging;

import android.util.Log;

public final class Logger {

	public static boolean	enabled	= true;

	public static void log(String tag, String message) {
		if (enabled)
			Log.i("adSdk", tag + ", " + message);
	}

}

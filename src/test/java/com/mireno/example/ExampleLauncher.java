/*
 * Runs ExampleActivity under Robolectric and copies its Logcat lines to standard output.
 */
package com.mireno.example;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** Starts ExampleActivity under Robolectric and prints the log: mvn -q test -Dtest=ExampleLauncher */
@RunWith(RobolectricTestRunner.class)
public class ExampleLauncher {

	@Test
	public void launch() {
		ShadowLog.stream = System.out;
		// Runs AsyncTask work at once on this thread.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		Robolectric.buildActivity(ExampleActivity.class).setup();
		// Delivers the load results posted to the main looper, so the listeners log before the
		// test ends.
		shadowOf(Looper.getMainLooper()).idle();
	}
}

/*
 * Stand-in for the Flurry analytics SDK, which no registry here serves. It sends nothing: it only
 * lets the app's calls run.
 */
package com.flurry.android;

import android.content.Context;

public final class FlurryAgent {
	private FlurryAgent() {
	}

	public static void onStartSession(Context context, String apiKey) {
	}

	public static void onEndSession(Context context) {
	}
}

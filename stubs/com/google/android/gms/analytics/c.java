// Stand-in for Google Analytics' GoogleAnalytics (com.google.android.gms.analytics.c): logs, sends nothing.
package com.google.android.gms.analytics;

import android.content.Context;
import android.util.Log;

public final class c {
	static final String TAG = "Analytics";
	private static c instance;

	boolean optOut;
	boolean dryRun;

	private c() {
	}

	/** The one instance. */
	public static synchronized c a(Context context) {
		if (instance == null)
			instance = new c();
		return instance;
	}

	/** Opt out: hits are dropped. */
	public void b(boolean optOut) {
		this.optOut = optOut;
		Log.i(TAG, "opt out " + optOut);
	}

	/** Dry run (nothing is ever sent here). */
	public void a(boolean dryRun) {
		this.dryRun = dryRun;
		Log.i(TAG, "dry run " + dryRun);
	}

	/** A tracker for this tracking id (newTracker). */
	public l c(String trackingId) {
		return new l(this, trackingId);
	}
}

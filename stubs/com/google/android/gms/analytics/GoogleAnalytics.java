// Stand-in for Google Analytics' GoogleAnalytics: logs, sends nothing.
package com.google.android.gms.analytics;

import android.content.Context;
import android.util.Log;

public final class GoogleAnalytics {
	static final String TAG = "Analytics";
	private static GoogleAnalytics instance;

	boolean optOut;
	boolean dryRun;

	private GoogleAnalytics() {
	}

	/** The one instance. */
	public static synchronized GoogleAnalytics getInstance(Context context) {
		if (instance == null)
			instance = new GoogleAnalytics();
		return instance;
	}

	/** Opt out: hits are dropped. */
	public void setAppOptOut(boolean optOut) {
		this.optOut = optOut;
		Log.i(TAG, "opt out " + optOut);
	}

	/** Dry run (nothing is ever sent here). */
	public void setDryRun(boolean dryRun) {
		this.dryRun = dryRun;
		Log.i(TAG, "dry run " + dryRun);
	}

	/** A tracker for this tracking id. */
	public Tracker newTracker(String trackingId) {
		return new Tracker(this, trackingId);
	}
}

package kr.seldano.sherlock;

import android.app.Application;

/**
 * The application. LOCK guards the app's files and the sound pool; the two analytics trackers are
 * made on first use and kept for the life of the process.
 */
public final class Sherlock extends Application {
	/** Held while a data file is read or written and while the sound pool is released. */
	public static final Object LOCK = new Object();

	// The tracking ids are not known here and stay blank.
	private static final String PRIMARY_TRACKING_ID = "";
	private static final String SECONDARY_TRACKING_ID = "";

	private com.google.android.gms.analytics.Tracker primaryTracker;
	private com.google.android.gms.analytics.Tracker secondaryTracker;

	/** Screen views, app events, timings and exceptions. */
	synchronized com.google.android.gms.analytics.Tracker getPrimaryTracker() {
		if (primaryTracker == null)
			primaryTracker = com.google.android.gms.analytics.GoogleAnalytics.getInstance(this).newTracker(PRIMARY_TRACKING_ID);
		return primaryTracker;
	}

	/** Ad events. */
	synchronized com.google.android.gms.analytics.Tracker getSecondaryTracker() {
		if (secondaryTracker == null)
			secondaryTracker = com.google.android.gms.analytics.GoogleAnalytics.getInstance(this).newTracker(SECONDARY_TRACKING_ID);
		return secondaryTracker;
	}
}

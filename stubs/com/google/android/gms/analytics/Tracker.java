// Stand-in for Google Analytics' Tracker: logs each hit with android.util.Log.
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.Map;

public final class Tracker {
	private final GoogleAnalytics analytics;
	private final String trackingId;
	private String screenName;

	Tracker(GoogleAnalytics analytics, String trackingId) {
		this.analytics = analytics;
		this.trackingId = trackingId;
	}

	/** Sets the screen name sent with later hits. */
	public void setScreenName(String screenName) {
		this.screenName = screenName;
	}

	/** Sends a hit: logged, or dropped when opted out. */
	public void send(Map<String, String> hit) {
		if (analytics.optOut) {
			Log.i(GoogleAnalytics.TAG, "dropped (opt out) " + trackingId + " " + screenName + " " + hit);
			return;
		}
		Log.i(GoogleAnalytics.TAG, "hit " + trackingId + " " + screenName + " " + hit);
	}
}

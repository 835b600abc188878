// Stand-in for Google Analytics' Tracker (com.google.android.gms.analytics.l): logs each hit with android.util.Log.
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.Map;

public final class l {
	private final c analytics;
	private final String trackingId;
	private String screenName;

	l(c analytics, String trackingId) {
		this.analytics = analytics;
		this.trackingId = trackingId;
	}

	/** Sets the screen name sent with later hits. */
	public void a(String screenName) {
		this.screenName = screenName;
	}

	/** Sends a hit: logged, or dropped when opted out. */
	public void a(Map<String, String> hit) {
		if (analytics.optOut) {
			Log.i(c.TAG, "dropped (opt out) " + trackingId + " " + screenName + " " + hit);
			return;
		}
		Log.i(c.TAG, "hit " + trackingId + " " + screenName + " " + hit);
	}
}

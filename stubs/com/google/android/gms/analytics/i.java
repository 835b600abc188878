// Stand-in for Google Analytics' HitBuilders.TimingBuilder (com.google.android.gms.analytics.i).
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class i {
	private final Map<String, String> hit = new HashMap<String, String>();

	public i() {
		hit.put("&t", "timing");
	}

	/** Variable. */
	public i b(String variable) {
		hit.put("&utv", variable);
		return this;
	}

	/** Value (time). */
	public i a(long value) {
		hit.put("&utt", Long.toString(value));
		return this;
	}

	/** Name (category). */
	public i a(String name) {
		hit.put("&utc", name);
		return this;
	}

	/** Label. */
	public i c(String label) {
		hit.put("&utl", label);
		return this;
	}

	/** The timing hit. */
	public Map<String, String> a() {
		return new HashMap<String, String>(hit);
	}
}

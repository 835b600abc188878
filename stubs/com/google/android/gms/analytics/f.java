// Stand-in for Google Analytics' HitBuilders.EventBuilder (com.google.android.gms.analytics.f).
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class f {
	private final Map<String, String> hit = new HashMap<String, String>();

	public f() {
		hit.put("&t", "event");
	}

	/** Category. */
	public f a(String category) {
		hit.put("&ec", category);
		return this;
	}

	/** Action. */
	public f b(String action) {
		hit.put("&ea", action);
		return this;
	}

	/** Label. */
	public f c(String label) {
		hit.put("&el", label);
		return this;
	}

	/** Value. */
	public f a(long value) {
		hit.put("&ev", Long.toString(value));
		return this;
	}

	/** The event hit. */
	public Map<String, String> a() {
		return new HashMap<String, String>(hit);
	}
}

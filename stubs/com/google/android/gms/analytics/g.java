// Stand-in for Google Analytics' HitBuilders.ExceptionBuilder (com.google.android.gms.analytics.g).
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class g {
	private final Map<String, String> hit = new HashMap<String, String>();

	public g() {
		hit.put("&t", "exception");
	}

	/** Description. */
	public g a(String description) {
		hit.put("&exd", description);
		return this;
	}

	/** Fatal. */
	public g a(boolean fatal) {
		hit.put("&exf", fatal ? "1" : "0");
		return this;
	}

	/** The exception hit. */
	public Map<String, String> a() {
		return new HashMap<String, String>(hit);
	}
}

// Stand-in for Google Analytics' HitBuilders.ScreenViewBuilder (com.google.android.gms.analytics.e).
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class e {
	/** The screen view hit. */
	public Map<String, String> a() {
		Map<String, String> hit = new HashMap<String, String>();
		hit.put("&t", "screenview");
		return hit;
	}
}

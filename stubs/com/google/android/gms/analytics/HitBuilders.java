// Stand-in for Google Analytics' HitBuilders: each builder makes the map of one hit.
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

/**
 * These builders carry only the fields set below; the library's HitBuilder also offers setters
 * such as set and setCustomDimension, which this stub lacks.
 */
public class HitBuilders {

	/** Puts a hit's fields into a map, beginning with its type. */
	static class HitBuilder {
		final Map<String, String> hit = new HashMap<String, String>();

		HitBuilder(String type) {
			hit.put("&t", type);
		}

		/** The hit. */
		public Map<String, String> build() {
			return new HashMap<String, String>(hit);
		}
	}

	public static class ScreenViewBuilder extends HitBuilder {
		public ScreenViewBuilder() {
			super("screenview");
		}
	}

	public static class EventBuilder extends HitBuilder {
		public EventBuilder() {
			super("event");
		}

		public EventBuilder setCategory(String category) {
			hit.put("&ec", category);
			return this;
		}

		public EventBuilder setAction(String action) {
			hit.put("&ea", action);
			return this;
		}

		public EventBuilder setLabel(String label) {
			hit.put("&el", label);
			return this;
		}

		public EventBuilder setValue(long value) {
			hit.put("&ev", Long.toString(value));
			return this;
		}
	}

	public static class ExceptionBuilder extends HitBuilder {
		public ExceptionBuilder() {
			super("exception");
		}

		public ExceptionBuilder setDescription(String description) {
			hit.put("&exd", description);
			return this;
		}

		public ExceptionBuilder setFatal(boolean fatal) {
			hit.put("&exf", fatal ? "1" : "0");
			return this;
		}
	}

	public static class TimingBuilder extends HitBuilder {
		public TimingBuilder() {
			super("timing");
		}

		public TimingBuilder setCategory(String category) {
			hit.put("&utc", category);
			return this;
		}

		public TimingBuilder setVariable(String variable) {
			hit.put("&utv", variable);
			return this;
		}

		public TimingBuilder setValue(long value) {
			hit.put("&utt", Long.toString(value));
			return this;
		}

		public TimingBuilder setLabel(String label) {
			hit.put("&utl", label);
			return this;
		}
	}
}

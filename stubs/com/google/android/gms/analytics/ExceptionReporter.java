// Stand-in for Google Analytics' ExceptionReporter: reports an uncaught exception, then hands on.
package com.google.android.gms.analytics;

import android.content.Context;

public class ExceptionReporter implements Thread.UncaughtExceptionHandler {
	private final Tracker tracker;
	private final Thread.UncaughtExceptionHandler previous;
	private final Context context;

	public ExceptionReporter(Tracker tracker, Thread.UncaughtExceptionHandler previous, Context context) {
		this.tracker = tracker;
		this.previous = previous;
		this.context = context;
	}

	@Override
	public void uncaughtException(Thread thread, Throwable t) {
		tracker.send(new HitBuilders.ExceptionBuilder()
				.setDescription(new StandardExceptionParser(context, null).getDescription(thread.getName(), t))
				.setFatal(true).build());
		if (previous != null)
			previous.uncaughtException(thread, t);
	}
}

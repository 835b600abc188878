// Stand-in for Google Analytics' ExceptionReporter (com.google.android.gms.analytics.b): reports an uncaught exception, then hands on.
package com.google.android.gms.analytics;

import android.content.Context;

public class b implements Thread.UncaughtExceptionHandler {
	private final l tracker;
	private final Thread.UncaughtExceptionHandler previous;
	private final Context context;

	public b(l tracker, Thread.UncaughtExceptionHandler previous, Context context) {
		this.tracker = tracker;
		this.previous = previous;
		this.context = context;
	}

	@Override
	public void uncaughtException(Thread thread, Throwable t) {
		tracker.a(new g().a(new k(context, null).a(thread.getName(), t)).a(true).a());
		if (previous != null)
			previous.uncaughtException(thread, t);
	}
}

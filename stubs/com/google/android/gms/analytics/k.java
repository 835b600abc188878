// Stand-in for Google Analytics' StandardExceptionParser (com.google.android.gms.analytics.k): describes an exception.
package com.google.android.gms.analytics;

import android.content.Context;

import java.util.Collection;

public class k {
	private final Collection<String> packages;

	/** packages: the frame described is the first in one of them; null takes the top frame. */
	public k(Context context, Collection<String> packages) {
		this.packages = packages;
	}

	/** "Exception (@Class:method:line) {thread}", from the root cause. */
	public String a(String threadName, Throwable t) {
		Throwable cause = t;
		while (cause.getCause() != null && cause.getCause() != cause)
			cause = cause.getCause();
		StackTraceElement[] frames = cause.getStackTrace();
		StackTraceElement frame = frames.length > 0 ? frames[0] : null;
		if (packages != null)
			search: for (StackTraceElement candidate : frames)
				for (String pkg : packages)
					if (candidate.getClassName().startsWith(pkg)) {
						frame = candidate;
						break search;
					}
		StringBuilder text = new StringBuilder(cause.getClass().getSimpleName());
		if (frame != null)
			text.append(" (@").append(frame.getClassName()).append(':')
					.append(frame.getMethodName()).append(':').append(frame.getLineNumber()).append(')');
		if (threadName != null)
			text.append(" {").append(threadName).append('}');
		return text.toString();
	}
}

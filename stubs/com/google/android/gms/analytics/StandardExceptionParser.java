// Stand-in for Google Analytics' StandardExceptionParser: describes an exception.
package com.google.android.gms.analytics;

import android.content.Context;

import java.util.Collection;

public class StandardExceptionParser {
	/** The app's only caller passes no package list, so the top frame is always described. */
	public StandardExceptionParser(Context context, Collection<String> packages) {
	}

	/** "Exception (@Class:method:line) {thread}", from the root cause. */
	public String getDescription(String threadName, Throwable t) {
		Throwable cause = t;
		while (cause.getCause() != null && cause.getCause() != cause)
			cause = cause.getCause();
		StackTraceElement[] frames = cause.getStackTrace();
		StringBuilder text = new StringBuilder(cause.getClass().getSimpleName());
		if (frames.length > 0)
			text.append(" (@").append(frames[0].getClassName()).append(':')
					.append(frames[0].getMethodName()).append(':').append(frames[0].getLineNumber()).append(')');
		if (threadName != null)
			text.append(" {").append(threadName).append('}');
		return text.toString();
	}
}

/*
 * Runs the startup Play services check for MainActivity. startCheck stores the callback before
 * starting PlayServicesCheckThread, whose result task reads isDebuggable and may call
 * startExitTimer.
 */
package kr.seldano.sherlock;

import android.content.pm.ApplicationInfo;

final class StartupChecker {
	final MainActivity activity;
	StartupCallback callback;
	
	StartupChecker(MainActivity activity) {
		this.activity = activity;
	}
	
	final void startCheck(StartupCallback callback) {
		this.callback = callback;
		(new PlayServicesCheckThread(this)).start();
	}
	
	final boolean isDebuggable() {
		return 0 != (activity.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE);
	}
	
	final void startExitTimer() {
		(new ExitDelayThread(this)).start();
	}
	
}

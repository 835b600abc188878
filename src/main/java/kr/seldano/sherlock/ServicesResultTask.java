/*
 * Passes the Play services check to the StartupChecker's callback on the UI thread. Code 0, the
 * library's success value, calls onStartupOk, and any other code calls onStartupError.
 */
package kr.seldano.sherlock;

class ServicesResultTask implements Runnable {
	private final PlayServicesCheckThread thread;
	private final int errorCode;
	
	ServicesResultTask(PlayServicesCheckThread thread, int errorCode) {
		this.thread = thread;
		this.errorCode = errorCode;
	}
	
	@Override public void run() {
		if (thread.owner.isDebuggable()) {
			// debuggable builds are always reported with this special code
			thread.owner.callback.onStartupError(63078);
		} else {
			if (errorCode == 0) {
				thread.owner.callback.onStartupOk();
			} else {
				thread.owner.callback.onStartupError(errorCode);
			}
			// Codes 0 and 2 leave the app running; any other code also starts ExitDelayThread, so
			// code 9, for example, reports the error and later ends the activity.
			if (errorCode != 0 && errorCode != 2) {
				thread.owner.startExitTimer();
			}
		}
	}
}

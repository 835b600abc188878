package kr.seldano.sherlock;

/**
 * The exit timer of a failed startup check: waits 30 s (as the debuggable path does), then
 * finishes the checker's activity on the UI thread.
 */
class ExitDelayThread extends Thread {
	final StartupChecker checker;

	ExitDelayThread(StartupChecker checker) {
		this.checker = checker;
	}

	@Override public void run() {
		try {
			// An interrupt only cuts the wait short; the activity still finishes.
			Thread.sleep(30000L);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		checker.activity.runOnUiThread(new FinishTask(this));
	}
}

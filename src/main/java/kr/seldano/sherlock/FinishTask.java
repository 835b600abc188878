/*
 * Runnable used by ExitDelayThread that finishes the activity reached through its StartupChecker.
 */
package kr.seldano.sherlock;

class FinishTask implements Runnable {
	final ExitDelayThread owner;
	
	FinishTask(ExitDelayThread owner) {
		this.owner = owner;
	}
	
	@Override public void run() {
		owner.checker.activity.finish();
	}
}

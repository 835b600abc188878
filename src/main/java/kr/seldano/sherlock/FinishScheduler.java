package kr.seldano.sherlock;

/**
 * Waits the delay on its own thread, then finishes the activity on the UI thread.
 */
class FinishScheduler extends Thread {
	final MainActivity activity;
	private final long delay;

	FinishScheduler(MainActivity activity, long delay) {
		this.activity = activity;
		this.delay = delay;
	}

	@Override public void run() {
		try {
			// An interrupt only cuts the wait short; the activity still finishes.
			Thread.sleep(delay);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		activity.runOnUiThread(new FinishRunnable(this));
	}
}

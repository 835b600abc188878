/*
 * Reports sound loading to the chord stack screen through a one-time loading toast, the window
 * progress bar, load-time tracking and an error toast.
 */
package kr.seldano.sherlock;

class SoundLoadCallback implements SoundCallback {
	final ChordStackBaseActivity activity;

	SoundLoadCallback(ChordStackBaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onNotReady() {
		if (activity.loadToastPending) {
			activity.runOnUiThread(new LoadingToastRunnable(this));
			activity.loadToastPending = false;
		}
	}

	@Override
	public void onProgress(float progress) {
		activity.setProgressBarVisibility(true);
		// Window progress runs from 0 to 10000, so a fraction of 0.25 shows as 2500.
		activity.setProgress((int) (progress * 10000));
	}

	@Override
	public void onComplete(long elapsed) {
		activity.setProgressBarVisibility(false);
		// An elapsed value of -1 is not tracked.
		if (elapsed != -1)
			activity.trackEventWithValue("사운드", elapsed, "로딩");
	}

	@Override
	public void onError(Exception e) {
		activity.trackException(e, false);
		activity.runOnUiThread(new ErrorToastRunnable(this));
	}
}

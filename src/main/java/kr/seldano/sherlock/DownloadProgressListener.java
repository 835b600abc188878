/*
 * Receives sound-loading callbacks for the main activity. It shows the progress bar while loading,
 * hides it and times the load on completion, and reports errors to analytics along with a toast.
 */
package kr.seldano.sherlock;

class DownloadProgressListener implements SoundCallback {
	final MainActivity activity;
	
	DownloadProgressListener(MainActivity activity) {
		this.activity = activity;
	}
	
	@Override public void onNotReady() {
		// The paused flag limits the loading toast to one showing; clearing it here keeps repeated
		// not-ready calls silent until the activity sets the flag again.
		if (activity.paused) {
			activity.runOnUiThread(new LoadingToast(this));
			activity.paused = false;
		}
	}
	
	@Override public void onProgress(float value) {
		activity.setProgressBarVisibility(true);
		// Scales the 0 to 1 fraction to the window progress range of 0 to 10000, so 0.25 becomes
		// 2500.
		activity.setProgress((int) (10000.0F * value));
	}
	
	@Override public void onComplete(long elapsedMillis) {
		activity.setProgressBarVisibility(false);
		if (elapsedMillis != -1L) {
			activity.trackEventWithValue("사운드", elapsedMillis, "로딩");
		}
	}
	
	@Override public void onError(Exception e) {
		activity.trackException(e, false);
		activity.runOnUiThread(new ErrorToast(this));
	}
}

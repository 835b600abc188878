/*
 * Background loop that checks the update checker's auth status every 30 seconds for as long as the
 * activity's resumed flag stays true. On the failing status it opens the store page, saves the
 * lesson database, finishes the activity and sends an analytics event.
 */
package kr.seldano.sherlock;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import kr.seldano.appetizer.TrialManager;

class AuthCheckThread extends Thread {
	private final MainActivity activity;

	AuthCheckThread(MainActivity activity) {
		this.activity = activity;
		// The flag is set here, before start, so the loop runs until something clears it; it is
		// read only after each sleep, so exit can lag by up to 30 seconds.
		this.activity.resumed = true;
	}

	@Override public void run() {
		while (this.activity.resumed) {
			try {
				Thread.sleep(30000L);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			Log.i("인증상태", "" + activity.updateChecker.getAuthStatus());
			// status 1638: this copy failed the check, send the user to the store page
			if (activity.updateChecker.getAuthStatus() == 1638) {
				activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri
						.parse("market://details?id=kr.seldano.sherlock")));
				activity.lessonDb.save();
				activity.finish();
				activity.trackEventWithLabel("해적사냥", TrialManager.getInstance(activity)
						.getVersionName(), TrialManager.getInstance(activity)
						.getTimeSinceInstall());
			}
		}
	}
}

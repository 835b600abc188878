/*
 * Shows the sound-loading toast. SoundLoadCallback posts it through runOnUiThread, at most once
 * per resume.
 */
package kr.seldano.sherlock;

import android.widget.Toast;

import kr.seldano.sherlock.drawable.StringIds;

class LoadingToastRunnable implements Runnable {

	final SoundLoadCallback callback;

	LoadingToastRunnable(SoundLoadCallback callback) {
		this.callback = callback;
	}

	@Override
	public void run() {
		Toast.makeText(callback.activity, StringIds.msg_sound_is_loading,
				Toast.LENGTH_SHORT).show();
	}

}

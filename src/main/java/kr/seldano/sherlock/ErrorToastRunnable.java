/*
 * Shows the sound error toast. SoundLoadCallback posts it through runOnUiThread, so it is made on
 * the UI thread.
 */
package kr.seldano.sherlock;

import android.widget.Toast;

import kr.seldano.sherlock.drawable.StringIds;

class ErrorToastRunnable implements Runnable {
	final SoundLoadCallback callback;

	ErrorToastRunnable(SoundLoadCallback callback) {
		this.callback = callback;
	}

	@Override
	public void run() {
		Toast.makeText(callback.activity, StringIds.msg_err_on_sound,
				Toast.LENGTH_SHORT).show();
	}

}

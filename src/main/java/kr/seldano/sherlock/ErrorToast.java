/*
 * UI-thread task posted by DownloadProgressListener.onError; it shows the msg_err_on_sound string
 * as a short toast, using the listener's activity as context.
 */
package kr.seldano.sherlock;

import android.widget.Toast;

import kr.seldano.sherlock.drawable.StringIds;

class ErrorToast implements Runnable {
	final DownloadProgressListener parent;
	
	ErrorToast(DownloadProgressListener parent) {
		this.parent = parent;
	}
	
	@Override public void run() {
		Toast.makeText(parent.activity, StringIds.msg_err_on_sound, Toast.LENGTH_SHORT).show();
	}
}

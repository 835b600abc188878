/*
 * UI-thread task posted from DownloadProgressListener.onNotReady; it shows the
 * msg_sound_is_loading string as a short toast.
 */
package kr.seldano.sherlock;

import android.widget.Toast;

import kr.seldano.sherlock.drawable.StringIds;

class LoadingToast implements Runnable {
	final DownloadProgressListener parent;
	
	LoadingToast(DownloadProgressListener parent) {
		this.parent = parent;
	}
	
	@Override public void run() {
		Toast.makeText(parent.activity, StringIds.msg_sound_is_loading, Toast.LENGTH_SHORT).show();
	}
}

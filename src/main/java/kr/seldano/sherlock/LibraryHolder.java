package kr.seldano.sherlock;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * The handler TriDLoader calls when the 3D ad engine is ready: the library screen's ads are
 * refreshed on the UI thread.
 */
class LibraryHolder extends Handler {
	final LibraryActivity activity;

	LibraryHolder(LibraryActivity activity) {
		super(Looper.getMainLooper());
		this.activity = activity;
	}

	@Override public void handleMessage(Message msg) {
		activity.runOnUiThread(new LibraryUpdater(this));
	}
}

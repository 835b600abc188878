package kr.seldano.sherlock;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * The handler TriDLoader calls when the 3D ad engine is ready: the stack screen's ads are
 * refreshed on the UI thread.
 */
class ChordStackHolder extends Handler {
	final ChordStackActivity activity;

	ChordStackHolder(ChordStackActivity activity) {
		super(Looper.getMainLooper());
		this.activity = activity;
	}

	@Override public void handleMessage(Message msg) {
		activity.runOnUiThread(new ChordStackUpdater(this));
	}
}

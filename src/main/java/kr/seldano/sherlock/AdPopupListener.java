/*
 * Implements the AdMixer CustomPopupListener callbacks as empty methods, so popup start, show,
 * close and no-popup events all pass with no action taken here.
 */
package kr.seldano.sherlock;

import com.admixer.CustomPopupListener;

class AdPopupListener implements CustomPopupListener {
	final App app;

	AdPopupListener(App app) {
		this.app = app;
	}

	@Override public void onStartedCustomPopup() {
	}

	@Override public void onWillShowCustomPopup(String protocol) {
	}

	@Override public void onShowCustomPopup(String protocol) {
	}

	@Override public void onWillCloseCustomPopup(String protocol) {
	}

	@Override public void onCloseCustomPopup(String protocol) {
	}

	@Override public void onHasNoCustomPopup() {
	}
}

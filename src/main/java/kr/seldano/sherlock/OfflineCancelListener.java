/*
 * Handles cancelling the offline dialog, for example with the back key: clears the App's dialog
 * reference and logs a cancel event with the time since install.
 */
package kr.seldano.sherlock;

import android.content.DialogInterface;

class OfflineCancelListener implements android.content.DialogInterface.OnCancelListener {
	private final AdDialogController window;

	OfflineCancelListener(final AdDialogController pWindow) {
		window = pWindow;
	}

	@Override
	public void onCancel(final DialogInterface pInterface) {
		window.app.dialog = null;
		window.app.trackEventWithLabel("인터넷끊김", "취소", window.app.authManager.getTimeSinceInstall());
	}
}

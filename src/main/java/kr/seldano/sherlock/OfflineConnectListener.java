/*
 * Connect button of the offline dialog: dismisses it, clears the App's dialog reference, and logs
 * the choice. It starts no other action.
 */
package kr.seldano.sherlock;

import android.content.DialogInterface;

class OfflineConnectListener implements android.content.DialogInterface.OnClickListener {
	private final AdDialogController window;

	OfflineConnectListener(final AdDialogController pWindow) {
		window = pWindow;
	}

	@Override
	public void onClick(final DialogInterface pInterface, final int pWhich) {
		pInterface.dismiss();
		window.app.dialog = null;
		window.app.trackEventWithLabel("인터넷끊김", "연결할게", window.app.authManager.getTimeSinceInstall());
	}
}

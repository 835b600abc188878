/*
 * Buy button of the offline dialog: opens the store page, dismisses the dialog, clears the App's
 * dialog reference, and logs the choice with the time since install.
 */
package kr.seldano.sherlock;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class OfflineBuyListener implements android.content.DialogInterface.OnClickListener {
	private final AdDialogController window;

	OfflineBuyListener(final AdDialogController pWindow) {
		window = pWindow;
	}

	@Override
	public void onClick(final DialogInterface pInterface, final int pWhich) {
		window.app.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.example.sherlock")));

		pInterface.dismiss();
		// Clearing the reference lets the App tell that no dialog is showing.
		window.app.dialog = null;
		window.app.trackEventWithLabel("인터넷끊김", "구매할게", window.app.authManager.getTimeSinceInstall());
	}
}

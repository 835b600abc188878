/*
 * Cancel handler for a dialog belonging to LicenseCheckCallback; cancelling it, for example with
 * back, finishes the activity that callback holds.
 */
package kr.seldano.sherlock;

import android.content.DialogInterface;

class ExitOnCancelListener implements DialogInterface.OnCancelListener {
	final LicenseCheckCallback owner;
	
	ExitOnCancelListener(LicenseCheckCallback owner) {
		this.owner = owner;
	}
	
	@Override public void onCancel(DialogInterface dialog) {
		owner.activity.finish();
	}
}

/*
 * Positive-button handler of the EULA dialog. It marks the prompt as shown in the update checker,
 * so later EulaDialog instances skip loading the text, then logs acceptance and dismisses.
 */
package kr.seldano.sherlock;

import android.content.DialogInterface;

class EulaAcceptListener implements DialogInterface.OnClickListener {
	final EulaDialog owner;
	
	EulaAcceptListener(EulaDialog owner) {
		this.owner = owner;
	}

	@Override public void onClick(DialogInterface dialog, int which) {
		owner.activity.updateChecker.setPromptShown(true);
		owner.activity.trackEventWithLabel("EULA", "동의", 0L);
		dialog.dismiss();
	}
}

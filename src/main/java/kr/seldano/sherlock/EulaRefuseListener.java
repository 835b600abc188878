/*
 * Negative-button handler of the EULA dialog. It clears the prompt-shown flag so that a later
 * EulaDialog loads the text again, then logs refusal and finishes the activity.
 */
package kr.seldano.sherlock;

import android.content.DialogInterface;

class EulaRefuseListener implements DialogInterface.OnClickListener {
	final EulaDialog owner;
	
	EulaRefuseListener(EulaDialog owner) {
		this.owner = owner;
	}

	@Override public void onClick(DialogInterface dialog, int which) {
		owner.activity.updateChecker.setPromptShown(false);
		owner.activity.trackEventWithLabel("EULA", "거절", 0L);
		owner.activity.finish();
	}
}

/*
 * Cancel handler of the EULA dialog, for example a back press. Unless the prompt is already marked
 * shown, it logs a cancel event and finishes the activity.
 */
package kr.seldano.sherlock;

import android.content.DialogInterface;

class EulaCancelListener implements DialogInterface.OnCancelListener {
	final EulaDialog owner;
	
	EulaCancelListener(EulaDialog owner) {
		this.owner = owner;
	}

	@Override public void onCancel(DialogInterface dialog) {
		if (!owner.activity.updateChecker.isPromptShown()) {
			owner.activity.trackEventWithLabel("EULA", "취소", 0L);
			owner.activity.finish();
		}
	}
}

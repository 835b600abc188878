/*
 * Click handler that resets the chord type library through its shared instance when the reset
 * button is pressed.
 */
package kr.seldano.sherlock;

import android.view.View;

import kr.seldano.sherlock.drawable.ChordTypes;

class ResetLibraryClickListener implements View.OnClickListener {

	final SettingsActivity activity;

	ResetLibraryClickListener(SettingsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		ChordTypes.getInstance(activity).reset();
	}
}

/*
 * Routes taps on the stack buttons to the activity. Invert and octave taps pass the up direction,
 * and the MIDI button does nothing while a MIDI action bar is open.
 */
package kr.seldano.sherlock;

import android.view.View;

class ButtonClickListener implements View.OnClickListener {
	final ChordStackBaseActivity activity;

	ButtonClickListener(ChordStackBaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (v == activity.discardButton)
			activity.discardChord();
		else if (v == activity.invertButton)
			activity.applyInvert(true);
		else if (v == activity.octaveButton)
			activity.applyOctave(true);
		else if (v == activity.midiModeButton && activity.actionMode == null)
			activity.showMidiDialog();
	}
}

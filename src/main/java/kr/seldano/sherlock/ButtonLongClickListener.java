/*
 * Long presses on invert and octave apply the down direction, the counterpart of
 * ButtonClickListener's taps.
 */
package kr.seldano.sherlock;

import android.view.View;

class ButtonLongClickListener implements View.OnLongClickListener {
	final ChordStackBaseActivity activity;

	ButtonLongClickListener(ChordStackBaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onLongClick(View v) {
		if (v == activity.invertButton)
			activity.applyInvert(false);
		else if (v == activity.octaveButton)
			activity.applyOctave(false);
		else
			return false;
		// Returning true consumes the press, so no click follows it. Other views return false and
		// leave the press unhandled.
		return true;
	}
}

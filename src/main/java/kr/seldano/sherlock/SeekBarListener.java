/*
 * Copies the timing bar's value into the checked step, or into every step of the current stack
 * when the global box is checked. Because fromUser is ignored, changes made from code count as
 * well as those made by the user.
 */
package kr.seldano.sherlock;

import android.widget.SeekBar;

import kr.seldano.sherlock.drawable.StackItem;

class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
	final ChordStackBaseActivity activity;

	SeekBarListener(ChordStackBaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {
		for (StackItem item : activity.chordRepository.getStack(
				activity.settings.getStackNumber()).getSteps()) {
			if (!activity.globalCheckBox.isChecked()
					&& !item.isCheckVisible())
				continue;
			item.setIndex(progress);
		}
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}
}

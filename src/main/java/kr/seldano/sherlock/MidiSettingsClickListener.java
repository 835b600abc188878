/*
 * Handles the MIDI dialog's start button. It stores each entered value in the settings, starts a
 * recorder for the paid version, and opens the MIDI action bar.
 */
package kr.seldano.sherlock;

import android.content.DialogInterface;
import android.widget.EditText;

class MidiSettingsClickListener implements DialogInterface.OnClickListener {
	final ChordStackBaseActivity activity;
	final EditText channelField;
	final EditText velocityField;
	final EditText durationField;
	final EditText tickPerBeatField;
	final EditText bpmField;

	MidiSettingsClickListener(ChordStackBaseActivity activity, EditText chanField,
			EditText velField, EditText durField, EditText tpbField,
			EditText bpmField) {
		this.activity = activity;
		this.channelField = chanField;
		this.velocityField = velField;
		this.durationField = durField;
		this.tickPerBeatField = tpbField;
		this.bpmField = bpmField;
	}

	@Override
	public void onClick(DialogInterface dialog, int id) {
		// Each field is parsed on its own. Empty or non-numeric text leaves only that setting
		// unchanged, and numbers are stored without range checks.
		try {
			activity.settings.setChannel(Integer.parseInt(channelField.getText().toString()));
		} catch (NumberFormatException ignore) {
		}

		try {
			activity.settings.setVelocity(Integer.parseInt(velocityField.getText().toString()));
		} catch (NumberFormatException ignore) {
		}

		try {
			activity.settings.setDuration(Integer.parseInt(durationField.getText().toString()));
		} catch (NumberFormatException ignore) {
		}

		try {
			activity.settings.setTicksPerBeat(Integer.parseInt(tickPerBeatField.getText()
					.toString()));
		} catch (NumberFormatException ignore) {
		}

		try {
			activity.settings.setBpm(Integer.parseInt(bpmField.getText()
					.toString()));
		} catch (NumberFormatException ignore) {
		}

		// Settings are stored first because the MidiRecorder constructor starts recording with the
		// tempo and ticks per beat read from them.
		if (activity.isPaidVersion())
			activity.midiRecorder = new MidiRecorder(activity);
		// The action bar opens in both versions. ActionModeCallback then handles its status view
		// and buttons.
		activity.actionMode = activity.startActionMode(activity.actionModeCallback);
	}
}

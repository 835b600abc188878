/*
 * Drives the MIDI action bar that MidiSettingsClickListener opens. It puts a status text view in
 * the bar and passes record, stop and save taps to the activity's MidiRecorder. When the bar
 * closes, it clears the activity's action mode and recorder references.
 */
package kr.seldano.sherlock;

import android.support.v4.view.MenuItemCompat;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import kr.seldano.sherlock.drawable.IdResources;
import kr.seldano.sherlock.drawable.MenuResources;
import kr.seldano.sherlock.drawable.StringIds;

class ActionModeCallback implements ActionMode.Callback {
	final ChordStackBaseActivity activity;

	ActionModeCallback(ChordStackBaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onCreateActionMode(ActionMode mode, Menu menu) {
		mode.getMenuInflater().inflate(MenuResources.actionmode_midi, menu);
		MenuItem menuItem = menu.findItem(IdResources.action_midi_text);
		// Stored on the activity so MidiRecorder can write its status here. It starts out showing
		// the title, even though the recorder was built and started recording before this bar was
		// created.
		activity.midiStatusText = (TextView) MenuItemCompat.getActionView(menuItem);
		activity.midiStatusText.setText(StringIds.midi_title);
		return true;
	}

	@Override
	public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
		// Returning false reports that the menu was not changed.
		return false;
	}

	// Handles the record, stop and save items of the MIDI action bar
	@Override
	public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
		int itemId = item.getItemId();
		if (itemId == IdResources.action_midi_rec) {
			activity.midiRecorder.startRecording();
			return true;
		} else if (itemId == IdResources.action_midi_stop) {
			activity.midiRecorder.stopRecording();
			return true;
		} else if (itemId == IdResources.action_midi_save) {
			activity.midiRecorder.showSaveDialog();
			// Finishing triggers onDestroyActionMode, which nulls the activity's recorder. The
			// save listener keeps its own reference, so the recorded track still reaches the file.
			mode.finish();
			return true;
		}
		return false;
	}

	@Override
	public void onDestroyActionMode(ActionMode mode) {
		// Clearing this lets ButtonClickListener open the MIDI dialog again.
		activity.actionMode = null;
		if (activity.midiRecorder != null)
			activity.midiRecorder.stopRecording();
		activity.midiRecorder = null;
	}
}

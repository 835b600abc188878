package kr.seldano.sherlock;

import kr.seldano.sherlock.ui.PanelListener;

/**
 * Keys tapped on the piano play at once when sound is on, and are recorded as single MIDI notes
 * while recording.
 */
class ChordStackPianoListener implements PanelListener {
	final ChordStackBaseActivity activity;

	ChordStackPianoListener(ChordStackBaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onNotesChanged() {
	}

	@Override
	public void onKeyTouched(int note) {
		if (activity.settings.isSoundEnabled())
			activity.soundPlayer.playNote(note);
		if (activity.midiRecorder != null && activity.midiRecorder.recording)
			activity.midiRecorder.recordNote(note);
	}

	@Override
	public void onLoadingChanged(boolean loading) {
	}
}

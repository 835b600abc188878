package kr.seldano.sherlock;

import kr.seldano.sherlock.ui.PanelListener;

/**
 * Plays the touched key when sound is enabled. pKey is used directly as the 0..35 note index.
 */
class LandscapePianoListener implements PanelListener {
	final MainActivity activity;

	LandscapePianoListener(final MainActivity pActivity) {
		activity = pActivity;
	}


	@Override
	public void onKeyTouched(final int pKey) {
		if (activity.settings.isSoundEnabled() && activity.soundPlayer != null)
			activity.soundPlayer.playNote(pKey);
	}


	@Override
	public void onNotesChanged() {

	}


	@Override
	public void onLoadingChanged(final boolean pLoading) {

	}
}

/*
 * Piano callback for a result row. A touched key is played through the activity's sound player
 * when sound is enabled and a player exists; loading and note-change events are ignored.
 */
package kr.seldano.sherlock;

import kr.seldano.sherlock.ui.PanelListener;

class PianoKeyListener implements PanelListener {
	final AppListAdapter adapter;
	
	PianoKeyListener(AppListAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onKeyTouched(int key) {
		if (adapter.activity.settings.isSoundEnabled() && adapter.activity.soundPlayer != null)
			adapter.activity.soundPlayer.playNote(key);
	}

	@Override
	public void onLoadingChanged(boolean loading) {
	}

	@Override
	public void onNotesChanged() {
	}
}

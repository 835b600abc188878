package kr.seldano.sherlock;

import android.view.View;

import kr.seldano.sherlock.ui.PianoView;

class PlayLongClickListener implements View.OnLongClickListener {
	final AppListAdapter adapter;
	final PianoView piano;
	
	PlayLongClickListener(AppListAdapter adapter, PianoView piano) {
		this.adapter = adapter;
		this.piano = piano;
	}
	
	@Override
	public boolean onLongClick(View v) {
		// in mode 1 the keys are played in reverse order; a piano without notes goes to the other
		// branch, whose playKeys reports the null keys
		if (adapter.activity.settings.getSearchMode() == 1 && piano.getNoteKeys() != null) {
			// Example: keys {60, 64, 67} become {67, 64, 60}. This path passes true, while the
			// other mode passes false.
			int keys[] = piano.getNoteKeys();
			int reversed[] = new int[keys.length];
			for (int i = 0; i < reversed.length; i++) {
				reversed[i] = keys[keys.length - 1 -i];
			}
			if (adapter.activity.settings.isSoundEnabled() && adapter.activity.soundPlayer != null)
				adapter.activity.soundPlayer.playKeys(reversed, true);
		} else {
			if (adapter.activity.settings.isSoundEnabled() && adapter.activity.soundPlayer != null)
				adapter.activity.soundPlayer.playKeys(piano.getNoteKeys(), false);
		}
		// Returning true consumes the long press, so the plain click does not also fire.
		return true;
	}
}

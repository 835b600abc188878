/*
 * Play-button click: sends the row piano's current note keys to the sound player with the true
 * flag, but only when sound is enabled and a player exists.
 */
package kr.seldano.sherlock;

import android.view.View;

import kr.seldano.sherlock.ui.PianoView;

class PlayClickListener implements View.OnClickListener {
	final AppListAdapter adapter;
	final PianoView piano;
	
	PlayClickListener(AppListAdapter adapter, PianoView piano) {
		this.adapter = adapter;
		this.piano = piano;
	}
	
	@Override
	public void onClick(View v) {
		if (adapter.activity.settings.isSoundEnabled() && adapter.activity.soundPlayer != null)
			adapter.activity.soundPlayer.playKeys(piano.getNoteKeys(), true);
	}
}

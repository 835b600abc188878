/*
 * Long press on the invert button rotates a showing piano's notes with the false flag, the
 * opposite of a plain click. It always returns true, so the press is consumed and no click
 * follows.
 */
package kr.seldano.sherlock;

import android.view.View;

import kr.seldano.sherlock.drawable.Note;
import kr.seldano.sherlock.ui.PianoView;

class InvertLongClickListener implements View.OnLongClickListener {
	final AppListAdapter adapter;
	final PianoView piano;
	
	InvertLongClickListener(AppListAdapter adapter, PianoView piano) {
		this.adapter = adapter;
		this.piano = piano;
	}

	@Override
	public boolean onLongClick(View v) {
		if (piano != null && piano.isShown()) {
			piano.setNotes(Note.rotate(piano.getNotes(), false));
		}
		return true;
	}
}

/*
 * Invert-button click for one result row. If the row's piano is showing, its notes are rotated one
 * step with the true direction flag. Otherwise the piano is revealed with the editpane_in
 * animation and its open state is stored in the item.
 */
package kr.seldano.sherlock;

import android.view.View;
import android.view.animation.AnimationUtils;

import kr.seldano.sherlock.drawable.Note;
import kr.seldano.sherlock.ui.PianoView;

class InvertClickListener implements View.OnClickListener {
	final AppListAdapter adapter;
	final PianoView piano;
	final int position;
	
	InvertClickListener(AppListAdapter adapter, PianoView piano, int position) {
		this.adapter = adapter;
		this.piano = piano;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		if (piano != null && piano.isShown()) {
			piano.setNotes(Note.rotate(piano.getNotes(), true));
		} else {
			if (piano != null) {
				// Marks the item through the activity's resultAdapter; getView reads this flag, so
				// the piano stays visible when the row is rebuilt.
				adapter.activity.resultAdapter.getItemAt(position).setValue(true);
				piano.setVisibility(View.VISIBLE);
				piano.startAnimation(AnimationUtils.loadAnimation(
						adapter.activity.getApplicationContext(), R.anim.editpane_in));
			}
		}
	}
}

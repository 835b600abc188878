/*
 * Handles taps on a result row. In landscape it shows the tapped hint on the shared piano view and
 * the title, and switches the input panel to tab 0. In portrait it toggles the piano view inside
 * the tapped row and records the new state on the item with setValue.
 */
package kr.seldano.sherlock;

import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;

import kr.seldano.sherlock.drawable.Candidate;
import kr.seldano.sherlock.drawable.Hint;
import kr.seldano.sherlock.ui.PianoView;

class StackItemClickListener implements AdapterView.OnItemClickListener {
	final MainActivity activity;

	StackItemClickListener(final MainActivity pActivity) {
		activity = pActivity;
	}


	@Override
	public void onItemClick(final AdapterView<?> pListView, final View pView, final int pPosition, final long pId) {
		if (activity.getResources().getBoolean(R.bool.isLandscape)) {
			final Hint hint = activity.resultAdapter.getItemAt(pPosition);

			if (activity.pianoView != null) {
				// The notes are set before the root on the piano view.
				activity.pianoView.setNotes(hint.getTypes());
				activity.pianoView.setRoot(hint.getType());

				// Only a Candidate is kept as the piano's tag; any other hint clears the tag left
				// by an earlier tap.
				if (hint instanceof Candidate)
					activity.pianoView.tag = hint;
				else
					activity.pianoView.tag = null;
			}

			if (activity.titleText != null)
				activity.titleText.setText(hint.describe(activity.settings.isTempMark(), activity.settings.isUnicodeNotation(), activity.settings.getNotationMode()));

			if (activity.inputPanel != null)
				activity.inputPanel.setTab((byte) 0);
		} else {
			final PianoView pianoView = (PianoView) pView.findViewById(R.id.piano1);

			// If the row has no piano view, the else branch still marks the item true but changes
			// no view.
			if (pianoView != null && pianoView.isShown()) {
				activity.resultAdapter.getItemAt(pPosition).setValue(false);
				// The collapse plays the out animation and hides the view; expanding makes the
				// view visible first and then animates it in.
				pianoView.startAnimation(AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.editpane_out));
				pianoView.setVisibility(View.GONE);
			} else {
				activity.resultAdapter.getItemAt(pPosition).setValue(true);

				if (pianoView != null) {
					pianoView.setVisibility(View.VISIBLE);
					pianoView.startAnimation(AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.editpane_in));
				}
			}
		}
	}
}

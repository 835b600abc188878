/*
 * Connects stack panel events to the activity. A changed stack refreshes the count and clears the
 * display, and a selected step is shown and then played.
 */
package kr.seldano.sherlock;

import kr.seldano.sherlock.drawable.StackItem;
import kr.seldano.sherlock.ui.StackPanelListener;

class StackPanelChangeListener implements StackPanelListener {
	final ChordStackBaseActivity activity;

	StackPanelChangeListener(ChordStackBaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onStackChanged() {
		activity.updateActionCount();
		activity.showChord(null);
	}

	@Override
	public void onItemSelected(StackItem item) {
		// showChord must run first, because playChord and recordChord read the keys it puts on the
		// piano.
		activity.showChord(item);
		activity.playChord(item);
	}
}

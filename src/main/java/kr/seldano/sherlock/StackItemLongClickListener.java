/*
 * Long-pressing a result row loads that item into the input panel as a chord. Returning true
 * consumes the press, so no item click follows.
 */
package kr.seldano.sherlock;

import android.view.View;
import android.widget.AdapterView;

class StackItemLongClickListener implements AdapterView.OnItemLongClickListener {
	final MainActivity activity;

	StackItemLongClickListener(final MainActivity pActivity) {
		activity = pActivity;
	}


	@Override
	public boolean onItemLongClick(final AdapterView<?> pListView, final View pView, final int pPosition, final long pId) {
		activity.inputPanel.setChord(activity.resultAdapter.getItemAt(pPosition));
		return true;
	}
}

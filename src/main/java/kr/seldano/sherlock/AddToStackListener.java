/*
 * Click handler for a result row's add-to-stack button. It looks up the row's item by its fixed
 * position and passes it to the activity's addToStack only when the item is a Candidate.
 */
package kr.seldano.sherlock;

import android.view.View;

import kr.seldano.sherlock.drawable.Candidate;
import kr.seldano.sherlock.drawable.Hint;

class AddToStackListener implements View.OnClickListener {
	final AppListAdapter adapter;
	final int position;
	
	AddToStackListener(AppListAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		Hint source = adapter.getItemAt(position);
		// getItemAt gives null for an out-of-range position, and null fails this instanceof test,
		// so a stale position does nothing.
		if (source instanceof Candidate) {
			adapter.activity.addToStack((Candidate) source);
		}
	}
}

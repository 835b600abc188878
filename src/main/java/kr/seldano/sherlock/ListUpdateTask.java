/*
 * UI-thread step of AppListAdapter.refreshItems. It replaces the adapter's list, notifies the
 * view, plays the slide-in animation on the result list and updates the count view when the
 * activity has one.
 */
package kr.seldano.sherlock;

import android.view.animation.AnimationUtils;

import java.util.ArrayList;

@SuppressWarnings("rawtypes")
class ListUpdateTask implements Runnable {
	final AppListAdapter adapter;
	final ArrayList items;
	
	ListUpdateTask(AppListAdapter adapter, ArrayList items) {
		this.adapter = adapter;
		this.items = items;
	}
	
	@Override public void run() {
		// The swap happens here on the UI thread, so getCount and getView never see the list
		// change during layout.
		adapter.items = items;
		adapter.notifyDataSetChanged();
		adapter.activity.resultList
				.startAnimation(AnimationUtils.loadAnimation(
						adapter.activity.getApplicationContext(),
						R.anim.view_slide_in));
		if (adapter.activity.actionCount != null) {
			adapter.activity.actionCount
					.setText(adapter.activity.resultAdapter
							.getCount());
		}
	}
	
}

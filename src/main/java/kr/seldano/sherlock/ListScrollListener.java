/*
 * When the result list is flung in portrait and the close-panel-on-input setting is on, switches
 * the input panel to tab 0.
 */
package kr.seldano.sherlock;

import android.widget.AbsListView;

class ListScrollListener implements AbsListView.OnScrollListener {
	final MainActivity activity;

	ListScrollListener(final MainActivity pActivity) {
		activity = pActivity;
	}


	@Override
	public void onScroll(final AbsListView pView, final int pFirstVisibleItem, final int pVisibleItemCount, final int pTotalItemCount) {

	}


	@Override
	public void onScrollStateChanged(final AbsListView pView, final int pScrollState) {
		// Only the fling state acts; touch scrolling and idle states leave the panel alone, and so
		// does landscape.
		if (!activity.getResources().getBoolean(R.bool.isLandscape) && activity.settings.isClosePanelOnInput())
			if (pScrollState == SCROLL_STATE_FLING)
				if (activity.inputPanel != null)
					activity.inputPanel.setTab((byte) 0);
	}
}

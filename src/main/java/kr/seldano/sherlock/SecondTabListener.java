/*
 * Selecting the second action-bar tab sets search mode 1, refreshes the input panel's spinners if
 * the panel exists, then re-runs startSearch.
 */
package kr.seldano.sherlock;

import android.app.ActionBar;
import android.app.FragmentTransaction;

class SecondTabListener implements ActionBar.TabListener {
    final MainActivity activity;
    SecondTabListener(MainActivity a) {
        activity = a;
    }

    @Override
    public void onTabSelected(ActionBar.Tab tab, FragmentTransaction ft) {
        activity.settings.setSearchMode(1);
        if(activity.inputPanel != null) {
            activity.inputPanel.refreshSpinners();
        }
        activity.startSearch();
    }

    @Override
    public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction ft) {

    }

    /**
     * Reselecting leaves the mode and the results as they are; only moving between tabs re-runs
     * the search.
     */
    @Override
    public void onTabReselected(ActionBar.Tab tab, FragmentTransaction ft) {
    }
}

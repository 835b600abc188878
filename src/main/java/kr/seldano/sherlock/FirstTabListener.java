/*
 * Selecting the first action-bar tab switches the search to mode 0 and re-runs it; unselecting or
 * reselecting the tab does nothing.
 */
package kr.seldano.sherlock;

import android.app.ActionBar;
import android.app.FragmentTransaction;

class FirstTabListener implements ActionBar.TabListener {
    final MainActivity activity;
    FirstTabListener(MainActivity a) {
        activity = a;
    }

    @Override
    public void onTabSelected(ActionBar.Tab tab, FragmentTransaction ft) {
        // The mode is stored first so that the spinner refresh and startSearch both read the new
        // value.
        activity.settings.setSearchMode(0);
        // If there is no input panel, only the mode is set and the search re-run.
        if(activity.inputPanel != null) {
            activity.inputPanel.refreshSpinners();
        }
        activity.startSearch();
    }

    @Override
    public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction ft) {

    }

    @Override
    public void onTabReselected(ActionBar.Tab tab, FragmentTransaction ft) {
    }
}

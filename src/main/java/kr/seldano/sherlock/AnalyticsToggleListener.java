/*
 * Copies each change of the analytics checkbox into the help screen's settings. On the
 * ad-supported edition the box is disabled, so users can change it only on the paid edition.
 */
package kr.seldano.sherlock;

import android.widget.CompoundButton;

/**
* OnCheckedChangeListener for the Analytics toggle button
*/
class AnalyticsToggleListener implements CompoundButton.OnCheckedChangeListener {
    final HelpBaseActivity activity;

    AnalyticsToggleListener(HelpBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        activity.settings.setUseStats(isChecked);
    }
}

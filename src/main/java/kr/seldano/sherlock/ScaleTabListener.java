/*
 * Switches the library screen to the scale list when the scale tab is chosen. It slides the chord
 * list out if visible and hides it, then slides the scale list in. It also records search mode 1
 * in settings and refreshes the action bar count.
 */
package kr.seldano.sherlock;

import android.app.ActionBar;
import android.app.FragmentTransaction;
import android.view.View;
import android.view.animation.AnimationUtils;

class ScaleTabListener implements ActionBar.TabListener {
    final LibraryBaseActivity activity;

    ScaleTabListener(LibraryBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(ActionBar.Tab tab, FragmentTransaction ft) {
        // The chord list is animated out only when it is on screen; it is hidden right after
        // either way.
        if (activity.chordList.isShown()) {
            activity.chordList.startAnimation(
                    AnimationUtils.loadAnimation(
                            activity.getApplicationContext(), R.anim.view_slide_out)
            );
        }
        activity.chordList.setVisibility(View.GONE);
        activity.scaleList.setVisibility(View.VISIBLE);
        activity.scaleList.startAnimation(
                AnimationUtils.loadAnimation(
                        activity.getApplicationContext(), R.anim.view_slide_in)
        );
        // LibraryBaseActivity reads mode 1 back in onResume and onCreateOptionsMenu to pick the
        // scale tab and count; addItem also uses it to create a ChordType.
        activity.settings.setSearchMode(1);

        // actionCountView is only assigned in onCreateOptionsMenu, so it may still be null when
        // the tab is selected before the menu exists.
        if (activity.actionCountView != null) {
            activity.actionCountView.setText(activity.scaleAdapter.getCount());
        }
    }

    @Override
    public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction ft) { }

    @Override
    public void onTabReselected(ActionBar.Tab tab, FragmentTransaction ft) { }
}

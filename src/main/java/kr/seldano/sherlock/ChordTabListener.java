/*
 * Switches the library screen to the chord list when the chord tab is chosen. It slides the scale
 * list out if visible and hides it, then slides the chord list in. It also records search mode 0
 * in settings and refreshes the action bar count.
 */
package kr.seldano.sherlock;

import android.app.ActionBar;
import android.app.FragmentTransaction;
import android.view.View;
import android.view.animation.AnimationUtils;

class ChordTabListener implements ActionBar.TabListener {
    final LibraryBaseActivity activity;

    ChordTabListener(LibraryBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(ActionBar.Tab tab, FragmentTransaction ft) {
        // The scale list is animated out only when it is on screen; it is hidden right after
        // either way.
        if (activity.scaleList.isShown()) {
            activity.scaleList.startAnimation(
                    AnimationUtils.loadAnimation(
                            activity.getApplicationContext(), R.anim.view_slide_out)
            );
        }
        activity.scaleList.setVisibility(View.GONE);
        activity.chordList.setVisibility(View.VISIBLE);
        activity.chordList.startAnimation(
                AnimationUtils.loadAnimation(
                        activity.getApplicationContext(), R.anim.view_slide_in)
        );
        // LibraryBaseActivity reads mode 0 back in onResume and onCreateOptionsMenu to pick the
        // chord tab and count.
        activity.settings.setSearchMode(0);

        // actionCountView is only assigned in onCreateOptionsMenu, which can run after this
        // listener first fires, so it may still be null here.
        if (activity.actionCountView != null) {
            activity.actionCountView.setText(activity.chordAdapter.getCount());
        }
    }

    @Override
    public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction ft) { }

    @Override
    public void onTabReselected(ActionBar.Tab tab, FragmentTransaction ft) { }
}

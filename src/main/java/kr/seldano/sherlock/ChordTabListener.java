package kr.seldano.sherlock;

import android.view.View;
import android.view.animation.AnimationUtils;

class ChordTabListener implements android.support.v7.a.f {
    final LibraryActivity2 activity;

    ChordTabListener(LibraryActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void a(android.support.v7.a.e tab, android.support.v4.app.z ft) {
        // The slide-out only plays if the scale list is on screen now. The list is hidden right
        // after either way.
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
        // Remembered as tab 0, so onResume and onCreateOptionsMenu show the chord list and its
        // count.
        activity.settings.setSearchMode(0);

        if (activity.actionCountView != null) {
            activity.actionCountView.setText(activity.chordAdapter.getCount());
        }
    }

    @Override
    public void b(android.support.v7.a.e tab, android.support.v4.app.z ft) { }

    @Override
    public void c(android.support.v7.a.e tab, android.support.v4.app.z ft) { }
}

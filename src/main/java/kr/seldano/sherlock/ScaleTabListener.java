package kr.seldano.sherlock;

import android.view.View;
import android.view.animation.AnimationUtils;

class ScaleTabListener implements android.support.v7.a.f {
    final LibraryActivity2 activity;

    ScaleTabListener(LibraryActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void a(android.support.v7.a.e tab, android.support.v4.app.z ft) {
        // The slide-out only plays if the chord list is on screen now. The list is hidden right
        // after either way.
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
        // Remembered as tab 1, so onResume and onCreateOptionsMenu show the scale list and its
        // count.
        activity.settings.setSearchMode(1);

        if (activity.actionCountView != null) {
            activity.actionCountView.setText(activity.scaleAdapter.getCount());
        }
    }

    @Override
    public void b(android.support.v7.a.e tab, android.support.v4.app.z ft) { }

    @Override
    public void c(android.support.v7.a.e tab, android.support.v4.app.z ft) { }
}

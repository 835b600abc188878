/*
 * Any click opens menu screen 4 on the activity, whichever view was clicked.
 */
package kr.seldano.sherlock;

import android.view.View;

class PanelClickListener implements View.OnClickListener {
    final  MainActivity activity;
    PanelClickListener(MainActivity a) {
        activity = a;
    }

    @Override
    public void onClick(View v) {
        activity.openMenuScreen((byte) 4);
    }
}

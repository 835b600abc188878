/*
 * Opens the edit panel on the tapped scale. It shows the panel, widens the list area in landscape,
 * then passes the ChordType at that position to the panel.
 */
package kr.seldano.sherlock;

import android.view.View;
import android.widget.AdapterView;

class ScaleClickListener implements AdapterView.OnItemClickListener {
    final LibraryBaseActivity activity;

    ScaleClickListener(LibraryBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView adapterView, View view, int pos, long identity) {
        activity.editPanel.setPanelVisible(true);
        activity.setListWeight(true);
        activity.editPanel.setEditing(activity.scaleAdapter.getScaleAt(pos));
    }
}

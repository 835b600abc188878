/*
 * Opens the edit panel on the tapped chord. It shows the panel, widens the list area for
 * landscape, then hands the chord at the tapped position to the panel for editing.
 */
package kr.seldano.sherlock;

import android.view.View;
import android.widget.AdapterView;

class ChordClickListener implements AdapterView.OnItemClickListener {
    final LibraryBaseActivity activity;

    ChordClickListener(LibraryBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView adapterView, View view, int pos, long identity) {
        activity.editPanel.setPanelVisible(true);
        activity.setListWeight(true);
        activity.editPanel.setEditing(activity.chordAdapter.getChordAt(pos));
    }
}

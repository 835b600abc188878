/*
 * Applies edit panel events to the library screen. Showing the panel switches the action bar to
 * standard navigation and widens the list area; hiding it restores tabs and the list weight. Saves
 * and deletes are routed by the item's class: ChordPattern goes to the chord data and adapter,
 * ChordType to the scale data and adapter. After either, the visible count is refreshed.
 */
package kr.seldano.sherlock;

import android.app.ActionBar;

import kr.seldano.sherlock.drawable.ChordType;
import kr.seldano.sherlock.drawable.ChordPattern;
import kr.seldano.sherlock.drawable.Sequence;

class LibraryEditCallback implements kr.seldano.sherlock.ui.EditPanelCallback {
    final LibraryBaseActivity activity;

    LibraryEditCallback(LibraryBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPanelHidden() {
        ActionBar actionBar = activity.getActionBar();
        // Tabs come back only once the panel is hidden, because onPanelShown switched to standard
        // navigation.
        actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);
        activity.setListWeight(false);
    }

    @Override
    public void onSave(Sequence seq) {
        // ChordPattern items belong to the chord list and ChordType items to the scale list, so each
        // branch refreshes the matching adapter and count.
        if (seq instanceof ChordPattern) {
            // A non-null tag marks an item created by addItem. It is cleared before adding, so a
            // later save of the same item only refreshes the list instead of adding it twice.
            if (seq.getTag() != null) {
                seq.setTag(null);
                activity.chordTypes.addChord((ChordPattern) seq);
            }
            // The refresh runs for both new and edited items, since an edit changes the row text
            // in place.
            activity.chordAdapter.notifyDataSetChanged();
            if (activity.actionCountView != null) {
                activity.actionCountView.setText(activity.chordAdapter.getCount());
            }
        } else if (seq instanceof ChordType) {
            if (seq.getTag() != null) {
                seq.setTag(null);
                activity.chordTypes.addScale((ChordType) seq);
            }
            activity.scaleAdapter.notifyDataSetChanged();
            if (activity.actionCountView != null) {
                activity.actionCountView.setText(activity.scaleAdapter.getCount());
            }
        }

        // Each save is logged after either branch, using the item's name and delta description as
        // the label and 0 as the value.
        activity.trackEventWithLabel("라이브러리", seq.getName() + " : " + seq.describeDeltas(), 0);
    }

    @Override
    public void onPanelShown() {
        ActionBar actionBar = activity.getActionBar();
        actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_STANDARD);
        activity.setListWeight(true);
    }

    @Override
    public void onDelete(Sequence seq) {
        // A delete goes to the list matching the item's class; an item of neither class is
        // ignored.
        if (seq instanceof ChordPattern) {
            activity.chordTypes.removeChord((ChordPattern) seq);
            activity.chordAdapter.notifyDataSetChanged();
            if (activity.actionCountView != null) {
                activity.actionCountView.setText(activity.chordAdapter.getCount());
            }
        } else if (seq instanceof ChordType) {
            activity.chordTypes.removeScale((ChordType) seq);
            activity.scaleAdapter.notifyDataSetChanged();
            if (activity.actionCountView != null) {
                activity.actionCountView.setText(activity.scaleAdapter.getCount());
            }
        }
    }
}

/*
 * Feeds the library's chord list from a list of ChordPattern items; row drawing comes from
 * ItemAdapter.
 */
package kr.seldano.sherlock;

import java.util.ArrayList;

import kr.seldano.sherlock.drawable.ChordPattern;

class ChordAdapter extends ItemAdapter {
    final LibraryBaseActivity activity;

    ChordAdapter(LibraryBaseActivity activity, ArrayList<ChordPattern> items) {
        super(activity);
        this.activity = activity;
        this.items = items;
    }

    /**
     * A position outside 0 to size-1 returns null instead of throwing. With 3 items, position 3
     * gives null, so callers such as the click listener may get null.
     */
    public ChordPattern getChordAt(int pos) {
        ChordPattern result = null;
        if (pos >= 0 && pos < items.size()) {
            result = (ChordPattern) items.get(pos);
        }
        return result;
    }

    @Override
    public Object getItem(int pos) {
        return getChordAt(pos);
    }
}

/*
 * Feeds the library's scale list from a list of ChordType items, drawing rows through ItemAdapter.
 */
package kr.seldano.sherlock;

import java.util.ArrayList;

import kr.seldano.sherlock.drawable.ChordType;

class ScaleAdapter extends ItemAdapter {
    final LibraryBaseActivity activity;

    ScaleAdapter(LibraryBaseActivity activity, ArrayList<ChordType> items) {
        super(activity);
        this.activity = activity;
        this.items = items;
    }

    /**
     * Positions outside 0 to size-1 give null instead of throwing; with 2 items, both -1 and 2
     * return null.
     */
    public ChordType getScaleAt(int pos) {
        ChordType result = null;
        if (pos >= 0 && pos < items.size()) {
            result = (ChordType) items.get(pos);
        }
        return result;
    }

    @Override
    public Object getItem(int pos) {
        return getScaleAt(pos);
    }
}

package kr.seldano.sherlock;

import java.util.ArrayList;

import kr.seldano.sherlock.drawable.Pattern2;

class ChordAdapter extends ItemAdapter {
    final LibraryActivity2 activity;

    ChordAdapter(LibraryActivity2 activity, ArrayList<Pattern2> items) {
        super(activity);
        this.activity = activity;
        this.items = items;
    }

    public Pattern2 getChordAt(int pos) {
        Pattern2 result = null;
        // An out-of-range position gives null instead of throwing. getView skips rows whose item
        // is null.
        if (pos >= 0 && pos < items.size()) {
            result = (Pattern2) items.get(pos);
        }
        return result;
    }

    @Override
    public Object getItem(int pos) {
        return getChordAt(pos);
    }
}

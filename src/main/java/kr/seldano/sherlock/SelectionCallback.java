package kr.seldano.sherlock;

import java.util.ArrayList;

import kr.seldano.sherlock.drawable.ChordType;
import kr.seldano.sherlock.drawable.Note;
import kr.seldano.sherlock.drawable.ScaleType;
import kr.seldano.sherlock.ui.InputPanelCallback;

class SelectionCallback implements InputPanelCallback {
    final MainActivity activity;
    SelectionCallback(MainActivity main) {
        activity = main;
    }

    @Override
    public void onTabChanged(int i) {
        // Forwards the new tab index unchanged.
        activity.f().a(i);
    }

    @Override
    public void onListsUpdated(ArrayList resultList, ArrayList stackList) {
        // Both lists are stored before updateViews so the refresh sees the new pair together.
        activity.resultItems = resultList;
        activity.stackItems = stackList;
        activity.updateViews();
    }

    @Override
    public void onChordPicked(Note root, ChordType type) {
        // Chord and scale picks both replace the result adapter's items with the lessonDb lookup.
        ArrayList items = activity.lessonDb.getChordItems(root, type);
        activity.resultAdapter.refreshItems(items);
    }

    @Override
    public void onScalePicked(Note add, ScaleType scale) {
        ArrayList items = activity.lessonDb.getScaleItems(add, scale);
        activity.resultAdapter.refreshItems(items);
    }
}

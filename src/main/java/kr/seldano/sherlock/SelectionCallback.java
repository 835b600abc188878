/*
 * Carries input-panel events to the activity. A mode change selects the action-bar navigation item
 * at that index. New note lists are stored on the activity and a new search is started. Choosing a
 * chord or a scale skips the search: lessonDb wraps the root and pattern into items, and
 * resultAdapter shows them directly.
 */
package kr.seldano.sherlock;

import java.util.ArrayList;

import kr.seldano.sherlock.drawable.ChordType;
import kr.seldano.sherlock.drawable.Note;
import kr.seldano.sherlock.drawable.ChordPattern;
import kr.seldano.sherlock.ui.InputPanelCallback;

class SelectionCallback implements InputPanelCallback {
    final MainActivity activity;
    SelectionCallback(MainActivity main) {
        activity = main;
    }

    @Override
    public void onModeChanged(int i) {
        activity.getActionBar().setSelectedNavigationItem(i);
    }

    @Override
    public void onNotesChanged(ArrayList selectedNotes, ArrayList excludedNotes) {
        // Both lists are stored before startSearch so the refresh sees the new pair together.
        activity.selectedNotes = selectedNotes;
        activity.excludedNotes = excludedNotes;
        activity.startSearch();
    }

    @Override
    public void onChordSelected(Note root, ChordPattern type) {
        // The items come straight from lessonDb, so the stored selectedNotes and excludedNotes
        // play no part in what is shown here.
        ArrayList items = activity.lessonDb.wrapChordNote(root, type);
        activity.resultAdapter.refreshItems(items);
    }

    @Override
    public void onScaleSelected(Note root, ChordType scale) {
        ArrayList items = activity.lessonDb.wrapScaleNote(root, scale);
        activity.resultAdapter.refreshItems(items);
    }
}

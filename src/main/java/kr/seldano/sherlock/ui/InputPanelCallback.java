/*
 * Receives the input panel's note lists, a base note paired with a scale type or chord pattern,
 * and search mode changes (0 chord, 1 scale).
 */
package kr.seldano.sherlock.ui;

import java.util.ArrayList;

import kr.seldano.sherlock.drawable.ChordType;
import kr.seldano.sherlock.drawable.Note;
import kr.seldano.sherlock.drawable.ChordPattern;

public interface InputPanelCallback {
    void onNotesChanged(ArrayList selectedNotes, ArrayList excludedNotes);

    void onScaleSelected(Note base, ChordType chordType);

    void onChordSelected(Note base, ChordPattern pattern);
    void onModeChanged(int modeChecked);
}

/*
 * On any spinner selection, rebuilds the full choice from the note spinner plus either the chord
 * type spinner (search mode 0) or the scale type spinner (mode 1), and reports it to the panel
 * listener.
 */
package kr.seldano.sherlock.ui;

import android.view.View;
import android.widget.AdapterView;

import kr.seldano.sherlock.drawable.ChordType;
import kr.seldano.sherlock.drawable.Note;
import kr.seldano.sherlock.drawable.ChordPattern;

class InputSpinnerListener implements AdapterView.OnItemSelectedListener {
    final InputPanel panel;
    InputSpinnerListener(InputPanel panel){
        this.panel = panel;
    }

    @Override
    public void onItemSelected(AdapterView adapterView, View view, int i, long l) {
        if (panel.listener != null) {
            // The callback's position argument is ignored and every spinner is read directly; each
            // position indexes Note.values() or a chordTypes list, so spinner order must match
            // them. Other modes report nothing.
            if (panel.settings.getSearchMode() == 0) {
                //  fire chord event
                panel.listener.onChordSelected(Note.values()[panel.noteSpinner.getSelectedItemPosition()],
                        (ChordPattern) panel.chordTypes.getChords().get(panel.chordTypeSpinner.getSelectedItemPosition()));
            } else if (panel.settings.getSearchMode() == 1) {
                //  fire scale event
                panel.listener.onScaleSelected(Note.values()[panel.noteSpinner.getSelectedItemPosition()],
                        (ChordType) panel.chordTypes.getScales().get(panel.scaleTypeSpinner.getSelectedItemPosition()));
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView adapterView) {

    }
}

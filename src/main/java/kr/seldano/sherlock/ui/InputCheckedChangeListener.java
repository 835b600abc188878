/*
 * Saves the input panel's search options into settings as their buttons change, then re-sends the
 * current armed and long-armed notes so the listener recomputes with the new options.
 */
package kr.seldano.sherlock.ui;

import android.widget.CompoundButton;

class InputCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    final InputPanel panel;
    InputCheckedChangeListener(InputPanel panel){
        this.panel = panel;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Radios act only when checked: chordRadio sets search mode 0 and scaleRadio mode 1; the
        // callback for an unchecked radio skips both branches.
        if (compoundButton == panel.chordRadio && isChecked) {
            panel.settings.setSearchMode(0);
            if(panel.listener != null){
                panel.listener.onModeChanged(0);
            }
        } else if (compoundButton == panel.scaleRadio && isChecked) {
            panel.settings.setSearchMode(1);
            if(panel.listener != null){
                panel.listener.onModeChanged(1);
            }
        } else if (compoundButton == panel.bassCheck) {
            panel.settings.setBassSearch(isChecked);
        } else if (compoundButton == panel.strictCheck) {
            panel.settings.setStrictSearch(isChecked);
        }

        // Runs after every change, including a radio being unchecked.
        if(panel.listener != null){
            panel.listener.onNotesChanged(panel.pianoInputView.getArmedNotes(),
                    panel.pianoInputView.getLongArmedNotes());
        }
    }
}

/*
 * Handles the edit panel's buttons by comparing the clicked view with each one: backspace empties
 * the title, apply writes the armed values and title into the Sequence being edited and reports
 * onSave, close hides the panel, and delete reports onDelete.
 */
package kr.seldano.sherlock.ui;

import android.view.View;

import kr.seldano.sherlock.drawable.Sequence;

class EditPanelClickListener implements View.OnClickListener{
    final EditPanel panel;
    EditPanelClickListener(EditPanel panel){
        this.panel = panel;
    }

    @Override
    public void onClick(View view) {
        if(view == panel.backspaceButton){
            //Backspace button to erase titleEdit.
            if(panel.titleEdit != null){
                panel.titleEdit.setText("");
            }
        }else if(view == panel.applyButton){
            //applying edit to Sequence, notify panel.listener.
            Sequence sequence = panel.pianoEditView.getCurrentEditing();
            if(sequence != null){
                // Values and name are written before onSave, so the listener receives the updated
                // Sequence.
                sequence.setValues(panel.pianoEditView.getArmed());
                sequence.setName(panel.titleEdit.getText().toString());
                if(panel.listener != null){
                    panel.listener.onSave(sequence);
                }
            }

            // Apply hides the panel even when nothing was being edited.
            panel.setPanelVisible(false);
        }else if(view == panel.closeButton){
            //close button to hide this panel.
            panel.setPanelVisible(false);
        }else if(view == panel.deleteButton){
            Sequence sequence = panel.pianoEditView.getCurrentEditing();
            // With no Sequence being edited, delete leaves the panel open.
            if(sequence != null){
                if(panel.listener != null){
                    panel.listener.onDelete(sequence);
                }
                panel.setPanelVisible(false);
            }
        }
    }
}

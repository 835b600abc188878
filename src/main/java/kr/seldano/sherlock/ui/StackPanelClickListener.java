/*
 * Opens the new-stack dialog for the add button and the remove-stack dialog for the remove button;
 * other views are ignored.
 */
package kr.seldano.sherlock.ui;

import android.view.View;

class StackPanelClickListener implements View.OnClickListener {
    final StackPanel panel;
    StackPanelClickListener(StackPanel panel){
        this.panel = panel;
    }

    @Override
    public void onClick(View view){
        if(view == panel.addButton){
            panel.showNewStackDialog();
        }else if(view == panel.removeButton){
            panel.showRemoveStackDialog();
        }
    }
}

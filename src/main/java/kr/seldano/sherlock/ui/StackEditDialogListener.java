/*
 * On confirmation, retitles the current stack with the given text, then rebuilds the spinner so
 * the new title shows, and re-selects the same stack before refreshing the items.
 */
package kr.seldano.sherlock.ui;

import android.content.DialogInterface;
import android.widget.EditText;

class StackEditDialogListener implements DialogInterface.OnClickListener {
    final StackPanel panel;
    final EditText text;
    StackEditDialogListener(StackPanel panel, EditText text){
        this.panel = panel;
        this.text = text;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        panel.stackStore.getStack(panel.settings.getStackNumber())
                .setTitle(text.getText()
                        .toString());
        panel.populateSpinner();
        panel.stackSpinner.setSelection(panel.settings.getStackNumber(), true);
        panel.refreshItems();
    }
}

/*
 * On confirmation, removes the current stack, rebuilds the spinner and refreshes the items.
 */
package kr.seldano.sherlock.ui;

import android.content.DialogInterface;

class StackDeleteDialogListener implements DialogInterface.OnClickListener {
    final StackPanel panel;
    StackDeleteDialogListener(StackPanel panel){
        this.panel = panel;
    }
    @Override
    public void onClick(DialogInterface dialogInterface, int id) {
        panel.stackStore.removeStack(panel.settings.getStackNumber());
        // Selection returns to stack 0, whichever stack was removed.
        panel.settings.setStackNumber(0);
        panel.populateSpinner();
        panel.stackSpinner.setSelection(panel.settings.getStackNumber(), true);
        panel.refreshItems();
    }
}

/*
 * On dialog confirmation, adds a stack named from the dialog's edit1 field, makes it the current
 * stack, rebuilds the spinner and refreshes the items.
 */
package kr.seldano.sherlock.ui;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import kr.seldano.sherlock.drawable.IdResources;

class StackAddDialogListener implements DialogInterface.OnClickListener {
    final StackPanel panel;
    final View view;
    StackAddDialogListener(StackPanel panel, View view){
        this.panel = panel;
        this.view = view;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int id) {
        EditText edit = (EditText) view.findViewById(IdResources.edit1);
        panel.stackStore.addStack(edit.getText()
                .toString());
        // The new stack is taken to be last: with 3 stacks after adding, index 2 is stored. The
        // spinner is rebuilt before it is selected.
        panel.settings.setStackNumber(panel.stackStore.getStackCount() - 1);
        panel.populateSpinner();
        panel.stackSpinner.setSelection(panel.settings.getStackNumber(), true);
        panel.refreshItems();
    }
}

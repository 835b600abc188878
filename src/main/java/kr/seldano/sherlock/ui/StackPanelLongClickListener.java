/*
 * Long-pressing the stack spinner opens the rename dialog for the current stack and consumes the
 * event; other views return false to pass it on.
 */
package kr.seldano.sherlock.ui;

import android.view.View;

class StackPanelLongClickListener implements View.OnLongClickListener {
    final StackPanel panel;
    StackPanelLongClickListener(StackPanel panel){
        this.panel = panel;
    }

    @Override
    public boolean onLongClick(View view) {
        boolean consumed;

        if(view == panel.stackSpinner){
            //  rename current stack
            panel.showRenameDialog();
            consumed = true;
        }else{
            consumed = false;
        }

        return consumed;
    }
}

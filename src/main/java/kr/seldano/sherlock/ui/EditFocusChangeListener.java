/*
 * Shows the soft keyboard for the edit panel's titleEdit when a watched view gains focus, and
 * hides it when focus leaves, using the activity's InputMethodManager.
 */
package kr.seldano.sherlock.ui;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class EditFocusChangeListener implements View.OnFocusChangeListener {
    final EditPanel panel;
    EditFocusChangeListener(EditPanel panel){
        this.panel = panel;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        InputMethodManager imm = (InputMethodManager) panel.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if(hasFocus){
            // The keyboard is shown for titleEdit whichever view gained focus.
            imm.showSoftInput(panel.titleEdit, InputMethodManager.SHOW_IMPLICIT);
        }else{
            imm.hideSoftInputFromWindow(panel.titleEdit.getWindowToken(), 0);
        }
    }
}

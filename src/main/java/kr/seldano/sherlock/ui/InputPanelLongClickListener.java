/*
 * Long-pressing tabSearch or tabByKey releases the armed piano keys and consumes the event; any
 * other view returns false, so normal long-click handling goes on.
 */
package kr.seldano.sherlock.ui;

import android.view.View;

class InputPanelLongClickListener implements View.OnLongClickListener {
    final InputPanel panel;
    InputPanelLongClickListener(InputPanel panel){
        this.panel = panel;
    }

    @Override
    public boolean onLongClick(View view) {
        boolean consumed;

        if(view == panel.tabSearch){
            //  reset armed keys
            panel.pianoInputView.releaseAll();
            consumed = true;
        }else if(view == panel.tabByKey){
            //  reset armed keys
            panel.pianoInputView.releaseAll();
            consumed = true;
        }else{
            consumed = false;
        }

        return consumed;
    }
}

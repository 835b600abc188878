/*
 * Handles the input panel's tab buttons: tabSearch re-sends the current armed and long-armed
 * notes, while the key, name and option tabs each toggle their own panel through setTab.
 */
package kr.seldano.sherlock.ui;

import android.view.View;

class InputPanelClickListener implements View.OnClickListener{
    final InputPanel panel;
    InputPanelClickListener(InputPanel panel){
        this.panel = panel;
    }

    @Override
    public void onClick(View view) {
        if (view == panel.tabSearch) {    //  search by chord
            if(panel.listener != null){
                panel.listener.onNotesChanged(panel.pianoInputView.getArmedNotes(),
                        panel.pianoInputView.getLongArmedNotes());
            }
        } else if (view == panel.tabSearchOption) {
            // A tab whose panel is already shown collapses with setTab(0); otherwise it opens its
            // own number: option 3, key 1, name 2.
            if (panel.tab3Panel.isShown()) {
                panel.setTab((byte) 0);
            } else {
                panel.setTab((byte) 3);
            }
        } else if (view == panel.tabByKey) {
            if (panel.tab1Panel.isShown()) {
                panel.setTab((byte) 0);
            } else {
                panel.setTab((byte) 1);
            }
        } else if (view == panel.tabByName) {
            if (panel.tab2Panel.isShown()) {
                panel.setTab((byte) 0);
            } else {
                panel.setTab((byte) 2);
            }
        }
    }
}

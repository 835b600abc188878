/*
 * Implements each PanelListener callback as a no-op, so note changes, key touches and loading
 * changes reported to it have no effect.
 */
package kr.seldano.sherlock.ui;

class EmptyPanelListener implements PanelListener {
    final EditPanel panel;
    EmptyPanelListener(EditPanel panel){
        this.panel = panel;
    }

    @Override
    public void onNotesChanged() {

    }

    @Override
    public void onKeyTouched(int changedNumber) {

    }

    @Override
    public void onLoadingChanged(boolean loading) {

    }
}

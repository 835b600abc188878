package kr.seldano.sherlock.ui;

/**
 * A PanelListener that ignores every event, for when nothing needs piano events.
 */
class EmptyPanelListener implements PanelListener {
    final EditPanel panel;
    EmptyPanelListener(EditPanel panel){
        this.panel = panel;
    }

    @Override
    public void onNotesChanged() {

    }

    @Override
    public void onChannelChanged(int changedNumber) {

    }

    @Override
    public void onSustainChanged(boolean sustain) {

    }
}

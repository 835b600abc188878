package kr.seldano.sherlock.ui;

/**
 * Forwards piano view events to the input panel's listener.
 */
class InputPanelListener implements PanelListener {
    final InputPanel panel;
    InputPanelListener(InputPanel panel){
        this.panel = panel;
    }
    @Override
    public void onNotesChanged() {
        if(panel.listener != null){
            panel.listener.onNotesChanged(panel.pianoInputView.getArmedNotes(),
                    panel.pianoInputView.getLongArmedNotes());
        }
    }

    @Override
    public void onChannelChanged(int changedNumber) {
        // The touched key is played by dataStore only when sound is enabled. settings must be
        // non-null here.
        if (panel.settings.isSoundEnabled() && panel.dataStore != null) {
            panel.dataStore.playNote(changedNumber);
        }
    }

    @Override
    public void onSustainChanged(boolean sustain) {

    }
}

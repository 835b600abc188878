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
        // The channel is copied to dataStore only when channels are linked. settings must be
        // non-null here.
        if (panel.settings.isChannelLinked() && panel.dataStore != null) {
            panel.dataStore.setChannel(changedNumber);
        }
    }

    @Override
    public void onSustainChanged(boolean sustain) {

    }
}

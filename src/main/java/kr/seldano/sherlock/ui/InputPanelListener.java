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
    public void onKeyTouched(int changedNumber) {
        // The touched key is played by soundPlayer only when sound is enabled. settings must be
        // non-null here.
        if (panel.settings.isSoundEnabled() && panel.soundPlayer != null) {
            panel.soundPlayer.playNote(changedNumber);
        }
    }

    @Override
    public void onLoadingChanged(boolean loading) {

    }
}

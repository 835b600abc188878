package kr.seldano.sherlock.ui;

/**
 * Events that a piano view reports to the panel hosting it.
 */
public interface PanelListener {
    void onNotesChanged();
    void onChannelChanged(int changedNumber);
    void onSustainChanged(boolean sustain);
}

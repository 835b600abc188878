/*
 * Receives note changes, touched key numbers and loading state from a piano view.
 */
package kr.seldano.sherlock.ui;

public interface PanelListener {
    void onNotesChanged();
    void onKeyTouched(int changedNumber);
    void onLoadingChanged(boolean loading);
}

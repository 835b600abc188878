/*
 * A PianoKey that reports itself as not black, so KeyLayoutTask places it in the white row.
 */
package kr.seldano.sherlock.ui;

public class WhiteKey extends PianoKey {
    final PianoBaseView panel;
    protected WhiteKey(PianoBaseView panel, int i) {
        super(panel, i);
        this.panel = panel;
    }

    @Override
    protected boolean isBlack() {
        return false;
    }
}

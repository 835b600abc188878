/*
 * Reports panel show and hide, and saving or deleting a Sequence.
 */
package kr.seldano.sherlock.ui;

import kr.seldano.sherlock.drawable.Sequence;

public interface EditPanelCallback {
    void onPanelShown();
    void onDelete(Sequence sequence);
    void onSave(Sequence sequence);
    void onPanelHidden();
}

/*
 * Ties one row checkbox to the item at a fixed position and stores the inverted check state as
 * that item's flag. Checked means unflagged, unchecked means flagged.
 */
package kr.seldano.sherlock;

import android.widget.CompoundButton;

import kr.seldano.sherlock.drawable.Sequence;

class ItemCheckListener implements CompoundButton.OnCheckedChangeListener {
    final ItemAdapter adapter;
    final int position;

    ItemCheckListener(ItemAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        Sequence item = (Sequence) adapter.getItem(position);
        item.setFlagged(!isChecked);
    }
}

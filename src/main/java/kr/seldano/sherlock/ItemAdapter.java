/*
 * Base adapter for the library lists. Subclasses assign items and supply getItem. getView fills a
 * shared row layout from each Sequence with its label, a description of its deltas and a checkbox.
 * The checkbox is checked when the item is not flagged, and it writes changes back to the item
 * through ItemCheckListener.
 */
package kr.seldano.sherlock;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import java.util.ArrayList;

import kr.seldano.sherlock.drawable.Sequence;

/**
 * 라이브러리 목록을 구성하기 위한 어댑터.
 */
abstract class ItemAdapter extends BaseAdapter {
    /**
     * Assigned by the subclass constructor. getCount reads it, so it must be non-null before the
     * list asks for a count.
     */
    protected ArrayList items;
    final LibraryBaseActivity activity;

    ItemAdapter(LibraryBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        // Row ids are simply positions, so an item's id shifts when items before it are added or
        // removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View row = convertView;
        // Rows are recycled; a new view is inflated only when the list has none to reuse.
        if (row == null) {
            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            row = inflater.inflate(R.layout.listitem_lib, parent, false);
        }

        TextView txt1 = (TextView) row.findViewById(R.id.txt1);
        TextView txt2 = (TextView) row.findViewById(R.id.txt2);
        CheckBox chk1 = (CheckBox) row.findViewById(R.id.chk1);

        Sequence item = (Sequence) this.getItem(position);
        if (item != null) {
            if (txt1 != null) {
                // The label follows the unicode-notation setting as read at the moment the row is
                // drawn.
                txt1.setText(item.getLabel(activity.settings.isUnicodeNotation()));
            }
            if (chk1 != null) {
                // The new listener replaces the one a recycled row held for another position. It
                // is set before setChecked, so any change event setChecked fires reaches this
                // row's item. That event only writes back the same flag; with the order reversed,
                // the old listener would flip another item's flag.
                chk1.setOnCheckedChangeListener(new ItemCheckListener(this, position));
            }
            if (chk1 != null) {
                // Checked means not flagged; ItemCheckListener applies the same inversion in
                // reverse.
                chk1.setChecked(!item.isFlagged());
            }
            if (txt2 != null) {
                txt2.setText(item.describeDeltas());
            }
        }

        return row;
    }
}

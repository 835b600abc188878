/*
 * Long-click handler that starts a drag for one stack item, carrying the item as local state and
 * its type plus description as plain-text clip data.
 */
package kr.seldano.sherlock.ui;

import android.annotation.TargetApi;
import android.content.ClipData;
import android.os.Build;
import android.view.View;

import kr.seldano.sherlock.drawable.StackItem;

class StackItemDragListener implements View.OnLongClickListener
{
	final StackPanel panel;
	final StackItem item;


	StackItemDragListener(StackPanel panel, StackItem item)
	{
		this.panel = panel;
		this.item = item;
	}


	@Override
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public boolean onLongClick(View v)
	{
		// Below API 11 it returns false, leaving the long click unconsumed.
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			String txt = item.getType().toString() + " " +
					item.describeText(panel.settings.isUnicodeNotation());
			ClipData data = ClipData.newPlainText("Chord", txt);
			View.DragShadowBuilder sb = new View.DragShadowBuilder(v);
			v.startDrag(data, sb, item, 0);
			return true;
		}
		return false;
	}
}

/*
 * Click handler bound to one stack item's view; it passes that item to the panel's listener and
 * does nothing when none is set.
 */
package kr.seldano.sherlock.ui;

import android.view.View;

import kr.seldano.sherlock.drawable.StackItem;

class StackItemClickListener implements View.OnClickListener
{
	final StackPanel panel;
	final StackItem item;


	StackItemClickListener(StackPanel panel, StackItem item)
	{
		this.panel = panel;
		this.item = item;
	}


	@Override
	public void onClick(View v)
	{
		if(panel.listener != null) panel.listener.onItemSelected(item);
	}
}

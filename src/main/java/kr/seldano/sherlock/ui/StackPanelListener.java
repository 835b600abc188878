/*
 * Callbacks StackPanel fires after rebuilding its list and on item clicks.
 */
package kr.seldano.sherlock.ui;

import kr.seldano.sherlock.drawable.StackItem;

public interface StackPanelListener
{
	public void onStackChanged();
	public void onItemSelected(StackItem item);
}

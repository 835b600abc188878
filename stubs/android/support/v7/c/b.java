// Stand-in for the support library's ActionMode.Callback (android.support.v7.c.b).
package android.support.v7.c;

import android.view.Menu;
import android.view.MenuItem;

public interface b {
	/** onCreateActionMode. */
	boolean a(a mode, Menu menu);

	/** onPrepareActionMode. */
	boolean b(a mode, Menu menu);

	/** onActionItemClicked. */
	boolean a(a mode, MenuItem item);

	/** onDestroyActionMode. */
	void a(a mode);
}

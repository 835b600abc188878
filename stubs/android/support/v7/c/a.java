// Stand-in for the support library's ActionMode (android.support.v7.c.a), over the platform android.view.ActionMode.
package android.support.v7.c;

import android.view.ActionMode;
import android.view.MenuInflater;

public class a {
	private final ActionMode mode;

	public a(ActionMode mode) {
		this.mode = mode;
	}

	/** getMenuInflater. */
	public MenuInflater a() {
		return mode.getMenuInflater();
	}

	/** finish. */
	public void c() {
		mode.finish();
	}
}

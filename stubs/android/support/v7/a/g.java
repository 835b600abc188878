// Stand-in for the support library's ActionBarActivity (android.support.v7.a.g), on the platform android.app.Activity.
package android.support.v7.a;

import android.app.Activity;
import android.support.v4.app.FragmentManager;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

public class g extends Activity {

	/** Requests a window feature (requestWindowFeature). */
	public boolean a(int featureId) {
		return requestWindowFeature(featureId);
	}

	/** The fragment finder over the platform's FragmentManager. */
	public FragmentManager e() {
		return new FragmentManager(getFragmentManager());
	}

	/** The action bar, over the platform's ActionBar. */
	public a f() {
		return new a(getActionBar());
	}

	/** Starts an action mode (startActionMode) and returns it, or null if none started. */
	public android.support.v7.c.a a(android.support.v7.c.b callback) {
		CallbackAdapter adapter = new CallbackAdapter(callback);
		ActionMode mode = startActionMode(adapter);
		return mode == null ? null : adapter.wrap(mode);
	}

	/** Hands the platform's action mode callbacks on to the support callback. */
	private static final class CallbackAdapter implements ActionMode.Callback {
		private final android.support.v7.c.b callback;
		private android.support.v7.c.a wrapper;

		CallbackAdapter(android.support.v7.c.b callback) {
			this.callback = callback;
		}

		android.support.v7.c.a wrap(ActionMode mode) {
			if (wrapper == null)
				wrapper = new android.support.v7.c.a(mode);
			return wrapper;
		}

		@Override
		public boolean onCreateActionMode(ActionMode mode, Menu menu) {
			return callback.a(wrap(mode), menu);
		}

		@Override
		public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
			return callback.b(wrap(mode), menu);
		}

		@Override
		public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
			return callback.a(wrap(mode), item);
		}

		@Override
		public void onDestroyActionMode(ActionMode mode) {
			callback.a(wrap(mode));
		}
	}
}

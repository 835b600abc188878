// Stand-in for the support library's ActionBar.Tab (android.support.v7.a.e), over the platform android.app.ActionBar.Tab.
package android.support.v7.a;

import android.app.ActionBar;
import android.app.FragmentTransaction;
import android.support.v4.app.z;

public class e {
	final ActionBar.Tab tab;

	e(ActionBar.Tab tab) {
		this.tab = tab;
	}

	/** setText from a string resource. */
	public e a(int textRes) {
		tab.setText(textRes);
		return this;
	}

	/** setTabListener: the platform's callbacks go on to the listener with this tab. */
	public e a(final f listener) {
		tab.setTabListener(new ActionBar.TabListener() {
			@Override
			public void onTabSelected(ActionBar.Tab t, FragmentTransaction ft) {
				listener.a(e.this, new z(ft));
			}

			@Override
			public void onTabUnselected(ActionBar.Tab t, FragmentTransaction ft) {
				listener.b(e.this, new z(ft));
			}

			@Override
			public void onTabReselected(ActionBar.Tab t, FragmentTransaction ft) {
				listener.c(e.this, new z(ft));
			}
		});
		return this;
	}
}

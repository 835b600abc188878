// Stand-in for the support library's ActionBar (android.support.v7.a.a), over the platform android.app.ActionBar.
package android.support.v7.a;

import android.app.ActionBar;

public class a {
	private final ActionBar bar;

	public a(ActionBar bar) {
		this.bar = bar;
	}

	/** setDisplayHomeAsUpEnabled. */
	public void a(boolean homeAsUp) {
		bar.setDisplayHomeAsUpEnabled(homeAsUp);
	}

	/** setNavigationMode: 2 tabs, 0 standard. */
	public void b(int mode) {
		bar.setNavigationMode(mode);
	}

	/** A new tab (newTab). */
	public e b() {
		return new e(bar.newTab());
	}

	/** addTab. */
	public void a(e tab) {
		bar.addTab(tab.tab);
	}

	/** Selects the tab at this position (setSelectedNavigationItem). */
	public void a(int position) {
		bar.setSelectedNavigationItem(position);
	}

	/** The action bar's height. */
	public int c() {
		return bar.getHeight();
	}
}

// Stand-in for the support library's ActionBar.TabListener (android.support.v7.a.f).
package android.support.v7.a;

import android.support.v4.app.z;

public interface f {
	/** Selected. */
	void a(e tab, z transaction);

	/** Unselected. */
	void b(e tab, z transaction);

	/** Reselected. */
	void c(e tab, z transaction);
}

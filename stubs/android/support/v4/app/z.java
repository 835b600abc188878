// Stand-in for the support library's FragmentTransaction (android.support.v4.app.z), wrapping the platform android.app.FragmentTransaction.
package android.support.v4.app;

import android.app.FragmentTransaction;

public class z {
	final FragmentTransaction transaction;

	public z(FragmentTransaction transaction) {
		this.transaction = transaction;
	}
}

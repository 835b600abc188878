// Stand-in for the support library's Fragment (android.support.v4.app.Fragment), on the platform android.app.Fragment.
package android.support.v4.app;

import android.app.Activity;
import android.os.Bundle;

public class Fragment extends android.app.Fragment {

	/** The platform's onCreate hands on to c. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		c(savedInstanceState);
	}

	/** The platform's onResume hands on to f. */
	@Override
	public void onResume() {
		super.onResume();
		f();
	}

	/** Create (support name). */
	public void c(Bundle savedInstanceState) {
	}

	/** Resume (support name). */
	public void f() {
	}

	/** The activity this fragment is attached to. */
	public final Activity b() {
		return getActivity();
	}
}

// Stand-in for the support library's FragmentManager: finds fragments through the platform android.app.FragmentManager.
package android.support.v4.app;

public class FragmentManager {
	private final android.app.FragmentManager manager;

	public FragmentManager(android.app.FragmentManager manager) {
		this.manager = manager;
	}

	/** The fragment with this id (findFragmentById), or null. */
	public Fragment a(int id) {
		return (Fragment) manager.findFragmentById(id);
	}
}

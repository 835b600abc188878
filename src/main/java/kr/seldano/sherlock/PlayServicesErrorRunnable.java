/*
 * Asks Play services for the error dialog matching the stored result code while on the UI thread;
 * the parent thread argument is not kept.
 */
package kr.seldano.sherlock;

class PlayServicesErrorRunnable implements Runnable {
	private final int result;

	PlayServicesErrorRunnable(final PlayServicesErrorCheckThread pParent, final int pResult) {
		result = pResult;
	}


	@Override
	public void run() {
		com.google.android.gms.common.GooglePlayServicesUtil.getErrorDialog(result, null, 0, null);
	}
}

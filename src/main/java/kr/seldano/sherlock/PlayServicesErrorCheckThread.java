/*
 * Checks Google Play services availability off the UI thread. For result codes 0 and 2 it does
 * nothing; any other code is posted to the UI thread as an error runnable.
 */
package kr.seldano.sherlock;

class PlayServicesErrorCheckThread extends Thread {
	private final App activity;

	PlayServicesErrorCheckThread(final App pActivity) {
		activity = pActivity;
	}


	@Override
	public void run() {
		final int result = com.google.android.gms.common.GooglePlayServicesUtil.isGooglePlayServicesAvailable(activity);

		switch (result) {
			case 0:
			case 2:
				break;
			default:
				activity.runOnUiThread(new PlayServicesErrorRunnable(this, result));
		}
	}
}

/*
 * Waits about 6.7 seconds off the UI thread, asks GooglePlayServicesUtil whether Play services are
 * available, and hands the result code to ServicesResultTask on the UI thread.
 */
package kr.seldano.sherlock;

class PlayServicesCheckThread extends Thread {
	final StartupChecker owner;
	
	PlayServicesCheckThread(StartupChecker owner) {
		this.owner = owner;
	}
	
	@Override public void run() {
		try {
			Thread.sleep(6666L);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		int result = com.google.android.gms.common.GooglePlayServicesUtil.isGooglePlayServicesAvailable(owner.activity.getApplicationContext());
		owner.activity.runOnUiThread(new ServicesResultTask(this, result));
	}
}

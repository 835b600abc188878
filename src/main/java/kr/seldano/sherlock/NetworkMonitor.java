/*
 * Tracks connectivity for an activity. Setting a listener starts a background NetworkPollThread,
 * which calls isOnline every pollIntervalSeconds and reports each result to the listener on the UI
 * thread. The running flag, the interval and the listener are package fields shared with that
 * thread.
 */
package kr.seldano.sherlock;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class NetworkMonitor {
	final BaseActivity activity;
	NetworkListener listener;
	boolean running;
	int pollIntervalSeconds;
	private ConnectivityManager connectivityManager;
	private NetworkInfo[] networkInfos;
	
	protected NetworkMonitor(BaseActivity activity) {
		this.activity = activity;
		pollIntervalSeconds = 10;
	}
	
	/**
	 * Each call starts another polling thread, and every such thread shares the same running flag
	 * and interval.
	 */
	protected void setListener(NetworkListener listener) {
		this.listener = listener;
		(new NetworkPollThread(this)).start();
	}

	/**
	 * Online means at least one network reports itself connected; null entries are skipped, and an
	 * empty array gives false.
	 */
	protected boolean isOnline() {
		if (connectivityManager == null) {
			connectivityManager = (ConnectivityManager)
					activity.getSystemService(Context.CONNECTIVITY_SERVICE);
		}
		networkInfos = connectivityManager.getAllNetworkInfo();
		for (NetworkInfo networkInfo : networkInfos) {
			if (networkInfo != null && networkInfo.isConnected())
				return true;
		}
		return false;
	}
}

/*
 * Reports banner ad events from the AdMixer SDK to the App's analytics through
 * trackEventWithAction, each event labelled with the ad network name. A click on the "default"
 * network opens the store page. A click on any other network records a session, but only while the
 * device is online.
 */
package kr.seldano.sherlock;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.admixer.AdView;
import com.admixer.AdViewListener;

class BannerAdListener implements AdViewListener {
	private final App activity;

	BannerAdListener(final App pActivity) {
		activity = pActivity;
	}


	@Override
	public void onClickedAd(final String network, final AdView view) {
		Log.i("광고", "onClickedAd / " + network);

		if (network.equalsIgnoreCase("default")) {
			final Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.example.sherlock"));
			activity.startActivity(intent);
		} else if (new NetworkMonitor(activity).isOnline())
			activity.authManager.recordSession();

		// The click event carries the session count as its value, while the failure and receipt
		// events carry the time since install.
		activity.trackEventWithAction("광고", "클릭", network, activity.authManager.getSessionCount());
	}


	@Override
	public void onFailedToReceiveAd(final int error, final String network, final AdView view) {
		Log.i("광고", "onFailedToReceiveAd / " + error + " / " + network);
		activity.trackEventWithAction("광고", "실패", network, activity.authManager.getTimeSinceInstall());
	}


	@Override
	public void onReceivedAd(final String network, final AdView view) {
		Log.i("광고", "onReceivedAd / " + network);
		activity.trackEventWithAction("광고", "수신", network, activity.authManager.getTimeSinceInstall());
	}
}

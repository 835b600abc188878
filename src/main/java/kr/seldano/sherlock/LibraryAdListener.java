package kr.seldano.sherlock;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.admixer.AdView;
import com.admixer.AdViewListener;

/**
 * Ad callbacks for the library screen. Each one logs and tracks an event.
 */
class LibraryAdListener implements AdViewListener {

	final LibraryActivity activity;

	LibraryAdListener(LibraryActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClickedAd(String adGroup, AdView adView) {
		Log.i("광고", "onClickedAd / " + adGroup);
		// The "default" group, compared ignoring case, opens the store listing. Any other group
		// goes through the online check.
		if (adGroup.equalsIgnoreCase("default")) {
			Intent marketIntent = new Intent(Intent.ACTION_VIEW,
					Uri.parse("market://details?id=com.example.app"));
			activity.startActivity(marketIntent);
		} else {
			// A session is recorded only while the device is online.
			if (new NetworkMonitor(activity).isOnline()) {
				activity.authManager.recordSession();
			}
		}
		// Clicks are tracked with the session count, while receive and failure events use the time
		// since install.
		activity.trackEventWithAction("광고", "클릭", adGroup,
				activity.authManager.getSessionCount());
	}

	@Override
	public void onFailedToReceiveAd(int errCode, String adGroup, AdView adView) {
		Log.i("광고", "onFailedToReceiveAd / " + errCode + " / " + adGroup);
		activity.trackEventWithAction("광고", "실패", adGroup,
				activity.authManager.getTimeSinceInstall());
	}

	@Override
	public void onReceivedAd(String adGroup, AdView adView) {
		Log.i("광고", "onReceivedAd / " + adGroup);
		activity.trackEventWithAction("광고", "수신", adGroup,
				activity.authManager.getTimeSinceInstall());
	}
}

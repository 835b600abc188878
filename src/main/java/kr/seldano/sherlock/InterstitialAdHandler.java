/*
 * Forwards interstitial ad callbacks to the App's analytics, one event per callback, each valued
 * with the time since install.
 */
package kr.seldano.sherlock;

import android.util.Log;

import com.admixer.InterstitialAd;
import com.admixer.InterstitialAdListener;

class InterstitialAdHandler implements InterstitialAdListener {
	private final App activity;

	InterstitialAdHandler(final App pActivity) {
		activity = pActivity;
	}


	@Override
	public void onInterstitialAdClosed(final InterstitialAd ad) {
		// Drops the App's reference to the interstitial once it closes, before logging.
		activity.interstitial = null;
		Log.i("전면광고", "onInterstitialAdClosed");
		activity.trackEventWithAction("전면광고", "닫음", "", activity.authManager.getTimeSinceInstall());
	}


	@Override
	public void onInterstitialAdFailedToReceive(final int pError, final String pDescription, final InterstitialAd pAd) {
		Log.i("전면광고", "onInterstitialAdFailedToReceive / " + pError + " / " + pDescription);
		// Failure events use the SDK's description text as the label instead of a network name.
		activity.trackEventWithAction("전면광고", "실패", pDescription, activity.authManager.getTimeSinceInstall());
	}


	@Override
	public void onInterstitialAdReceived(final String pNetwork, final InterstitialAd pAd) {
		Log.i("전면광고", "onInterstitialAdReceived");
		activity.trackEventWithAction("전면광고", "수신", pNetwork, activity.authManager.getTimeSinceInstall());
	}
}

// Stand-in for the AdMixer SDK's InterstitialAdListener (interstitial callbacks).
package com.admixer;

public interface InterstitialAdListener {
	void onInterstitialAdClosed(InterstitialAd ad);

	void onInterstitialAdFailedToReceive(int error, String description, InterstitialAd ad);

	void onInterstitialAdReceived(String network, InterstitialAd ad);
}

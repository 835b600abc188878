// Stand-in for the AdMixer SDK's AdViewListener (banner callbacks).
package com.admixer;

public interface AdViewListener {
	void onClickedAd(String network, AdView adView);

	void onFailedToReceiveAd(int error, String network, AdView adView);

	void onReceivedAd(String network, AdView adView);
}

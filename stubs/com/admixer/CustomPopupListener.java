// Stand-in for the AdMixer SDK's CustomPopupListener (custom popup callbacks).
package com.admixer;

public interface CustomPopupListener {
	void onStartedCustomPopup();

	void onWillShowCustomPopup(String protocol);

	void onShowCustomPopup(String protocol);

	void onWillCloseCustomPopup(String protocol);

	void onCloseCustomPopup(String protocol);

	void onHasNoCustomPopup();
}

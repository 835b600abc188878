// Stand-in for the AdMixer SDK's CustomPopup: it has no popup to show and tells its listener so.
package com.admixer;

import android.content.Context;

public final class CustomPopup {
	private static CustomPopupListener listener;

	private CustomPopup() {
	}

	public static void setCustomPopupListener(CustomPopupListener popupListener) {
		listener = popupListener;
	}

	/** Starts the popup service: the stand-in reports it started and has no popup. */
	public static void startCustomPopup(Context context) {
		if (listener != null) {
			listener.onStartedCustomPopup();
			listener.onHasNoCustomPopup();
		}
	}
}

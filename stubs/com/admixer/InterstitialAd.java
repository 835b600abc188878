// Stand-in for the AdMixer SDK's InterstitialAd: a plain dialog with the word "Ad" that tells its listener what happened.
package com.admixer;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
	private final Context context;
	private InterstitialAdListener listener;

	public InterstitialAd(Context context) {
		this.context = context;
	}

	public void setInterstitialAdListener(InterstitialAdListener listener) {
		this.listener = listener;
	}

	/** On the UI thread: reports the ad received and shows it; closing it reports closed. */
	public void startInterstitial() {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (listener != null)
					listener.onInterstitialAdReceived(AdView.NETWORK, InterstitialAd.this);
				AlertDialog dialog = new AlertDialog.Builder(context).setMessage("Ad").create();
				dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
					@Override
					public void onDismiss(DialogInterface d) {
						if (listener != null)
							listener.onInterstitialAdClosed(InterstitialAd.this);
					}
				});
				dialog.show();
			}
		});
	}
}

// Stand-in for the AdMixer SDK's banner AdView: a plain box with the word "Ad" that tells its listener what happened.
package com.admixer;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {
	/** The network the stand-in reports: its own (house) ad. */
	static final String NETWORK = "default";

	private AdViewListener listener;

	public AdView(Context context) {
		super(context);
		setText("Ad");
		setGravity(Gravity.CENTER);
		setTextColor(Color.DKGRAY);
		setBackgroundColor(Color.LTGRAY);
		setMinHeight((int) (50 * context.getResources().getDisplayMetrics().density));
	}

	public void setAdViewListener(AdViewListener listener) {
		this.listener = listener;
	}

	/** Shown in a window: the ad counts as received. */
	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		if (listener != null)
			listener.onReceivedAd(NETWORK, this);
	}

	@Override
	public boolean performClick() {
		boolean handled = super.performClick();
		if (listener != null)
			listener.onClickedAd(NETWORK, this);
		return handled;
	}
}

/*
 * Click handler for the chord-stack purchase button. It opens the store listing through a market
 * URI, then records a purchase-click event whose value is the time since install.
 */
package kr.seldano.sherlock;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class BuyClickListener implements View.OnClickListener {

	final ChordStackActivity activity;

	BuyClickListener(ChordStackActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent marketIntent = new Intent(Intent.ACTION_VIEW,
				Uri.parse("market://details?id=com.example.app"));
		activity.startActivity(marketIntent);
		activity.trackEventWithLabel("유료 구매", "코드스택",
				activity.authManager.getTimeSinceInstall());
	}
}

/*
 * Library-screen version of the purchase click handler. It opens the store listing through a
 * market URI, then records a purchase event that carries the time since install.
 */
package kr.seldano.sherlock;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class LibraryBuyClickListener implements View.OnClickListener {

	final LibraryActivity activity;

	LibraryBuyClickListener(LibraryActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent marketIntent = new Intent(Intent.ACTION_VIEW,
				Uri.parse("market://details?id=com.example.app"));
		activity.startActivity(marketIntent);
		activity.trackEventWithLabel("유료 구매", "라이브러리",
				activity.authManager.getTimeSinceInstall());
	}
}

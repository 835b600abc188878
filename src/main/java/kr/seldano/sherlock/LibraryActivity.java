package kr.seldano.sherlock;

import android.os.Bundle;
import android.view.ViewGroup;

import com.admixer.AdView;
import com.zenvedex.tridad.TriDLoader;

import kr.seldano.appetizer.TrialManager;

/**
 * The library screen of the ad-supported edition: a banner in the ad container, a buy button, and
 * the 3D ad engine loader, whose handler refreshes the banner once the engine is ready.
 */
public final class LibraryActivity extends LibraryBaseActivity {
	ViewGroup adContainer;
	TrialManager authManager;
	private TriDLoader adLoader;

	/**
	 * Replaces whatever the container holds with a new banner.
	 */
	void updateAds(ViewGroup container) {
		if (container == null)
			return;
		final AdView adView = new AdView(this);
		adView.setAdViewListener(new LibraryAdListener(this));
		container.removeAllViews();
		container.addView(adView);
	}

	@Override
	protected void initSettings() {
		super.initSettings();
		authManager = TrialManager.getInstance(this);
	}

	@Override
	protected boolean isPaidVersion() {
		return false;
	}

	@Override
	protected void openMenuScreen(byte id) {
		ScreenRouter.open(this, id);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		adContainer = (ViewGroup) findViewById(R.id.adContainer);
		findViewById(R.id.buy_paid).setOnClickListener(new LibraryBuyClickListener(this));

		updateAds(adContainer);
		adLoader = new TriDLoader(this, new LibraryHolder(this), TriDLoader.USE_LOCAL_ENGINE);
	}
}

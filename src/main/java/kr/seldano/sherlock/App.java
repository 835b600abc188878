package kr.seldano.sherlock;

import android.app.AlertDialog;
import android.view.ViewGroup;

import com.admixer.AdView;
import com.admixer.CustomPopup;
import com.admixer.InterstitialAd;

import kr.seldano.appetizer.TrialManager;

/**
 * The main screen of the ad-supported edition (the launcher). Each start shows the EULA until it
 * is accepted, a new banner, an interstitial unless one is still open, and the ad popup; it polls
 * the network, offering the paid edition while offline, and checks for Play services. The poll
 * stops when the screen stops.
 */
public final class App extends MainActivity {
	/** The offline dialog while it is shown, otherwise null. */
	AlertDialog dialog;
	TrialManager authManager;
	/** The interstitial until it is closed. */
	InterstitialAd interstitial;
	private NetworkMonitor networkMonitor;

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
	protected void loadContent() {
		new EulaDialog(this, R.raw.eula).showEula();

		final ViewGroup adContainer = (ViewGroup) findViewById(R.id.adContainer);
		if (adContainer != null) {
			final AdView adView = new AdView(this);
			adView.setAdViewListener(new BannerAdListener(this));
			adContainer.removeAllViews();
			adContainer.addView(adView);
		}

		if (interstitial == null) {
			interstitial = new InterstitialAd(this);
			interstitial.setInterstitialAdListener(new InterstitialAdHandler(this));
			interstitial.startInterstitial();
		}

		CustomPopup.setCustomPopupListener(new AdPopupListener(this));
		CustomPopup.startCustomPopup(this);

		if (networkMonitor != null)
			networkMonitor.running = false;
		networkMonitor = new NetworkMonitor(this);
		networkMonitor.setListener(new AdDialogController(this));

		new PlayServicesErrorCheckThread(this).start();
	}

	/**
	 * Nothing more to do here: the search thread fills the list and the count itself.
	 */
	@Override
	protected void onSearchStarted() {
	}

	@Override
	protected void onStop() {
		if (networkMonitor != null)
			networkMonitor.running = false;
		super.onStop();
	}
}

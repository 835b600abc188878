package kr.seldano.sherlock;

/**
 * The settings screen of the ad-supported edition.
 */
public final class PrefActivity extends SettingsActivity {
	@Override
	protected boolean isPaidVersion() {
		return false;
	}

	@Override
	protected void openMenuScreen(byte id) {
		ScreenRouter.open(this, id);
	}
}

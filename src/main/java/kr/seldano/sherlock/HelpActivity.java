package kr.seldano.sherlock;

/**
 * The help screen of the ad-supported edition.
 */
public final class HelpActivity extends HelpBaseActivity {
	@Override
	protected boolean isPaidVersion() {
		return false;
	}

	@Override
	protected void openMenuScreen(byte id) {
		ScreenRouter.open(this, id);
	}
}

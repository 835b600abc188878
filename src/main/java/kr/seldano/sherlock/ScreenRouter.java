package kr.seldano.sherlock;

import android.content.Intent;

/**
 * The menu routing of this edition's screens: 1 settings, 2 help, 3 library, 4 stack. Any other
 * code opens nothing.
 */
final class ScreenRouter {
	private ScreenRouter() {
	}

	static void open(BaseActivity from, byte id) {
		Class<?> screen;
		switch (id) {
			case 1:
				screen = PrefActivity.class;
				break;
			case 2:
				screen = HelpActivity.class;
				break;
			case 3:
				screen = LibraryActivity.class;
				break;
			case 4:
				screen = ChordStackActivity.class;
				break;
			default:
				return;
		}
		from.startActivity(new Intent(from, screen));
	}
}

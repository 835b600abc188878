package kr.seldano.sherlock;

import android.content.pm.PackageInfo;
import android.content.pm.Signature;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;

import static org.robolectric.Shadows.shadowOf;

/**
 * Shared by the tests: a fresh process (the app's singletons dropped, as after a restart), a signed
 * package (Robolectric's has no signature) and a wait for the app's own threads.
 */
public final class TestSupport {
	private static final String[] SINGLETONS = {
			"kr.seldano.sherlock.Preferences", "kr.seldano.sherlock.SoundPoolPlayer",
			"kr.seldano.sherlock.PianoBitmaps", "kr.seldano.sherlock.drawable.ChordTypes",
			"kr.seldano.sherlock.drawable.ChordRepository", "kr.seldano.appetizer.TrialManager" };

	private TestSupport() {
	}

	/** Drops every singleton, so the next getInstance reads the stored state again. */
	public static void restart() throws Exception {
		for (String name : SINGLETONS) {
			Field field = Class.forName(name).getDeclaredField("instance");
			field.setAccessible(true);
			field.set(null, null);
		}
	}

	/** Gives the package a signing certificate, as an installed APK has. */
	public static void signPackage() throws Exception {
		PackageInfo info = RuntimeEnvironment.getApplication().getPackageManager()
				.getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(), 0);
		info.signatures = new Signature[] { new Signature(new byte[] { 1, 2, 3, 4 }) };
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
	}

	/** Lets the app's threads run and runs what they post to the UI thread. */
	public static void settle(long millis) throws InterruptedException {
		for (long waited = 0; waited < millis; waited += 50) {
			Thread.sleep(50);
			ShadowLooper.idleMainLooper();
		}
	}
}

/*
 * Shared base for the app's screens. It loads the Preferences singleton on create and applies
 * orientation, keep-screen-on and the music volume stream on resume. On start it sets the
 * analytics opt-out, reports a screen view under the subclass's screen name and installs the
 * analytics crash reporter. Stack, library, settings and help menu items become byte codes for the
 * subclass's openMenuScreen. The tracking helpers send through trackers held by the Sherlock
 * application object, and two of them tag hits with a paid or lite label chosen by isPaidVersion.
 */
package kr.seldano.sherlock;

import android.media.AudioManager;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Field;

import kr.seldano.appetizer.TrialManager;
import kr.seldano.sherlock.drawable.IdResources;

public abstract class BaseActivity extends android.app.Activity {
	/**
	 * Optional view a subclass may set; when it is present, its keep-screen-on flag follows the
	 * setting on each resume.
	 */
	protected View keepScreenView;
	/**
	 * Filled in onCreate through initSettings, so onResume and onStart depend on onCreate having
	 * run first, which the activity lifecycle guarantees.
	 */
	protected Preferences settings;

	protected abstract String getScreenName();
	protected abstract boolean isPaidVersion();
	protected abstract void openMenuScreen(byte id);

	/**
	 * Sends a timing hit, not an event: event becomes the timing variable and label the category,
	 * as when DownloadProgressListener passes a load time in milliseconds.
	 */
	protected void trackEventWithValue(String event, long value, String label) {
		com.google.android.gms.analytics.Tracker tracker = ((Sherlock) getApplication()).getPrimaryTracker();
		tracker.send(new com.google.android.gms.analytics.HitBuilders.TimingBuilder()
				.setVariable(event)
				.setValue(value)
				.setCategory(label)
				.setLabel(isPaidVersion() ? "유료" : "라이트")
				.build());
	}

	/**
	 * The third argument is the numeric value, and the label slot always carries the paid or lite
	 * tag.
	 */
	protected void trackEventWithLabel(String category, String event, long value) {
		com.google.android.gms.analytics.Tracker tracker = ((Sherlock) getApplication()).getPrimaryTracker();
		tracker.send(new com.google.android.gms.analytics.HitBuilders.EventBuilder()
				.setCategory(category)
				.setAction(event)
				.setLabel(isPaidVersion() ? "유료" : "라이트")
				.setValue(value)
				.build());
	}
	
	/**
	 * Goes to the secondary tracker and, unlike the other helpers, uses the caller's desc as the
	 * label.
	 */
	protected void trackEventWithAction(String category, String event, String desc, long value) {
		com.google.android.gms.analytics.Tracker tracker = ((Sherlock) getApplication()).getSecondaryTracker();
		tracker.send(new com.google.android.gms.analytics.HitBuilders.EventBuilder()
				.setCategory(category)
				.setAction(event)
				.setLabel(desc)
				.setValue(value)
				.build());
	}

	/**
	 * The description comes from the library's StandardExceptionParser, built from the current
	 * thread's name and the throwable.
	 */
	protected void trackException(Throwable e, boolean fatal) {
		com.google.android.gms.analytics.Tracker tracker = ((Sherlock) getApplication()).getPrimaryTracker();
		tracker.send(new com.google.android.gms.analytics.HitBuilders.ExceptionBuilder()
		.setDescription(new com.google.android.gms.analytics.StandardExceptionParser(this, null).getDescription(Thread.currentThread().getName(), e))
		.setFatal(fatal)
		.build());
	}
	
	protected void initSettings() {
		settings = Preferences.getInstance(this);
	}

	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initSettings();

		// make the overflow menu show even on devices with a hardware menu key
		try {
			ViewConfiguration config = ViewConfiguration.get(this);
			// getDeclaredField throws rather than returning null when the field is absent, and the
			// catch below then leaves the device's menu key behaviour unchanged.
			Field menuKeyField = ViewConfiguration.class
					.getDeclaredField("sHasPermanentMenuKey");
			if (menuKeyField != null) {
				menuKeyField.setAccessible(true);
				menuKeyField.setBoolean(config, false);
			}
		} catch (Exception ex) {
			// ignore
		}
	}

	@Override protected void onDestroy() {
		super.onDestroy();
	}

	/**
	 * Returns true for the five app items, including action_count, which does nothing; other ids
	 * go to the framework. Codes sent: stack 4, library 3, settings 1, help 2.
	 */
	@Override public boolean onOptionsItemSelected(MenuItem item) {
		boolean result = true;
		if (item.getItemId() == IdResources.action_count) {
			// nothing to open for the count item
		} else
			if (item.getItemId() == IdResources.action_stack) {
				openMenuScreen((byte) 4);
			} else
				if (item.getItemId() == IdResources.action_library) {
					openMenuScreen((byte) 3);
				} else
					if (item.getItemId() == IdResources.action_settings) {
						openMenuScreen((byte) 1);
					} else
						if (item.getItemId() == IdResources.action_help) {
							openMenuScreen((byte) 2);
						} else {
							result = super.onOptionsItemSelected(item);
						}
		return result;
	}

	@Override protected void onPause() {
		super.onPause();
	}

	@Override protected void onResume() {
		super.onResume();
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		// Read on every resume rather than once, so orientation and keep-screen-on follow the
		// current settings each time the screen comes back.
		setRequestedOrientation(settings.getOrientation());
		if (keepScreenView != null) {
			keepScreenView.setKeepScreenOn(settings.isKeepScreenOn());
		}
	}

	@Override protected void onStart() {
		super.onStart();
		// Opt-out follows the stats setting, but it is forced back to false when TrialManager
		// reports the install as not authorized, whatever the setting says.
		com.google.android.gms.analytics.GoogleAnalytics.getInstance(this).setAppOptOut(!settings.isUseStats());
		if (!TrialManager.getInstance(this).isAuthorized()) {
			com.google.android.gms.analytics.GoogleAnalytics.getInstance(this).setAppOptOut(false);
		}
		// Dry run is switched off so that hits are actually sent.
		com.google.android.gms.analytics.GoogleAnalytics.getInstance(this).setDryRun(false);
		com.google.android.gms.analytics.Tracker tracker = ((Sherlock) getApplication()).getPrimaryTracker();
		tracker.setScreenName(getScreenName());
		tracker.send(new com.google.android.gms.analytics.HitBuilders.ScreenViewBuilder().build());
		// The first onStart wraps the default handler; later ones find it wrapped already.
		if (!(Thread.getDefaultUncaughtExceptionHandler() instanceof com.google.android.gms.analytics.ExceptionReporter))
			Thread.setDefaultUncaughtExceptionHandler(
					new com.google.android.gms.analytics.ExceptionReporter(tracker,
							Thread.getDefaultUncaughtExceptionHandler(),
							getApplicationContext()));
	}

	@Override protected void onStop() {
		super.onStop();
	}
}

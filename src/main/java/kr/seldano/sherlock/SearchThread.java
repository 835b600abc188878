/*
 * Runs a chord or scale search on a background thread, using the activity's selected and excluded
 * notes and its search settings. It hands the results to the result adapter and tracks the elapsed
 * time. Setting cancelled before the search returns keeps those results from reaching the adapter.
 * Afterwards it checks the update checker's auth status.
 */
package kr.seldano.sherlock;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import java.util.ArrayList;
import java.util.Date;

import kr.seldano.appetizer.TrialManager;
import kr.seldano.sherlock.drawable.Hint;

class SearchThread extends Thread {
	final MainActivity activity;
	/**
	 * Volatile, so a value set on another thread is seen here without locking.
	 */
	volatile boolean cancelled = false;

	SearchThread(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		long start = new Date().getTime();
		// Mode 0 searches chords and mode 1 searches scales; any other mode skips the search.
		if (activity.settings.getSearchMode() == 0) {
			ArrayList<Hint> results = activity.lessonDb.findChordNotes(
					activity.selectedNotes, activity.excludedNotes,
					activity.settings.isStrictSearch(),
					activity.settings.isBassSearch(),
					activity.settings.getSortMode());
			if (cancelled)
				return;
			activity.resultAdapter.refreshItems(results);
			// Elapsed milliseconds, measured from before the search to after the adapter refresh.
			activity.trackEventWithValue("검색",
					new Date().getTime() - start, "코드");
		} else if (activity.settings.getSearchMode() == 1) {
			ArrayList<Hint> results = activity.lessonDb.findScaleNotes(
					activity.selectedNotes, activity.excludedNotes,
					activity.settings.isStrictSearch(),
					activity.settings.isBassSearch(),
					activity.settings.getSortMode());
			if (cancelled)
				return;
			activity.resultAdapter.refreshItems(results);
			activity.trackEventWithValue("검색",
					new Date().getTime() - start, "스케일");
		}

		// the auth check signalled termination
		if (activity.updateChecker.getAuthStatus() == 1638) {
			// Reached only when no search ran or the search was not cancelled. The store page
			// opens, the activity finishes, and the event is tracked with the version name and
			// time since install.
			Log.i("인증 결과", "종료신호");
			activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri
					.parse("market://details?id=kr.seldano.sherlock")));
			activity.finish();
			activity.trackEventWithLabel("해적사냥",
					TrialManager.getInstance(activity).getVersionName(),
					TrialManager.getInstance(activity)
							.getTimeSinceInstall());
		}

	}
}

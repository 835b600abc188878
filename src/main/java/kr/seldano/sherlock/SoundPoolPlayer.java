/*
 * Singleton that owns a SoundPool of 36 piano samples kept as a 3 × 12 grid of sample ids; note n
 * maps to row n / 12 and column n % 12. Loading runs on SoundLoadThread and unloading on
 * SoundUnloadThread. The loading flag and loadedCount are shared with SoundLoadListener, and
 * playNote refuses to play until the listener clears loading. Progress, completion, not-ready and
 * error notices go to whichever SoundCallback was set last.
 */
package kr.seldano.sherlock;

import android.content.Context;
import android.media.SoundPool;

public final class SoundPoolPlayer {
	SoundCallback callback;
	int loadedCount;
	int[][] sampleIds;
	/**
	 * Stays -1 until the first load run stamps it.
	 */
	long loadStartTime = -1;
	Context context;
	SoundPool soundPool;

	boolean loading = false;
	/**
	 * Set true by getInstance and initSounds, and false by unloadSounds.
	 */
	boolean active = true;

	private static SoundPoolPlayer instance;

	/**
	 * The first call creates the player from the given context; every call, including later ones,
	 * marks it active again.
	 */
	public static SoundPoolPlayer getInstance(final Context c) {
		if (instance == null)
			instance = new SoundPoolPlayer(c);

		instance.active = true;
		return instance;
	}


	/**
	 * Row picks one of three sample sets and col picks the file within it. Any row or col outside
	 * 0..2 and 0..11 falls through every case and returns R.raw.pno_5_00.
	 */
	int getSoundId(final int row, final int col) {
		switch (row) {
			case 0:
				switch (col) {
					case 0:
						return R.raw.pno_4_00;
					case 1:
						return R.raw.pno_4_01;
					case 2:
						return R.raw.pno_4_02;
					case 3:
						return R.raw.pno_4_03;
					case 4:
						return R.raw.pno_4_04;
					case 5:
						return R.raw.pno_4_05;
					case 6:
						return R.raw.pno_4_06;
					case 7:
						return R.raw.pno_4_07;
					case 8:
						return R.raw.pno_4_08;
					case 9:
						return R.raw.pno_4_09;
					case 10:
						return R.raw.pno_4_10;
					case 11:
						return R.raw.pno_4_11;
				}
			case 1:
				switch (col) {
					case 0:
						return R.raw.pno_5_00;
					case 1:
						return R.raw.pno_5_01;
					case 2:
						return R.raw.pno_5_02;
					case 3:
						return R.raw.pno_5_03;
					case 4:
						return R.raw.pno_5_04;
					case 5:
						return R.raw.pno_5_05;
					case 6:
						return R.raw.pno_5_06;
					case 7:
						return R.raw.pno_5_07;
					case 8:
						return R.raw.pno_5_08;
					case 9:
						return R.raw.pno_5_09;
					case 10:
						return R.raw.pno_5_10;
					case 11:
						return R.raw.pno_5_11;
				}
			case 2:
				switch (col) {
					case 0:
						return R.raw.pno_6_00;
					case 1:
						return R.raw.pno_6_01;
					case 2:
						return R.raw.pno_6_02;
					case 3:
						return R.raw.pno_6_03;
					case 4:
						return R.raw.pno_6_04;
					case 5:
						return R.raw.pno_6_05;
					case 6:
						return R.raw.pno_6_06;
					case 7:
						return R.raw.pno_6_07;
					case 8:
						return R.raw.pno_6_08;
					case 9:
						return R.raw.pno_6_09;
					case 10:
						return R.raw.pno_6_10;
					case 11:
						return R.raw.pno_6_11;
				}
		}

		return R.raw.pno_5_00;
	}

	private SoundPoolPlayer(final Context pContext) {
		// Keeps the application context, so the singleton holds no reference to an activity.
		context = pContext.getApplicationContext();
		initSounds();
	}

	private void initSounds() {
		active = true;

		// Starts a load only when sound is enabled and no id grid exists. The grid is allocated
		// before the thread starts, so the thread writes into it.
		if (Preferences.getInstance(context).isSoundEnabled() && sampleIds == null) {
			sampleIds = new int[3][12];
			new SoundLoadThread(this).start();
		}
	}

	/**
	 * Under Sherlock.LOCK, unloads each sample id. Whatever happens, it then releases the pool and
	 * nulls both the pool and the grid, so the next playNote starts a fresh load. A
	 * NullPointerException from a missing grid is swallowed.
	 */
	final void release() {
		synchronized (Sherlock.LOCK) {
			try {
				for (int i = 0; i < sampleIds.length; ++i)
					for (int j = 0; j < sampleIds[i].length; ++j)
						if (soundPool != null)
							soundPool.unload(sampleIds[i][j]);

			} catch (final NullPointerException ignored) {
			} finally {
				sampleIds = null;
				loading = false;

				if (soundPool != null)
					soundPool.release();
				soundPool = null;
			}
		}
	}

	void unloadSounds() {
		if (soundPool != null) {
			// Does nothing when no pool exists; otherwise it marks the player inactive before the
			// unload thread starts.
			active = false;
			new SoundUnloadThread(this).start();
		}
	}

	/**
	 * Plays note i through the id grid, e.g. i = 25 uses sampleIds[2][1].
	 */
	public void playNote(final int i) {
		// A call while unloaded only triggers loading and plays nothing, so the first note after a
		// pause is silent.
		if (soundPool == null || sampleIds == null) {
			initSounds();
			return;
		}

		if (loading) {
			if (callback != null)
				callback.onNotReady();
			return;
		}

		try {
			// SoundPool.play returns 0 when no stream starts, and that is reported as an error.
			if (soundPool.play(sampleIds[i / 12][i % 12], 1, 1, 0, 0, 1) == 0 && callback != null)
				callback.onError(new Exception("스트링 아이디가 0이다"));

		} catch (final ArrayIndexOutOfBoundsException e) {
			if (callback != null)
				callback.onError(e);
		}
	}

	/**
	 * Reports onComplete(-1) at once whenever no load is in progress, including when no load has
	 * started.
	 */
	void setCallback(final SoundCallback pCallback) {
		callback = pCallback;
		if (!loading && pCallback != null)
			pCallback.onComplete(-1);
	}

	public void playKeys(final int[] pKeys, final boolean oneByOne) {
		// Null keys are reported to the callback and nothing plays.
		if (pKeys == null) {
			if (callback != null)
				callback.onError(new Exception("키가 널이다"));
			return;
		}

		// The flip preference inverts oneByOne. A true result plays the keys one by one, 369 ms
		// apart. Otherwise all keys start at once.
		if (Preferences.getInstance(context).isFlipPlayButton() ? !oneByOne : oneByOne)
			playSequence(pKeys, 369);
		else
			for (final int key : pKeys)
				playNote(key);
	}

	/**
	 * Each call starts its own thread, so overlapping calls play their sequences at the same time.
	 */
	public void playSequence(final int[] pKeys, final long delay) {
		if (pKeys == null) {
			if (callback != null)
				callback.onError(new Exception("키가 널이다"));
			return;
		}

		new NotePlayThread(this, pKeys, delay).start();
	}
}

/*
 * Counts finished sample loads and reports progress as loaded / 36. On the 36th load it resets the
 * count, reports the milliseconds since loadStartTime, and clears the player's loading flag.
 */
package kr.seldano.sherlock;

import android.media.SoundPool;

import java.util.Date;

class SoundLoadListener implements SoundPool.OnLoadCompleteListener {
	private final SoundLoadThread loader;

	SoundLoadListener(final SoundLoadThread pLoader) {
		loader = pLoader;
	}

	@Override
	public void onLoadComplete(final SoundPool pSoundPool, final int pSampleId, final int pStatus) {
		// Counts every callback whatever pStatus is, so failed loads also count toward completion;
		// after 18 loads, progress is 0.5.
		++loader.player.loadedCount;

		if (loader.player.callback != null)
			loader.player.callback.onProgress((float) loader.player.loadedCount / (3 * 12));

		if (loader.player.loadedCount >= 3 * 12) {
			loader.player.loadedCount = 0;

			if (loader.player.callback != null)
				loader.player.callback.onComplete(new Date().getTime() - loader.player.loadStartTime);

			loader.player.loading = false;
		}
	}
}

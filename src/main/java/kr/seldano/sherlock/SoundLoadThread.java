/*
 * Loads all 36 piano samples on a background thread into a new SoundPool that allows up to 16
 * streams on the music stream, unloading any previous pool first. The loading flag is set here and
 * cleared only by SoundLoadListener after the 36th load. If loading is already true, the new pool
 * is created but no samples are queued.
 */
package kr.seldano.sherlock;

import android.media.AudioManager;
import android.media.SoundPool;

import java.util.Date;

class SoundLoadThread extends Thread {
	final SoundPoolPlayer player;

	SoundLoadThread(final SoundPoolPlayer pPlayer) {
		player = pPlayer;
	}


	@Override
	public void run() {
		// Reset before loading, so the listener's progress and elapsed time measure this run only.
		player.loadedCount = 0;
		player.loadStartTime = new Date().getTime();

		if (player.soundPool != null)
			player.unloadSounds();

		player.soundPool = new SoundPool(16, AudioManager.STREAM_MUSIC, 0);

		if (player.soundPool != null) {
			if (player.soundPool != null)
				player.soundPool.setOnLoadCompleteListener(new SoundLoadListener(this));

			if (!player.loading) {
				try {
					player.loading = true;
					for (int i = 0; i < player.sampleIds.length; ++i)
						for (int j = 0; j < player.sampleIds[i].length; ++j)
							if (player.soundPool != null)
								player.sampleIds[i][j] = player.soundPool.load(player.context, player.getSoundId(i, j), 1);

				} catch (final NullPointerException e) {
					// A NullPointerException, for example from a grid cleared by release during
					// the loop, goes to the callback instead of ending the thread.
					if (player.callback != null)
						player.callback.onError(e);
				}
			}
		} else if (player.callback != null)
			player.callback.onError(new Exception("사운드 풀이 널이다."));
	}
}

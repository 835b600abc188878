package kr.seldano.sherlock;

/**
 * Releases the player's sounds off the UI thread.
 */
class SoundUnloadThread extends Thread {
	final SoundPoolPlayer player;

	SoundUnloadThread(SoundPoolPlayer player) {
		this.player = player;
	}

	@Override public void run() {
		player.release();
	}
}

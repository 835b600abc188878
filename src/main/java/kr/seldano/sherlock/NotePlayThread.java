/*
 * Plays the key indices in order on its own thread, sleeping delay ms after each key, including
 * the last. An interrupt only cuts the current wait short; the remaining keys still play.
 */
package kr.seldano.sherlock;

class NotePlayThread extends Thread {
	private final long delay;
	private final SoundPoolPlayer player;
	private final int[] keys;

	NotePlayThread(final SoundPoolPlayer pPlayer, final int[] pKeys, final long pDelay) {
		player = pPlayer;
		keys = pKeys;
		delay = pDelay;
	}


	@Override
	public void run() {
		for (final int key : keys) {
			player.playNote(key);

			try {
				sleep(delay);
			} catch (final InterruptedException e) {
				e.printStackTrace();
			}
		}
	}
}

/*
 * Sound loading and playback notices from SoundPoolPlayer and its loader.
 */
package kr.seldano.sherlock;

interface SoundCallback {
	void onComplete(long milli);

	void onError(Exception e);

	void onNotReady();

	void onProgress(float percentile);
}

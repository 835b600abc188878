/*
 * Callback for bitmap decode results: out-of-memory failures and elapsed load time.
 */
package kr.seldano.sherlock;

interface BitmapListener {

	void onOutOfMemory(OutOfMemoryError e);

	void onBitmapLoaded(String name, long elapsedTime);

}

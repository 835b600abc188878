/*
 * Receives connection state from NetworkMonitor's polling, always on the UI thread, once per poll.
 */
package kr.seldano.sherlock;

public interface NetworkListener {
	public void onConnected();
	public void onDisconnected();
}

/*
 * Posted to the UI thread by NetworkPollThread; calls the monitor's listener onDisconnected, or
 * does nothing if no listener is set.
 */
package kr.seldano.sherlock;

class DisconnectedTask implements Runnable {
	final NetworkPollThread owner;
	
	DisconnectedTask(NetworkPollThread owner) {
		this.owner = owner;
	}
	
	@Override public void run() {
		if (owner.owner.listener != null) {
			owner.owner.listener.onDisconnected();
		}
	}
}

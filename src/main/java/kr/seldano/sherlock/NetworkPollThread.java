/*
 * Polling loop for NetworkMonitor. Each round it sleeps the current interval, calls isOnline and
 * posts ConnectedTask or DisconnectedTask to the UI thread, so the listener hears every poll, not
 * only changes.
 */
package kr.seldano.sherlock;

class NetworkPollThread extends Thread {
	final NetworkMonitor owner;
	
	NetworkPollThread(NetworkMonitor owner) {
		this.owner = owner;
	}

	@Override public void run() {
		owner.running = true;
		while (owner.running) {
			try {
				Thread.sleep(owner.pollIntervalSeconds * 1000L);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			if (owner.isOnline()) {
				owner.pollIntervalSeconds = 10;
				owner.activity.runOnUiThread(new ConnectedTask(this));
			} else {
				owner.pollIntervalSeconds = 10;
				owner.activity.runOnUiThread(new DisconnectedTask(this));
			}
		}
	}
}

/*
 * Runnable that refreshes the ads in the ad container of the holder's activity when run.
 */
package kr.seldano.sherlock;

class ChordStackUpdater implements Runnable {

	final ChordStackHolder holder;

	ChordStackUpdater(ChordStackHolder holder) {
		this.holder = holder;
	}

	@Override
	public void run() {
		holder.activity.updateAds(holder.activity.adContainer);
	}
}

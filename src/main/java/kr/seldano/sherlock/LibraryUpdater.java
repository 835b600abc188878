/*
 * Runnable that refreshes ads in the ad container of the holder's activity.
 */
package kr.seldano.sherlock;

class LibraryUpdater implements Runnable {

	final LibraryHolder holder;

	LibraryUpdater(LibraryHolder holder) {
		this.holder = holder;
	}

	@Override
	public void run() {
		holder.activity.updateAds(holder.activity.adContainer);
	}
}

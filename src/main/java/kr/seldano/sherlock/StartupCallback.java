/*
 * Receives the result of StartupChecker's Play services check, delivered on the UI thread by
 * ServicesResultTask.
 */
package kr.seldano.sherlock;

interface StartupCallback {
	public void onStartupOk();
	public void onStartupError(int errorCode);
}

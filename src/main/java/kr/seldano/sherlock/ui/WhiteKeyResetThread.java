/*
 * Background thread that waits 1066 ms after a white-key touch, then clears that key's flashing
 * flag and requests a redraw from off the UI thread.
 */
package kr.seldano.sherlock.ui;

class WhiteKeyResetThread extends Thread
{
	final PianoBaseView view;
	final int keyIndex;


	WhiteKeyResetThread(PianoBaseView view, int keyIndex)
	{
		this.view = view;
		this.keyIndex = keyIndex;
	}


	@Override
	public void run()
	{
		try {
			Thread.sleep(1066);
		} catch(InterruptedException e) {
			e.printStackTrace();
		}
		view.keys[keyIndex].flashing = false;
		view.postInvalidate();
	}
}

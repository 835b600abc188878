/*
 * A piano key that always reports itself as black for drawing and hit-testing.
 */
package kr.seldano.sherlock.ui;

public class BlackKey extends PianoKey
{
	final PianoBaseView view2;


	protected BlackKey(PianoBaseView view, int index)
	{
		super(view, index);
		view2 = view;
	}


	@Override
	protected boolean isBlack()
	{
		return true;
	}

}

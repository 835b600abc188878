package kr.seldano.sherlock.ui;

/**
 * Key whose isBlack is always true; view2 refers to the same view as view.
 */
public class BlackKey extends PianoKey
{
	final PianoView3 view2;


	protected BlackKey(PianoView3 view, int index)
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

package kr.seldano.sherlock.drawable;

import java.util.Comparator;

final class TypeThenNameComparator implements Comparator {
	public int compareTypeThenName(final Hint hint1, final Hint hint2) {
		int returnValue = 1;
		if (hint1.getType().ordinal() <= hint2.getType().ordinal()) {
			if (hint1.getType().ordinal() < hint2.getType().ordinal()) {
				returnValue = -1;
			}
			else if (!hint1.getSequence().getName().matches("")  || !hint2.getSequence().getName().matches("") ) {
				returnValue = hint1.getSequence().getName().matches("") && hint2.getSequence().getName().matches("")
						? -1 : hint1.getSequence().getName().compareTo(hint2.getSequence().getName());
			}
		}
		return returnValue;
	}
	
	@Override
	public int compare(final Object o, final Object o2) {
		return this.compareTypeThenName((Hint)o, (Hint)o2);
	}
}

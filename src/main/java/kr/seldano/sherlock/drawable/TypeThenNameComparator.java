/*
 * Orders hints by getType() ordinal and then by sequence name.
 */
package kr.seldano.sherlock.drawable;

import java.util.Comparator;

final class TypeThenNameComparator implements Comparator {
	public int compareTypeThenName(final Hint hint1, final Hint hint2) {
		// Stays 1 when hint1's ordinal is larger; e.g. ordinals 2 and 5 give -1, while 5 and 2
		// give 1.
		int returnValue = 1;
		if (hint1.getType().ordinal() <= hint2.getType().ordinal()) {
			if (hint1.getType().ordinal() < hint2.getType().ordinal()) {
				returnValue = -1;
			}
			else {
				// equal roots go by name; two blank names compare as equal
				returnValue = hint1.getSequence().getName().compareTo(hint2.getSequence().getName());
			}
		}
		return returnValue;
	}
	
	@Override
	public int compare(final Object o, final Object o2) {
		return this.compareTypeThenName((Hint)o, (Hint)o2);
	}
}

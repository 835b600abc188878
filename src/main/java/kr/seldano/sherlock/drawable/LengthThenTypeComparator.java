/*
 * Orders hints by how many entries getTypes() returns, shorter first, then by getType() ordinal,
 * then by sequence name.
 */
package kr.seldano.sherlock.drawable;

import java.util.Comparator;

final class LengthThenTypeComparator implements Comparator {
	public int compareLengthThenType(final Hint hint1, final Hint hint2) {
		// Starts at 1, the result whenever hint1 ranks after hint2.
		int returnValue = 1;
		if(hint1.getTypes().length <= hint2.getTypes().length) {
			if(hint1.getTypes().length < hint2.getTypes().length) {
				returnValue = -1;
			}
			else if (hint1.getType().ordinal() <= hint2.getType().ordinal()) {
				if (hint1.getType().ordinal() < hint2.getType().ordinal()) {
					returnValue = -1;
				}
				else {
					returnValue = hint1.getSequence().getName().compareTo(hint2.getSequence().getName());
				}
			}
		}
		return returnValue;
	}

	@Override
	public int compare(final Object o, final Object o2) {
		return this.compareLengthThenType((Hint)o, (Hint)o2);
	}
}

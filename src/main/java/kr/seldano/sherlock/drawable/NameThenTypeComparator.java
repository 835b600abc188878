/*
 * Orders hints by sequence name and breaks ties with the getType() ordinal.
 */
package kr.seldano.sherlock.drawable;

import java.util.Comparator;

final class NameThenTypeComparator implements Comparator {
    public int compareNameThenType(final Hint hint1, final Hint hint2) {
        int returnValue = 1;
        // Blank names compare like any other, so equal names, blank ones too, go by root.
        int compareTo = hint1.getSequence().getName().compareTo(hint2.getSequence().getName());
        if (compareTo == 0) {
            if (hint1.getType().ordinal() > hint2.getType().ordinal()) {
                return returnValue;
            }
            if (hint1.getType().ordinal() < hint2.getType().ordinal()) {
                return -1;
            }
        }
        // Reached when the names differ, or when names and ordinals both match, so the result is
        // the name comparison or 0; e.g. "7" sorts before "Major" because '7' precedes 'M'.
        returnValue = compareTo;
        return returnValue;
    }

    @Override
    public int compare(final Object o, final Object o2) {
        return this.compareNameThenType((Hint)o, (Hint)o2);
    }
}

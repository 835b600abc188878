/*
 * Pairs a root Note with a ChordType. getTypes transposes the root by each of the type's values,
 * which gives the notes that NoteSetBase's containment checks search. describe joins the root's
 * name and the type's label with a space. Ordering uses the root alone.
 */
package kr.seldano.sherlock.drawable;

public final class RootedChord extends NoteSetBase implements Comparable {
    private ChordType type;

    RootedChord(Note n, ChordType t) {
        super();
        root = n;
        type = t;
    }

    public int compareByRoot(RootedChord o) {
        return root.compareTo(o.root);
    }

    @Override
    public String describe(boolean showTempNotes, boolean isUnicode, int notationMode) {
        String rootTxt = root.getName(showTempNotes, isUnicode, notationMode);
        String typeTxt = type.getLabel(isUnicode);

        return rootTxt + " " + typeTxt;
    }

    @Override
    public Note[] getTypes() {
        int[] ints = type.getValues();
        Note[] notes = new Note[ints.length];

        for(int i = 0; i < notes.length; i++) {
            notes[i] = root.transpose(ints[i]);
        }

        return notes;
    }

    @Override
    public int compareTo(Object object) {
        // Casts without a check, so a non-RootedChord throws ClassCastException. Two chords with
        // the same root but different types compare as equal.
        return compareByRoot((RootedChord)object);
    }

    public ChordType getChordType() {
        return type;
    }

    @Override
    public Sequence getSequence() {
        return getChordType();
    }
}

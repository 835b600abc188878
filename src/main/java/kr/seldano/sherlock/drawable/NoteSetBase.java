/*
 * Base for note sets. A subclass supplies the notes through getTypes, and the two containment
 * checks search that array. getType returns root. tag stores an arbitrary value through setValue
 * and getValue.
 */
package kr.seldano.sherlock.drawable;

public abstract class NoteSetBase implements Hint {
    protected Note root;
    /**
     * Autoboxing makes the initial tag Boolean.FALSE, so getValue returns false until setValue is
     * called.
     */
    private Object tag = false;

    @Override
    public Note getType() {
        return root;
    }

    public boolean containsNote(Note n) {
        boolean result = false;
        Note[] notes = getTypes();
        for(Note note:notes) {
            if(n.equals(note)) {
                result = true;
                break;
            }
        }

        return result;
    }

    /**
     * Returns false as soon as a given note is missing from getTypes. An empty input array returns
     * true. Each given note is checked against every note in the set.
     */
    public boolean containsAllNotes(Note[] notes) {
        boolean result = false;

        Note[] mNotes = getTypes();

        for(Note n:notes) {
            boolean found = false;
            for(Note m:mNotes) {
                if(n.equals(m)) {
                    found = true;
                    break;
                }
            }
            if(!found) {
                return result;
            }
        }
        result = true;

        return result;
    }

    @Override
    public void setValue(Object obj) {
        tag = obj;
    }
    @Override
    public Object getValue() {
        return tag;
    }
}

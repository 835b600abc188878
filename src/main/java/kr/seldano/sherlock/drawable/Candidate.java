/*
 * Pairs a root Note with a ChordPattern and turns the pattern's interval values into concrete
 * notes by transposing the root. Candidates are compared by root alone, so two candidates with the
 * same root but different patterns compare as equal. describe joins the root's name and the
 * pattern's label with a space.
 */
package kr.seldano.sherlock.drawable;

/**
 * a root note combined with a pattern
 */
public final class Candidate extends NoteSetBase implements Comparable
{
    private ChordPattern pattern;

    Candidate(Note root, ChordPattern pattern)
    {
        this.root = root;
        this.pattern = pattern;
    }

    public ChordPattern getPattern()
    {
        return pattern;
    }

    public int compareByRoot(Candidate other)
    {
        return root.compareTo(other.root);
    }

    @Override
    public String describe(boolean showTempNotes, boolean isUnicode, int notationMode)
    {
        String name = root.getName(showTempNotes, isUnicode, notationMode);
        name += " " + pattern.getLabel(isUnicode);
        return name;
    }

    @Override
    public Note[] getTypes()
    {
        // Every interval is applied to the root itself, not to the previous note, so the result
        // has one note per pattern value, in pattern order.
        int[] intervals = pattern.getValues();
        Note[] chordTypes = new Note[intervals.length];
        for (int i = 0; i < chordTypes.length; i++)
            chordTypes[i] = root.transpose(intervals[i]);
        return chordTypes;
    }

    @Override
    public int compareTo(Object another)
    {
        return compareByRoot((Candidate)another);
    }

    @Override
    public Sequence getSequence()
    {
        return getPattern();
    }
}

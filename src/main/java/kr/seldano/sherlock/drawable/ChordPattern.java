package kr.seldano.sherlock.drawable;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * chord/scale pattern
 */
public final class ChordPattern extends AbstractSequence implements Comparable
{
    public ChordPattern(String name, int[] values)
    {
        super(name, values);
    }

    public ChordPattern(JSONObject obj, JsonMapper m) throws JSONException
    {
        super(obj, m);
    }

    public int compareByName(ChordPattern other)
    {
        return name.compareTo(other.name);
    }

    /**
     * converts the hint types to an array (null when the list is empty) and
     * enumerates the candidates with #enumerateCandidates(Note[] hintTypes).
     */
    public ArrayList enumerateCandidatesFrom(ArrayList hintTypes)
    {
        Note[] types = null;
        if (hintTypes.size() > 0)
        {
            types = new Note[hintTypes.size()];
            for (int i = 0; i < types.length; i++)
                types[i] = (Note) hintTypes.get(i);
        }
        return enumerateCandidates(types);
    }

    /**
     * return a candidate of this pattern for every root note; when hintTypes is
     * not null, only the candidates containing all of the given hint types.
     */
    public ArrayList enumerateCandidates(Note[] hintTypes)
    {
        ArrayList candidates = new ArrayList();
        for (Note root : Note.values())
        {
            Candidate candidate = new Candidate(root, this);
            if (hintTypes != null)
            {
                if (!candidate.containsAllNotes(hintTypes))
                    continue;
            }

            candidates.add(candidate);
        }
        return candidates;
    }

    @Override
    public int compareTo(Object another)
    {
        return compareByName((ChordPattern)another);
    }
}

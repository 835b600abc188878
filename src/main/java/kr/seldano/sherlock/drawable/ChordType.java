/*
 * A named sequence that builds chords from itself. getChords creates one RootedChord per
 * Note.values() entry, pairing each root with this type. It keeps only the chords that contain
 * every given note, or all of them when the notes are null. getChordsWithNotes turns a list into
 * that array first. Ordering compares names only.
 */
package kr.seldano.sherlock.drawable;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public final class ChordType extends AbstractSequence implements Comparable {

    public ChordType(String text, int[] sus) {
        super(text, sus);
    }

    public ChordType(String text, int[] sus, boolean room) {
        super(text, sus, room);
    }

    public ChordType(JSONObject object, JsonMapper r) throws JSONException {
        super(object, r);
    }

    public int compareByName(ChordType o) {
        return this.name.compareTo(o.name);
    }

    public ArrayList getChordsWithNotes(ArrayList selectedNotes) {
        Note[] notes = null;

        // An empty list leaves notes null, so every root is returned. An empty array would give
        // the same result, since containsAllNotes returns true for no notes.
        if(selectedNotes.size() > 0) {
            notes = new Note[selectedNotes.size()];
            for (int i = 0; i < notes.length; i++) {
                // Each element is cast to Note, so a list holding anything else throws
                // ClassCastException.
                notes[i] = (Note) selectedNotes.get(i);
            }
        }
        return getChords(notes);
    }

    public ArrayList getChords(Note[] notes) {
        ArrayList chordSet = new ArrayList<>();
        Note[] roots = Note.values();
        for(Note n: roots) {
            RootedChord chord = new RootedChord(n, this);
            if(notes != null) {
                if(chord.containsAllNotes(notes)) {
                    chordSet.add(chord);
                }
            }
            else {
                chordSet.add(chord);
            }

        }

        return chordSet;
    }

    @Override
    public int compareTo(Object object) {
        // The argument is cast to ChordType, and names are compared with String.compareTo, which
        // is case-sensitive.
        return compareByName((ChordType)object);
    }
}

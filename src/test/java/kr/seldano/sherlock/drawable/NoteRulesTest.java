/*
 * Plain unit tests, without Robolectric, for the Note enum and the chord and scale types built on
 * it. Each test feeds fixed notes or intervals and checks exact strings or arrays. Together they
 * pin the spelling of names for locale codes 240, 241 and 242, the arithmetic that wraps at 12
 * semitones, and the fresh arrays that rotate returns.
 */
package kr.seldano.sherlock.drawable;

import static kr.seldano.sherlock.drawable.Note.*;
import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

/**
 * The note rules the screens rest on: names in the three notations, MIDI numbers to names,
 * rotation (invert), transposition, the notes of a rooted chord or scale and the interval text.
 */
public class NoteRulesTest {
	/**
	 * Joins getAllNames with single spaces, so one assertion checks all twelve names in order from
	 * C.
	 */
	private static String names(boolean ascending, boolean unicode, int locale) {
		return String.join(" ", Note.getAllNames(ascending, unicode, locale));
	}

	@Test
	public void namesInEachNotationSharpAndFlat() {
		// ascending true spells with sharps and false with flats; unicode replaces # and b with
		// the signs U+266F and U+266D.
		assertEquals("C C# D D# E F F# G G# A A# B", names(true, false, 240));
		assertEquals("C Db D Eb E F Gb G Ab A Bb B", names(false, false, 240));
		assertEquals("C C\u266f D D\u266f E F F\u266f G G\u266f A A\u266f B", names(true, true, 240));
		assertEquals("C D\u266d D E\u266d E F G\u266d G A\u266d A B\u266d B", names(false, true, 240));
		// German: no signs, so Unicode changes nothing; B is the flat of H
		assertEquals("C Cis D Dis E F Fis G Gis A Ais H", names(true, false, 241));
		assertEquals("C Des D Es E F Ges G As A B H", names(false, true, 241));
		assertEquals("Do Do# Re Re# Mi Fa Fa# Sol Sol# La La# Si", names(true, false, 242));
		assertEquals("Do Re\u266d Re Mi\u266d Mi Fa Sol\u266d Sol La\u266d La Si\u266d Si", names(false, true, 242));
		// Locale code 0 gives null, not a fallback spelling.
		assertNull(C.getName(true, true, 0));
	}

	/**
	 * Trace: 71 = 5*12 + 11 gives B and 129 = 10*12 + 9 gives A. A null or empty array gives an
	 * empty string, not null.
	 */
	@Test
	public void midiNumbersAndNoteListsToText() {
		// mod 12 with negatives wrapped: -1 and -13 are B
		assertEquals("C, C#, B, B, B, C, A", Note.toNoteNames(new int[] { 60, 61, -1, -13, 71, 0, 129 }, true, false, 240));
		assertEquals("Es, H", Note.toNoteNames(new int[] { 3, 11 }, false, false, 241));
		assertEquals("", Note.toNoteNames(null, true, false, 240));
		assertEquals("", Note.toNoteNames(new int[0], true, false, 240));
		// joinNames takes Note values instead of numbers and uses the same comma-and-space
		// separator.
		assertEquals("Sol\u266d, Do", Note.joinNames(new Note[] { Gb, C }, false, true, 242));
		assertEquals("", Note.joinNames(null, true, true, 240));
	}

	@Test
	public void rotateLeftAndRightLeaveTheSource() {
		// rotate(true) moves the first note to the end and rotate(false) moves the last note to
		// the front. Each returns a new array, as the unchanged chord shows, and one note or none
		// comes back as it was.
		Note[] chord = { C, E, G };
		assertArrayEquals(new Note[] { E, G, C }, Note.rotate(chord, true));
		assertArrayEquals(new Note[] { G, C, E }, Note.rotate(chord, false));
		assertArrayEquals(new Note[] { C, E, G }, chord);
		assertArrayEquals(chord, Note.rotate(Note.rotate(chord, true), false));
		assertArrayEquals(new Note[] { D }, Note.rotate(new Note[] { D }, true));
		assertEquals(0, Note.rotate(new Note[0], false).length);
	}

	@Test
	public void transposeWrapsBothWaysAndSemitonesMeasureUpwards() {
		// With C at 0, B is 11, and 11 + 3 = 14 wraps to 2, giving D. C.transpose(25) gives 25 mod
		// 12 = 1, which is Db; both -13 and -25 wrap to 11, which is B.
		assertEquals(D, B.transpose(3));
		assertEquals(B, C.transpose(-13));
		assertEquals(Db, C.transpose(25));
		assertEquals(B, C.transpose(-25));
		assertEquals(C, E.transpose(-4));
		assertEquals(A, A.transpose(0));
		// semitonesTo counts upward from the first note: A (9) up to E (16) is 7, and E (4) up to
		// A (9) is 5.
		assertEquals(7, Note.semitonesTo(A, E));
		assertEquals(5, Note.semitonesTo(E, A));
		assertEquals(0, Note.semitonesTo(G, G));
		// Checks all 144 pairs: the count lies in 0..11, transposing back by it returns to the
		// start, and going a further 24 semitones down lands on the same note.
		for (Note from : Note.values())
			for (Note to : Note.values()) {
				int up = Note.semitonesTo(from, to);
				assertTrue(up >= 0 && up < 12);
				assertEquals(to, from.transpose(up));
				assertEquals(from, to.transpose(-up));
				assertEquals(to, from.transpose(up - 24));
			}
	}

	@Test
	public void rootedChordsAndScalesHoldTheirNotes() {
		// Roots the intervals on D (2): 2, 5, 9 and 12, which wraps to 0, give D F A C in interval
		// order. containsAllNotes ignores duplicates and is true for an empty array.
		Candidate chord = new Candidate(D, new ChordPattern("min7", new int[] { 0, 3, 7, 10 }));
		assertArrayEquals(new Note[] { D, F, A, C }, chord.getTypes());
		assertEquals(D, chord.getType());
		assertTrue(chord.containsNote(F));
		assertFalse(chord.containsNote(E));
		assertTrue(chord.containsAllNotes(new Note[] { C, D, C }));
		assertFalse(chord.containsAllNotes(new Note[] { C, E }));
		assertTrue(chord.containsAllNotes(new Note[0]));

		// Bb is 10, and 10 + {0, 2, 4, 7, 9} mod 12 gives Bb C D F G.
		RootedChord scale = new RootedChord(Bb, new ChordType("Major Pentatonic", new int[] { 0, 2, 4, 7, 9 }));
		assertArrayEquals(new Note[] { Bb, C, D, F, G }, scale.getTypes());
		assertTrue(scale.containsAllNotes(new Note[] { G, Bb }));
		assertFalse(scale.containsNote(A));
	}

	/**
	 * getType of a rooted chord is its root Note, so this lists each result's root.
	 */
	private static String roots(ArrayList chords) {
		StringBuilder sb = new StringBuilder();
		for (Object o : chords)
			sb.append(((RootedChord) o).getType()).append(' ');
		return sb.toString().trim();
	}

	@Test
	public void scaleTypeListsTheRootsHoldingTheNotes() {
		ChordType pentatonic = new ChordType("Major Pentatonic", new int[] { 0, 2, 4, 7, 9 });
		// Tries the twelve roots from C and keeps each root whose scale holds every given note. D
		// and E fall in the C, D and G pentatonics, no root holds both C and Db, and an empty list
		// keeps all twelve roots.
		assertEquals("C D G", roots(pentatonic.getChordsWithNotes(new ArrayList(Arrays.asList(D, E)))));
		assertEquals("", roots(pentatonic.getChordsWithNotes(new ArrayList(Arrays.asList(C, Db)))));
		assertEquals("C Db D Eb E F Gb G Ab A Bb B", roots(pentatonic.getChordsWithNotes(new ArrayList())));
		for (Object o : pentatonic.getChordsWithNotes(new ArrayList(Arrays.asList(D))))
			assertSame(pentatonic, ((RootedChord) o).getChordType());
	}

	@Test
	public void deltasListTheStepsBetweenValues() {
		// describeDeltas joins neighbouring differences with " - ": 0, 4, 7, 10 gives 4, 3, 3. A
		// falling step such as 12 to 7 shows as -5, and fewer than two values give an empty
		// string.
		assertEquals("4 - 3 - 3", new ChordPattern("7", new int[] { 0, 4, 7, 10 }).describeDeltas());
		assertEquals("2 - 2 - 3 - 2", new ChordType("Major Pentatonic", new int[] { 0, 2, 4, 7, 9 }).describeDeltas());
		assertEquals("12 - -5", new ChordPattern("", new int[] { 0, 12, 7 }).describeDeltas());
		assertEquals("7", new ChordPattern("", new int[] { 0, 7 }).describeDeltas());
		assertEquals("", new ChordPattern("", new int[] { 0 }).describeDeltas());
		assertEquals("", new ChordPattern("", new int[0]).describeDeltas());
	}
}

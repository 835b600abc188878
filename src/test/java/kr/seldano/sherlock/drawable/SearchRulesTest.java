/*
 * Robolectric tests for ChordTypes' search over its built-in chord and scale library. setUp drops
 * the app's singletons before each test so that getInstance builds ChordTypes again, because some
 * tests flag, add or remove library items. The helpers turn each result into a key of root plus
 * interval values and compare sorted sets. These checks therefore ignore result order and blank
 * built-in names, except in assertSorted and the library-order checks, where order is what is
 * being tested.
 */
package kr.seldano.sherlock.drawable;

import static kr.seldano.sherlock.drawable.Note.*;
import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.TreeSet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import kr.seldano.sherlock.TestSupport;

/**
 * The rules of ChordTypes' chord and scale search on the built-in library: notes that must be
 * there, excluded notes, strict search (excluded notes become optional, all others excluded), bass,
 * flagged items, the sort modes, the spinner pick and the library reset.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchRulesTest {
	private ChordTypes types;

	@Before
	public void setUp() throws Exception {
		// Without this, flags, additions and removals made by one test would carry into the next,
		// because ChordTypes is kept as a singleton.
		TestSupport.restart();
		types = ChordTypes.getInstance(RuntimeEnvironment.getApplication());
	}

	private static ArrayList notes(Note... n) {
		return new ArrayList(Arrays.asList(n));
	}

	/** Each result as "root[values]", sorted: many built-in names are blank, the values are not. */
	private static TreeSet<String> found(ArrayList list) {
		TreeSet<String> keys = new TreeSet<>();
		for (Object o : list)
			keys.add(key((Hint) o));
		return keys;
	}

	/**
	 * The key is the root name followed by the values, for example C[0, 4, 7] for the triad rooted
	 * on C.
	 */
	private static String key(Hint h) {
		return h.getType() + Arrays.toString(h.getSequence().getValues());
	}

	private static TreeSet<String> set(String... keys) {
		return new TreeSet<>(Arrays.asList(keys));
	}

	/**
	 * A non-strict search keeps every rooted chord that holds all pressed notes and no excluded
	 * note. The Ab[0, 4, 8, 11] entry is Ab C E G: 8 + 4, 8 + 8 and 8 + 11 wrap to C, E and G.
	 */
	@Test
	public void chordSearchNeedsEveryPressedNoteAndNoExcludedOne() {
		assertEquals(set("C[0, 4, 7]", "C[0, 4, 7, 9]", "C[0, 4, 7, 11]", "C[0, 4, 7, 10]", "A[0, 3, 7, 10]", "Ab[0, 4, 8, 11]"),
				found(types.findChordNotes(notes(C, E, G), notes(), false, false, 0)));
		// A excluded: C6 and Am7 hold it
		assertEquals(set("C[0, 4, 7]", "C[0, 4, 7, 11]", "C[0, 4, 7, 10]", "Ab[0, 4, 8, 11]"),
				found(types.findChordNotes(notes(C, E, G), notes(A), false, false, 0)));
		// nothing pressed: every root of every chord
		assertEquals(types.getChords().size() * 12, types.findChordNotes(notes(), notes(), false, false, 0).size());
	}

	@Test
	public void strictSearchExcludesUnpressedNotesAndMakesExcludedOptional() {
		// Strict mode treats every unpressed note as excluded, so only the exact triad matches.
		// Naming A turns it into an allowed extra, which brings back C[0, 4, 7, 9] and A C E G,
		// but not the chords that add B or Bb. For scales, A is optional and no built-in scale is
		// exactly C D E G.
		assertEquals(set("C[0, 4, 7]"), found(types.findChordNotes(notes(C, E, G), notes(), true, false, 0)));
		assertEquals(set("C[0, 4, 7]", "C[0, 4, 7, 9]", "A[0, 3, 7, 10]"),
				found(types.findChordNotes(notes(C, E, G), notes(A), true, false, 0)));
		assertEquals(set("C[0, 2, 4, 7, 9]", "A[0, 3, 5, 7, 10]"),
				found(types.findScaleNotes(notes(C, D, E, G), notes(A), true, false, 0)));
		assertEquals(0, types.findScaleNotes(notes(C, D, E, G), notes(), true, false, 0).size());
	}

	@Test
	public void bassSearchKeepsOnlyChordsRootedOnTheFirstNote() {
		// Bass mode keeps only chords rooted on the first pressed note, so A C E keeps the four A
		// chords that hold C and E.
		assertEquals(set("A[0, 3, 7]", "A[0, 3, 7, 9]", "A[0, 3, 7, 10]", "A[0, 3, 7, 11]"),
				found(types.findChordNotes(notes(A, C, E), notes(), false, true, 0)));
		assertEquals(set("C[0, 4, 7]", "C[0, 4, 7, 9]", "C[0, 4, 7, 11]", "C[0, 4, 7, 10]"),
				found(types.findChordNotes(notes(C, E, G), notes(), false, true, 0)));
		// no chord of the library is rooted on E and holds C and G; nothing pressed gives nothing
		assertEquals(0, types.findChordNotes(notes(E, C, G), notes(), false, true, 0).size());
		assertEquals(0, types.findChordNotes(notes(), notes(), false, true, 0).size());
		// Bass mode combines with strict mode: A C D E G leaves the single scale A C D E G rooted
		// on A.
		assertEquals(set("A[0, 3, 5, 7, 10]"), found(types.findScaleNotes(notes(A, C, D, E, G), notes(), true, true, 0)));
	}

	@Test
	public void flaggedItemsAndEmptyScaleSearchGiveNothing() {
		// Chord 0 is the major triad, as the reset test's name check shows. Once it is flagged,
		// C[0, 4, 7] drops out of a search it would otherwise match.
		ChordPattern major = (ChordPattern) types.getChords().get(0);
		major.setFlagged(true);
		assertEquals(set("C[0, 4, 7, 9]", "A[0, 3, 7, 10]"), found(types.findChordNotes(notes(C, E, G), notes(A), true, false, 0)));

		// Scale 9 holds all twelve values and starts out flagged. Once unflagged, a bass search on
		// C with C Db D Eb finds only that scale.
		ChordType chromatic = (ChordType) types.getScales().get(9);
		assertTrue(chromatic.isFlagged());
		assertFalse(found(types.findScaleNotes(notes(C), notes(), false, false, 0)).contains("C" + Arrays.toString(chromatic.getValues())));
		chromatic.setFlagged(false);
		assertEquals(set("C[0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11]"), found(types.findScaleNotes(notes(C, Db, D, Eb), notes(), false, true, 0)));

		// With nothing pressed the scale search gives nothing, unlike the chord search, which then
		// gives every root.
		assertEquals(0, types.findScaleNotes(notes(), notes(), false, false, 1).size());
	}

	/**
	 * Each neighbour pair in sort order: 0 length, root, name; 1 root, name; 2 name, root (blank
	 * names too). Every pair compares the opposite way round, and as 0 with itself.
	 */
	private static void assertSorted(ArrayList list, int mode) {
		java.util.Comparator comparator = mode == 0 ? new LengthThenTypeComparator() : mode == 1 ? new TypeThenNameComparator() : new NameThenTypeComparator();
		for (Object a : list)
			for (Object b : list)
				assertEquals("mode " + mode + ": " + key((Hint) a) + " and " + key((Hint) b), -Integer.signum(comparator.compare(b, a)), Integer.signum(comparator.compare(a, b)));
		for (int i = 1; i < list.size(); i++) {
			Hint a = (Hint) list.get(i - 1), b = (Hint) list.get(i);
			// Length is the note count, root compares Notes in enum order, and name compares
			// Strings.
			int length = a.getTypes().length - b.getTypes().length;
			int root = a.getType().compareTo(b.getType());
			int name = a.getSequence().getName().compareTo(b.getSequence().getName());
			int[] order = mode == 0 ? new int[] { length, root, name } : mode == 1 ? new int[] { root, name } : new int[] { name, root };
			// first keeps the first nonzero difference in priority order, so a later key decides
			// only when the earlier ones tie; it must not be positive.
			int first = 0;
			for (int k : order)
				if (first == 0)
					first = k;
			assertTrue("mode " + mode + ": " + key(a) + " before " + key(b), first <= 0);
		}
	}

	@Test
	public void sortModesOfChordsAndScales() {
		for (int mode = 0; mode < 3; mode++) {
			ArrayList chords = types.findChordNotes(notes(C), notes(), false, false, mode);
			// A single pressed C matches 70 rooted chords in every mode, so the modes only reorder
			// the results.
			assertEquals(70, chords.size());
			assertSorted(chords, mode);
		}
		// any other mode keeps the library's order, roots ascending in each chord
		ArrayList unsorted = types.findChordNotes(notes(C), notes(), false, false, 9);
		// The triad holds C on root C, on F (5 + 7 = 12) and on Ab (8 + 4 = 12), and all three
		// come before the next chord's results begin.
		assertEquals("[C[0, 4, 7], F[0, 4, 7], Ab[0, 4, 7], C[0, 4, 7, 9]]",
				Arrays.asList(key((Hint) unsorted.get(0)), key((Hint) unsorted.get(1)), key((Hint) unsorted.get(2)), key((Hint) unsorted.get(3))).toString());

		for (int mode = 1; mode < 3; mode++) {
			ArrayList scales = types.findScaleNotes(notes(C, E), notes(), false, false, mode);
			// C and E together lie in 33 rooted scales.
			assertEquals(33, scales.size());
			assertSorted(scales, mode);
		}
		// scales have no sort by length: 0 keeps the library's order like any other mode
		ArrayList byLength = types.findScaleNotes(notes(C, E), notes(), false, false, 0);
		assertEquals(key((Hint) byLength.get(0)), "C[0, 2, 4, 5, 7, 9, 11]");
		assertEquals(key((Hint) byLength.get(32)), "A[0, 3, 5, 7, 10]");
		// Modes 0 and 2 give the same set and differ only in order.
		assertEquals(found(byLength), found(types.findScaleNotes(notes(C, E), notes(), false, false, 2)));
	}

	@Test
	public void spinnerPickWrapsOneRootedItem() {
		// Chord 7 is min7. The one-item list holds that same pattern object rooted on D, and
		// describe joins the root with the name.
		ChordPattern min7 = (ChordPattern) types.getChords().get(7);
		ArrayList chord = types.wrapChordNote(D, min7);
		assertEquals(1, chord.size());
		assertSame(min7, ((Hint) chord.get(0)).getSequence());
		assertArrayEquals(new Note[] { D, F, A, C }, ((Hint) chord.get(0)).getTypes());
		assertEquals("D min7", ((Hint) chord.get(0)).describe(true, true, 240));

		// Scale 12 is Minor Pentatonic: on A it gives A C D E G, and locale 242 spells the root
		// La.
		ChordType pentatonic = (ChordType) types.getScales().get(12);
		ArrayList scale = types.wrapScaleNote(A, pentatonic);
		assertEquals(1, scale.size());
		assertArrayEquals(new Note[] { A, C, D, E, G }, ((Hint) scale.get(0)).getTypes());
		assertEquals("La Minor Pentatonic", ((Hint) scale.get(0)).describe(true, true, 242));
	}

	@Test
	public void resetRestoresTheBuiltInsAfterAddAndRemove() {
		String[] chords = types.chordNames(), scales = types.scaleNames();
		// addChord returns 19 and the new chord takes index 18 of chordNames; removing chord 0
		// takes the triad out of the search at once.
		assertEquals(19, types.addChord(new ChordPattern("sus9", new int[] { 0, 2, 5 })));
		types.removeChord((ChordPattern) types.getChords().get(0));
		assertEquals(13, types.addScale(new ChordType("Whole", new int[] { 0, 2, 4, 6, 8, 10 })));
		types.removeScale((ChordType) types.getScales().get(0));
		// the search sees the change
		assertEquals(set("C[0, 2, 5]"), found(types.findChordNotes(notes(C, D, F), notes(), true, false, 0)));
		assertEquals(set("C[0, 4, 7, 9]", "A[0, 3, 7, 10]"), found(types.findChordNotes(notes(C, E, G), notes(A), true, false, 0)));
		assertEquals(19, types.chordNames().length);
		assertEquals("sus9", types.chordNames()[18]);
		assertEquals("Whole", types.scaleNames()[12]);

		// reset restores the built-in names in their order and the matching search results,
		// undoing both the added and the removed items.
		types.reset();
		assertArrayEquals(chords, types.chordNames());
		assertArrayEquals(scales, types.scaleNames());
		assertEquals("Major", types.chordNames()[0]);
		assertEquals(set("C[0, 4, 7]"), found(types.findChordNotes(notes(C, E, G), notes(), true, false, 0)));
		assertEquals(0, types.findChordNotes(notes(C, D, F), notes(), true, false, 0).size());
	}
}

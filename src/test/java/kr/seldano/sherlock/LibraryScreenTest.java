/*
 * Robolectric tests that build LibraryActivity and drive it through its action bar tabs, list
 * rows, row checkboxes, the add menu item and the edit panel's piano and buttons. Each test then
 * checks the shared chordTypes lists, the flags that searches honour and the count in the action
 * bar. Helpers scroll a row into view before touching it, because a ListView has child views only
 * for visible positions. They also settle after each action so that posted work lands before the
 * assertions read the screen.
 */
package kr.seldano.sherlock;

import android.app.ActionBar;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

import kr.seldano.sherlock.drawable.Candidate;
import kr.seldano.sherlock.drawable.ChordType;
import kr.seldano.sherlock.drawable.IdResources;
import kr.seldano.sherlock.drawable.Note;
import kr.seldano.sherlock.drawable.ChordPattern;
import kr.seldano.sherlock.drawable.Sequence;
import kr.seldano.sherlock.ui.PianoEditView;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The library screen and the edit callback's rules. The screen is never paused:
 * its onPause saves the library through the blank cipher and throws, as documented.
 */
@RunWith(RobolectricTestRunner.class)
public class LibraryScreenTest {
	/**
	 * Set by open; title, click, count and tapWhiteKey all read it, so each test calls open before
	 * any of them.
	 */
	private LibraryActivity activity;

	@Before
	public void setUp() throws Exception {
		TestSupport.restart();
	}

	private void open() throws Exception {
		// setup() takes the activity through create, start and resume and makes it visible. The
		// settle afterwards lets work posted during that startup run.
		activity = Robolectric.buildActivity(LibraryActivity.class).setup().get();
		TestSupport.settle(300);
	}

	/** The row on screen for this position, scrolled into view first. */
	private View row(ListView list, int position) throws Exception {
		// setSelection scrolls the list so that the position has a laid-out child.
		list.setSelection(position);
		TestSupport.settle(100);
		// Children are indexed from the first visible row. For example, position 12 with first
		// visible position 9 is child 3.
		return list.getChildAt(position - list.getFirstVisiblePosition());
	}

	private void tapRow(ListView list, int position) throws Exception {
		View row = row(list, position);
		// Passes the adapter's own id, so the list's OnItemClickListener receives what a real tap
		// would give it.
		list.performItemClick(row, position, list.getAdapter().getItemId(position));
		TestSupport.settle(300);
	}

	/** Taps the k-th white key of the edit piano, low on the key where no black key lies. */
	private void tapWhiteKey(int k) {
		PianoEditView piano = (PianoEditView) activity.findViewById(IdResources.pianoEditView);
		// The view is treated as 14 white keys of equal integer width, and the leftover pixels are
		// split evenly on both sides. For example, width 1000 gives keyWidth 71 and a left margin
		// of 3, so key 1 is centred at 3 + 71 + 35.5 = 109.5.
		int keyWidth = piano.getWidth() / 14;
		float x = (piano.getWidth() - keyWidth * 14) / 2f + keyWidth * k + keyWidth / 2f;
		// Five pixels above the bottom edge, below the reach of the black keys.
		float y = piano.getHeight() - 5;
		piano.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
		// Up comes 10 ms after down, which is far short of a long press, so this counts as a plain
		// tap.
		piano.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
	}

	private EditText title() {
		return (EditText) activity.findViewById(IdResources.editTitle);
	}

	private void click(int id) throws Exception {
		activity.findViewById(id).performClick();
		TestSupport.settle(100);
	}

	private String count() {
		// The count sits in a TextView inside the action bar's custom count view.
		return ((TextView) activity.actionCountView.findViewById(IdResources.t)).getText().toString();
	}

	/**
	 * Compares by identity, so the test finds the very pattern object held by chordTypes and not
	 * an equal copy.
	 */
	private static boolean found(ArrayList candidates, ChordPattern pattern) {
		for (Object candidate : candidates)
			if (((Candidate) candidate).getPattern() == pattern)
				return true;
		return false;
	}

	/** Chord and scale tabs list the library; unchecking a row leaves it out of searches. */
	@Test
	public void tabsListTheLibraryAndTheCheckboxTakesAnItemOutOfSearches() throws Exception {
		open();
		ActionBar bar = activity.getActionBar();
		assertEquals(2, bar.getTabCount());
		assertEquals(activity.getString(R.string.chord), bar.getTabAt(0).getText());
		assertEquals(activity.getString(R.string.scale), bar.getTabAt(1).getText());
		assertEquals(View.VISIBLE, activity.chordList.getVisibility());
		// One adapter row for each chord, and the action bar count shows the same number.
		assertEquals(activity.chordTypes.getChords().size(), activity.chordList.getAdapter().getCount());
		assertEquals(String.valueOf(activity.chordTypes.getChords().size()), count());

		View first = row(activity.chordList, 0);
		assertEquals("Major", ((TextView) first.findViewById(IdResources.txt1)).getText().toString());
		assertEquals("4 - 3", ((TextView) first.findViewById(IdResources.txt2)).getText().toString());

		// Selecting the scale tab hides the chord list, shows the scale list and switches the
		// settings' search mode to 1.
		bar.getTabAt(1).select();
		TestSupport.settle(100);
		assertEquals(View.GONE, activity.chordList.getVisibility());
		assertEquals(View.VISIBLE, activity.scaleList.getVisibility());
		assertEquals(1, activity.settings.getSearchMode());
		assertEquals(String.valueOf(activity.chordTypes.getScales().size()), count());
		assertEquals("Ionian (Major)", ((TextView) row(activity.scaleList, 0).findViewById(IdResources.txt1)).getText().toString());

		bar.getTabAt(0).select();
		TestSupport.settle(100);
		// Going back to the chord tab restores search mode 0.
		assertEquals(0, activity.settings.getSearchMode());
		ChordPattern major = (ChordPattern) activity.chordTypes.getChords().get(0);
		ArrayList<Note> ceg = new ArrayList<>(Arrays.asList(Note.C, Note.E, Note.G));
		// With C, E and G pressed and nothing excluded, the major pattern is among the candidates
		// before its box is touched.
		assertTrue(found(activity.chordTypes.findChordNotes(ceg, new ArrayList(), false, false, 0), major));

		CheckBox box = (CheckBox) row(activity.chordList, 0).findViewById(IdResources.chk1);
		assertTrue(box.isChecked());
		// Unchecking the box flags the pattern, and a flagged pattern drops out of findChordNotes.
		// The second click clears the flag and brings it back.
		box.performClick();
		assertTrue(major.isFlagged());
		assertFalse(found(activity.chordTypes.findChordNotes(ceg, new ArrayList(), false, false, 0), major));
		box.performClick();
		assertFalse(major.isFlagged());
		assertTrue(found(activity.chordTypes.findChordNotes(ceg, new ArrayList(), false, false, 0), major));
	}

	/** Add from the menu, edit by tapping the row, delete; back closes the panel first. */
	@Test
	public void addEditAndDeleteWithTheEditPanel() throws Exception {
		open();
		ArrayList chords = activity.chordTypes.getChords();
		int before = chords.size();

		// The add item opens the edit panel with an empty title and switches the action bar from
		// tabs to standard navigation.
		shadowOf(activity).clickMenuItem(IdResources.action_add);
		TestSupport.settle(500);
		assertTrue(activity.editPanel.isShown());
		assertEquals(ActionBar.NAVIGATION_MODE_STANDARD, activity.getActionBar().getNavigationMode());
		assertEquals("", title().getText().toString());
		// White keys 1 and 4 are D and G, so the values checked after apply are 0, 2 (D) and 7
		// (G).
		tapWhiteKey(1);
		tapWhiteKey(4);
		title().setText("sus2 test");
		click(IdResources.bttnApply);
		assertFalse(activity.editPanel.isShown());
		assertEquals(before + 1, chords.size());
		// A new chord is appended, so it sits at the old size as its index.
		ChordPattern added = (ChordPattern) chords.get(before);
		assertEquals("sus2 test", added.getName());
		assertArrayEquals(new int[] { 0, 2, 7 }, added.getValues());
		assertEquals(String.valueOf(before + 1), count());
		assertEquals("sus2 test", ((TextView) row(activity.chordList, before).findViewById(IdResources.txt1)).getText().toString());

		tapRow(activity.chordList, before);
		assertTrue(activity.editPanel.isShown());
		assertEquals("sus2 test", title().getText().toString());
		// Key 3 adds F, which shows as 5 in the values checked after apply. The title is
		// overwritten after the backspace press, so the backspace's effect on the title is never
		// checked.
		tapWhiteKey(3);
		click(IdResources.bttnBackspace);
		title().setText("edited");
		click(IdResources.bttnApply);
		assertEquals(before + 1, chords.size());
		// Applying an edit changes the existing pattern in place; the list still holds the same
		// object at the same index.
		assertSame(added, chords.get(before));
		assertEquals("edited", added.getName());
		assertArrayEquals(new int[] { 0, 2, 5, 7 }, added.getValues());

		tapRow(activity.chordList, before);
		// Delete removes the item, closes the panel and lowers the shown count.
		click(IdResources.bttnDelete);
		assertFalse(activity.editPanel.isShown());
		assertEquals(before, chords.size());
		assertFalse(chords.contains(added));
		assertEquals(String.valueOf(before), count());

		tapRow(activity.chordList, 0);
		assertTrue(activity.editPanel.isShown());
		// The first back only closes the panel and restores tab navigation. The activity finishes
		// only on the second back.
		activity.onBackPressed();
		TestSupport.settle(100);
		assertFalse(activity.editPanel.isShown());
		assertEquals(ActionBar.NAVIGATION_MODE_TABS, activity.getActionBar().getNavigationMode());
		assertFalse(activity.isFinishing());
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}

	/**
	 * The scale branch of LibraryEditCallback: on the scale tab a new item is a scale, added once
	 * to the scale list (saving it again edits it); closing an unsaved new item adds nothing.
	 */
	@Test
	public void scaleTabAddsAndDeletesScalesOnly() throws Exception {
		open();
		activity.getActionBar().getTabAt(1).select();
		TestSupport.settle(100);
		ArrayList chords = activity.chordTypes.getChords();
		ArrayList scales = activity.chordTypes.getScales();
		int chordCount = chords.size();
		int scaleCount = scales.size();

		shadowOf(activity).clickMenuItem(IdResources.action_add);
		TestSupport.settle(300);
		// Closing a new item before applying leaves the scale list at its old size.
		click(IdResources.bttnClose);
		assertFalse(activity.editPanel.isShown());
		assertEquals(scaleCount, scales.size());

		shadowOf(activity).clickMenuItem(IdResources.action_add);
		TestSupport.settle(300);
		// White key 2 is E, so the new scale's values are 0 and 4.
		tapWhiteKey(2);
		title().setText("third");
		click(IdResources.bttnApply);
		assertEquals(scaleCount + 1, scales.size());
		assertEquals(chordCount, chords.size());
		// On the scale tab the new item goes to the end of the scales, and the chord list keeps
		// its size.
		Sequence added = (Sequence) scales.get(scaleCount);
		assertTrue(added instanceof ChordType);
		assertArrayEquals(new int[] { 0, 4 }, added.getValues());
		assertEquals(String.valueOf(scaleCount + 1), count());

		tapRow(activity.scaleList, scaleCount);
		// Applying again on the saved item edits it, so the scale count does not grow a second
		// time.
		click(IdResources.bttnApply);
		assertEquals(scaleCount + 1, scales.size());

		tapRow(activity.scaleList, scaleCount);
		// Delete on the scale tab removes only from the scales.
		click(IdResources.bttnDelete);
		assertEquals(scaleCount, scales.size());
		assertEquals(chordCount, chords.size());
		assertEquals(String.valueOf(scaleCount), count());
	}
}

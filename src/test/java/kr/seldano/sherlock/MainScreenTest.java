/*
 * Robolectric tests of App, the main screen. start builds App and settles, touchKey sends touch
 * events to the input piano at computed key centres, and the result helpers read hints from
 * resultAdapter or render their rows. The tests cover the EULA, chord and scale search with the
 * strict, bass and sort options, the spinners, per-row piano, invert, stack and play actions,
 * landscape, menu navigation, sound loading and the settings applied on resume. Playback checks
 * first call loadSounds, which reports samples as loaded to the shadow SoundPool. A test that
 * starts App twice sees settings and EULA acceptance carried into the later start.
 */
package kr.seldano.sherlock;

import android.app.ActionBar;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kr.seldano.sherlock.drawable.ChordRepository;
import kr.seldano.sherlock.drawable.Hint;
import kr.seldano.sherlock.drawable.Note;
import kr.seldano.sherlock.drawable.RootedChord;
import kr.seldano.sherlock.ui.PianoInputView;
import kr.seldano.sherlock.ui.PianoView;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The main screen: App built by Robolectric, driven through its own views.
 * MainActivity is never paused here (its onPause saves through the blank cipher and throws).
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
	@Before
	public void setUp() throws Exception {
		TestSupport.restart();
	}

	private static App start() throws Exception {
		// Each call builds a fresh App. Tests call it several times to check what the next start
		// shows.
		App app = Robolectric.buildActivity(App.class).setup().get();
		TestSupport.settle(500);
		return app;
	}

	/** The EULA dialog among the shown dialogs (the ad stand-ins show theirs too), the latest first. */
	private static AlertDialog eula() {
		List<Dialog> shown = ShadowDialog.getShownDialogs();
		// Walks from the newest shown dialog back to the oldest, so the latest showing EULA wins.
		// It matches on the title text and returns null when there is none, which the final EULA
		// check relies on.
		for (int i = shown.size() - 1; i >= 0; i--)
			if (shown.get(i) instanceof AlertDialog && shown.get(i).isShowing()
					&& "End User License Agreement".equals(String.valueOf(shadowOf((AlertDialog) shown.get(i)).getTitle())))
				return (AlertDialog) shown.get(i);
		return null;
	}

	/** Touches white key n (0 = the first C) of the input piano: a tap, or a press held past the long-press time. */
	private static void touchKey(App app, int whiteKey, boolean hold) throws Exception {
		View piano = app.findViewById(R.id.tab1);
		// The view is treated as 14 white keys. The margin uses integer division: width 1000 gives
		// w = 71 and margin (1000 - 994) / 2 = 3, so key 2 is centred at 3 + 142 + 35.5 = 180.5.
		int w = piano.getWidth() / 14;
		// At 90% of the height the touch falls on the lower part of the key, below the black keys.
		float x = (piano.getWidth() - 14 * w) / 2 + w * whiteKey + w / 2f, y = piano.getHeight() * 0.9f;
		long now = SystemClock.uptimeMillis();
		piano.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
		if (hold)
			Thread.sleep(800);
		piano.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
		TestSupport.settle(300);
	}

	private static List<Hint> results(App app) {
		List<Hint> list = new ArrayList<>();
		for (int i = 0; i < app.resultAdapter.getCount(); i++)
			list.add(app.resultAdapter.getItemAt(i));
		return list;
	}

	private static Set<Note> notes(Hint hint) {
		// As a set, so note order and repeats in a hint do not affect the comparisons.
		return new HashSet<>(Arrays.asList(hint.getTypes()));
	}

	/** The notes of a result row that its view shows in the highlight colour. */
	private static Set<String> coloured(App app, int position) {
		// A null convertView makes the adapter build a new row, so the spans are read from freshly
		// rendered text.
		View row = app.resultAdapter.getView(position, null, app.resultList);
		Spanned text = (Spanned) ((TextView) row.findViewById(R.id.txt2)).getText();
		Set<String> names = new HashSet<>();
		for (ForegroundColorSpan span : text.getSpans(0, text.length(), ForegroundColorSpan.class)) {
			// Every highlight span must use holo_violet; the covered text of each span gives the
			// note names that are returned.
			assertEquals(app.getResources().getColor(R.color.holo_violet), span.getForegroundColor());
			names.add(text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString());
		}
		return names;
	}

	/** Reports samples from..to-1 loaded, as the SoundPool would. */
	private static void loadSounds(App app, int from, int to) {
		SoundPoolPlayer player = app.soundPlayer;
		ShadowSoundPool pool = shadowOf(player.soundPool);
		for (int i = from; i < to; i++)
			pool.notifyResourceLoaded(player.getSoundId(i / 12, i % 12), true);
	}

	private static List<String> names(App app, List<?> hints) {
		List<String> list = new ArrayList<>();
		for (Object hint : hints)
			list.add(((Hint) hint).describe(app.settings.isTempMark(), app.settings.isUnicodeNotation(), app.settings.getNotationMode()));
		return list;
	}

	private static String countShown(App app) {
		// Reads the result count from the menu's count action view.
		return ((TextView) app.actionCount.findViewById(R.id.t)).getText().toString();
	}

	/** Tabs in the action bar, the input panel, the result list and its count in the menu. */
	@Test
	public void startShowsTabsInputPanelResultsAndCount() throws Exception {
		App app = start();
		ActionBar bar = app.getActionBar();
		assertEquals(ActionBar.NAVIGATION_MODE_TABS, bar.getNavigationMode());
		assertEquals(2, bar.getTabCount());
		assertEquals("Chord", bar.getTabAt(0).getText());
		assertEquals("Scale", bar.getTabAt(1).getText());
		assertEquals(0, bar.getSelectedNavigationIndex());
		assertTrue(app.findViewById(R.id.tab1).isShown());
		assertTrue(app.resultAdapter.getCount() > 0);
		assertTrue(app.resultList.getChildCount() > 0);
		// The number in the menu equals the adapter's row count.
		assertEquals(String.valueOf(app.resultAdapter.getCount()), countShown(app));
	}

	/** The EULA; refuse and back close the screen, accept keeps it and is not asked again. */
	@Test
	public void eulaRefuseBackAndAccept() throws Exception {
		App app = start();
		// Refusing finishes the screen, and the update prompt is never shown.
		eula().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		TestSupport.settle(100);
		assertTrue(app.isFinishing());
		assertFalse(app.updateChecker.isPromptShown());

		app = start();
		// Backing out of the dialog also finishes the screen.
		eula().onBackPressed();
		TestSupport.settle(100);
		assertTrue(app.isFinishing());

		app = start();
		AlertDialog dialog = eula();
		// Accepting keeps the screen, closes the dialog and lets the update check show its prompt.
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		TestSupport.settle(100);
		assertFalse(app.isFinishing());
		assertFalse(dialog.isShowing());
		assertTrue(app.updateChecker.isPromptShown());

		// After acceptance a new start shows no EULA.
		start();
		assertNull(eula());
	}

	/** Tapped keys search the chords holding them; rows are named and the pressed notes coloured. */
	@Test
	public void chordSearchFromPressedKeys() throws Exception {
		App app = start();
		// White keys 0, 2 and 4 are C, E and G.
		touchKey(app, 0, false);
		touchKey(app, 2, false);
		touchKey(app, 4, false);
		List<Hint> rows = results(app);
		assertEquals(Arrays.asList(Note.C, Note.E, Note.G), ((PianoInputView) app.findViewById(R.id.tab1)).getArmedNotes());
		// Six chords hold all three notes, each row colours exactly the pressed notes, and the
		// menu count agrees.
		assertEquals(6, rows.size());
		for (int i = 0; i < rows.size(); i++) {
			assertTrue(notes(rows.get(i)).containsAll(Arrays.asList(Note.C, Note.E, Note.G)));
			assertEquals(new HashSet<>(Arrays.asList("C", "E", "G")), coloured(app, i));
		}
		View row = app.resultAdapter.getView(0, null, app.resultList);
		assertEquals("C Major", ((TextView) row.findViewById(R.id.txt1)).getText().toString());
		assertEquals("C, E, G", ((TextView) row.findViewById(R.id.txt2)).getText().toString());
		assertEquals("6", countShown(app));

		// A long press on the search tab clears the pressed keys, and the list widens to 228 rows.
		assertTrue(app.findViewById(R.id.tabSearch).performLongClick());
		TestSupport.settle(300);
		assertTrue(((PianoInputView) app.findViewById(R.id.tab1)).getArmedNotes().isEmpty());
		assertEquals(228, app.resultAdapter.getCount());
	}

	/** A long press lights a key, which leaves its note out, or lets it in under strict search. */
	@Test
	public void longPressedKeyIsExcludedOrOptionalUnderStrict() throws Exception {
		App app = start();
		touchKey(app, 0, false);
		touchKey(app, 2, false);
		touchKey(app, 4, false);
		// Holding white key 5 long-arms A instead of arming it. The four results that remain all
		// leave A out.
		touchKey(app, 5, true);
		assertEquals(Arrays.asList(Note.A), ((PianoInputView) app.findViewById(R.id.tab1)).getLongArmedNotes());
		assertEquals(4, results(app).size());
		for (Hint hint : results(app))
			assertFalse(notes(hint).contains(Note.A));

		// The options panel is opened first so that the strict checkbox can be clicked.
		app.findViewById(R.id.tabSearchOption).performClick();
		app.findViewById(R.id.chkStrict).performClick();
		TestSupport.settle(300);
		assertTrue(app.settings.isStrictSearch());
		// Under strict search each result uses only notes from C, E, G and the long-pressed A.
		assertEquals(Arrays.asList("C Major", "C ", "A min7"), names(app, results(app)));
		for (Hint hint : results(app))
			assertTrue(new HashSet<>(Arrays.asList(Note.C, Note.E, Note.G, Note.A)).containsAll(notes(hint)));
	}

	/** The bass box keeps chords rooted on the lowest key; the sort setting orders the rows. */
	@Test
	public void bassAndSortOptions() throws Exception {
		App app = start();
		touchKey(app, 0, false);
		touchKey(app, 2, false);
		touchKey(app, 4, false);
		app.findViewById(R.id.tabSearchOption).performClick();
		// With the bass box on, only the chords rooted on C, the lowest pressed key, remain.
		app.findViewById(R.id.chkBass).performClick();
		TestSupport.settle(300);
		assertTrue(app.settings.isBassSearch());
		assertEquals(4, results(app).size());
		for (Hint hint : results(app))
			assertEquals(Note.C, hint.getType());

		((CheckBox) app.findViewById(R.id.chkBass)).setChecked(false);
		app.settings.setSortMode(2);
		// Tapping the search tab runs the search again with sort mode 2. The rows must match
		// lessonDb's mode-2 order and differ from mode 0, which shows that the setting reordered
		// them.
		app.findViewById(R.id.tabSearch).performClick();
		TestSupport.settle(300);
		ArrayList<Note> pressed = new ArrayList<>(Arrays.asList(Note.C, Note.E, Note.G));
		List<String> byName = names(app, app.lessonDb.findChordNotes(pressed, new ArrayList(), false, false, 2));
		assertEquals(byName, names(app, results(app)));
		assertFalse(byName.equals(names(app, app.lessonDb.findChordNotes(pressed, new ArrayList(), false, false, 0))));
	}

	/** The scale tab (or the scale radio) searches scales; the chord radio goes back. */
	@Test
	public void scaleSearchByTabAndRadio() throws Exception {
		App app = start();
		touchKey(app, 0, false);
		touchKey(app, 2, false);
		touchKey(app, 4, false);
		// The scale tab sets search mode 1. Every result is a RootedChord that holds C, E and G.
		app.getActionBar().getTabAt(1).select();
		TestSupport.settle(300);
		assertEquals(1, app.settings.getSearchMode());
		assertFalse(results(app).isEmpty());
		for (Hint hint : results(app)) {
			assertTrue(hint instanceof RootedChord);
			assertTrue(notes(hint).containsAll(Arrays.asList(Note.C, Note.E, Note.G)));
		}
		View row = app.resultAdapter.getView(0, null, app.resultList);
		// Scale rows hide the add-to-stack and invert buttons.
		assertEquals(View.GONE, row.findViewById(R.id.btnAddToStack).getVisibility());
		assertEquals(View.GONE, row.findViewById(R.id.btnInvert).getVisibility());

		app.findViewById(R.id.tabSearchOption).performClick();
		// The radio buttons and the tabs stay in step. The chord radio moves back to tab 0 and
		// gives the same six chord results, and the scale radio moves to tab 1.
		app.findViewById(R.id.rdoChord).performClick();
		TestSupport.settle(300);
		assertEquals(0, app.settings.getSearchMode());
		assertEquals(0, app.getActionBar().getSelectedNavigationIndex());
		assertEquals(6, results(app).size());
		app.findViewById(R.id.rdoScale).performClick();
		TestSupport.settle(300);
		assertEquals(1, app.getActionBar().getSelectedNavigationIndex());
		assertTrue(results(app).get(0) instanceof RootedChord);
	}

	/** A note and a chord type (or scale type) picked in the spinners show that one. */
	@Test
	public void spinnersShowThePickedChordOrScale() throws Exception {
		App app = start();
		app.findViewById(R.id.tabByName).performClick();
		assertTrue(app.findViewById(R.id.spinNote).isShown());
		((Spinner) app.findViewById(R.id.spinNote)).setSelection(7);
		((Spinner) app.findViewById(R.id.spinChordType)).setSelection(4);
		TestSupport.settle(300);
		assertEquals(Arrays.asList("G minor"), names(app, results(app)));
		assertEquals(Arrays.asList(Note.G, Note.Bb, Note.D), Arrays.asList(results(app).get(0).getTypes()));

		app.getActionBar().getTabAt(1).select();
		TestSupport.settle(300);
		assertTrue(app.findViewById(R.id.spinScaleType).isShown());
		assertFalse(app.findViewById(R.id.spinChordType).isShown());
		((Spinner) app.findViewById(R.id.spinScaleType)).setSelection(1);
		TestSupport.settle(300);
		assertEquals(Arrays.asList("G Dorian"), names(app, results(app)));
	}

	private static int sample(App app, int key) {
		// Maps a key index to a sample the same way loadSounds does.
		return app.soundPlayer.getSoundId(key / 12, key % 12);
	}

	private static boolean played(App app, int key) {
		return shadowOf(app.soundPlayer.soundPool).wasResourcePlayed(sample(app, key));
	}

	private static String stackToastCount() {
		// The stack toast uses a custom view whose cnt field shows the stack's step count.
		return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.cnt)).getText().toString();
	}

	/** A tap on a row opens and closes its piano; invert rotates (tap one way, long press back); add stacks the chord. */
	@Test
	public void resultRowPianoInvertAndAddToStack() throws Exception {
		App app = start();
		View row = app.resultList.getChildAt(0);
		PianoView piano = (PianoView) row.findViewById(R.id.piano1);
		Hint hint = app.resultAdapter.getItemAt(0);
		assertEquals(View.GONE, piano.getVisibility());
		// The first click shows the row's piano and sets the hint's value to TRUE. The second
		// click hides it and sets FALSE.
		app.resultList.performItemClick(row, 0, 0);
		assertEquals(View.VISIBLE, piano.getVisibility());
		assertEquals(Boolean.TRUE, hint.getValue());
		app.resultList.performItemClick(row, 0, 0);
		assertEquals(View.GONE, piano.getVisibility());
		assertEquals(Boolean.FALSE, hint.getValue());

		Note[] chord = hint.getTypes();
		// The first invert only opens the piano with the notes unchanged. The next rotates them
		// one step, so C, E, G becomes E, G, C, and a long press rotates back.
		row.findViewById(R.id.btnInvert).performClick();
		assertTrue(piano.isShown());
		assertArrayEquals(chord, piano.getNotes());
		row.findViewById(R.id.btnInvert).performClick();
		assertArrayEquals(new Note[] { chord[1], chord[2], chord[0] }, piano.getNotes());
		assertTrue(row.findViewById(R.id.btnInvert).performLongClick());
		assertArrayEquals(chord, piano.getNotes());

		// Each add shows the running count, and after two adds the current stack holds two steps.
		row.findViewById(R.id.btnAddToStack).performClick();
		assertEquals("1", stackToastCount());
		row.findViewById(R.id.btnAddToStack).performClick();
		assertEquals("2", stackToastCount());
		assertEquals(2, ChordRepository.getInstance(app).getStack(app.settings.getStackNumber()).getStepCount());
		// Drains earlier started activities, so the next one read is the one started by the toast.
		while (shadowOf(app).getNextStartedActivity() != null)
			;
		ShadowToast.getLatestToast().getView().performClick();
		assertEquals(ChordStackActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
	}

	/** Play sounds the row's keys one by one on a tap and together on a long press; the flip setting swaps them. */
	@Test
	public void resultRowPlay() throws Exception {
		App app = start();
		// All 36 samples are reported as loaded so that play is not held back by loading.
		loadSounds(app, 0, 36);
		View play = app.resultList.getChildAt(0).findViewById(R.id.btnPlay);
		int[] keys = ((PianoView) app.resultList.getChildAt(0).findViewById(R.id.piano1)).getNoteKeys();
		int last = keys[keys.length - 1];

		// A tap plays the keys one after another: after 100 ms the last key has not sounded, and
		// after a further second all of them have.
		play.performClick();
		Thread.sleep(100);
		assertFalse(played(app, last));
		Thread.sleep(1000);
		for (int key : keys)
			assertTrue(played(app, key));
		shadowOf(app.soundPlayer.soundPool).clearPlayed();
		// A long press plays every key at once, with no wait before the check.
		assertTrue(play.performLongClick());
		for (int key : keys)
			assertTrue(played(app, key));

		shadowOf(app.soundPlayer.soundPool).clearPlayed();
		// With the flip setting on, the roles swap: a tap plays the keys together, and a long
		// press plays them in sequence.
		app.settings.setFlipPlayButton(true);
		play.performClick();
		for (int key : keys)
			assertTrue(played(app, key));
		shadowOf(app.soundPlayer.soundPool).clearPlayed();
		play.performLongClick();
		Thread.sleep(100);
		assertFalse(played(app, last));
		Thread.sleep(1000);
		assertTrue(played(app, last));

		// In scale mode a long press on a piano that holds no notes reports the error, as a tap does.
		app.settings.setSearchMode(1);
		((PianoView) app.resultList.getChildAt(0).findViewById(R.id.piano1)).setNotes(null);
		assertTrue(play.performLongClick());
		assertEquals(app.getString(R.string.msg_err_on_sound), ShadowToast.getTextOfLatestToast());
	}

	/** In landscape a tapped row shows on the big piano with its title; add, invert and play act on it. */
	@Test
	@Config(qualifiers = "land")
	public void landscapeRowOnTheBigPiano() throws Exception {
		App app = start();
		loadSounds(app, 0, 36);
		Hint hint = app.resultAdapter.getItemAt(0);
		Note[] chord = hint.getTypes();
		// In landscape the row's own piano stays hidden. The tapped row goes to the big piano and
		// the title, and the input piano is not shown.
		assertEquals(View.GONE, app.resultList.getChildAt(0).findViewById(R.id.piano1).getVisibility());
		app.resultList.performItemClick(app.resultList.getChildAt(0), 0, 0);
		assertArrayEquals(chord, app.pianoView.getNotes());
		assertEquals(names(app, Arrays.asList(hint)).get(0), app.titleText.getText().toString());
		assertFalse(app.findViewById(R.id.tab1).isShown());

		// The landscape buttons act on the big piano: add stacks the chord, invert rotates and
		// restores it, and play sounds its keys.
		app.findViewById(R.id.btnAddToStackLand).performClick();
		assertEquals("1", stackToastCount());
		app.findViewById(R.id.btnInvertLand).performClick();
		assertArrayEquals(new Note[] { chord[1], chord[2], chord[0] }, app.pianoView.getNotes());
		assertTrue(app.findViewById(R.id.btnInvertLand).performLongClick());
		assertArrayEquals(chord, app.pianoView.getNotes());
		assertTrue(app.findViewById(R.id.btnPlayLand).performLongClick());
		for (int key : app.pianoView.getNoteKeys())
			assertTrue(played(app, key));
	}

	/** A long press on a row puts its notes on the input piano (a scale lights the notes outside it). */
	@Test
	public void longPressOnRowPutsItsNotesOnTheInputPiano() throws Exception {
		App app = start();
		PianoInputView input = (PianoInputView) app.findViewById(R.id.tab1);
		Hint chord = app.resultAdapter.getItemAt(0);
		// Calls the long-click listener directly. The input piano then arms exactly the chord's
		// notes with nothing long-armed, so every result holds those notes and the chord is among
		// them.
		assertTrue(app.resultList.getOnItemLongClickListener().onItemLongClick(app.resultList, app.resultList.getChildAt(0), 0, 0));
		TestSupport.settle(300);
		assertEquals(notes(chord), new HashSet<>(input.getArmedNotes()));
		assertTrue(input.getLongArmedNotes().isEmpty());
		assertTrue(names(app, results(app)).contains(names(app, Arrays.asList(chord)).get(0)));
		for (Hint hint : results(app))
			assertTrue(notes(hint).containsAll(notes(chord)));

		app.getActionBar().getTabAt(1).select();
		TestSupport.settle(300);
		Hint scale = app.resultAdapter.getItemAt(0);
		app.resultList.getOnItemLongClickListener().onItemLongClick(app.resultList, app.resultList.getChildAt(0), 0, 0);
		TestSupport.settle(300);
		assertEquals(notes(scale), new HashSet<>(input.getArmedNotes()));
		// For a scale, every note outside it is long-armed.
		Set<Note> others = EnumSet.allOf(Note.class);
		others.removeAll(notes(scale));
		assertEquals(others, new HashSet<>(input.getLongArmedNotes()));
		assertTrue(names(app, results(app)).contains(names(app, Arrays.asList(scale)).get(0)));
	}

	/** The menu opens the stack, library, settings and help screens. */
	@Test
	public void menuOpensItsScreens() throws Exception {
		App app = start();
		// Drains the activities started during startup, so each check reads the activity started
		// by its own menu item.
		while (shadowOf(app).getNextStartedActivity() != null)
			;
		int[] items = { R.id.action_stack, R.id.action_library, R.id.action_settings, R.id.action_help };
		Class<?>[] screens = { ChordStackActivity.class, LibraryActivity.class, PrefActivity.class, HelpActivity.class };
		for (int i = 0; i < items.length; i++) {
			// Items and screens are paired by index, and each click must be handled.
			assertTrue(shadowOf(app).clickMenuItem(items[i]));
			assertEquals(screens[i].getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
		}
	}

	/** 36 samples load with progress; a key played while loading toasts once; a bad note toasts the error. */
	@Test
	public void soundsLoadWithProgressAndToasts() throws Exception {
		App app = start();
		SoundPoolPlayer player = app.soundPlayer;
		Set<Integer> ids = new HashSet<>();
		// Thirty-six distinct nonzero ids mean that every sample was given its own load id.
		for (int[] row : player.sampleIds)
			for (int id : row)
				ids.add(id);
		assertEquals(36, ids.size());
		assertFalse(ids.contains(0));
		assertTrue(player.loading);

		// Two keys tapped while samples are still loading give a single loading toast.
		touchKey(app, 0, false);
		touchKey(app, 1, false);
		assertEquals(1, ShadowToast.shownToastCount());
		assertEquals(app.getString(R.string.msg_sound_is_loading), ShadowToast.getTextOfLatestToast());

		// The window's horizontal progress bar is looked up by its platform id.
		ProgressBar bar = (ProgressBar) app.getWindow().getDecorView().findViewById(app.getResources().getIdentifier("progress_horizontal", "id", "android"));
		loadSounds(app, 0, 18);
		assertEquals(View.VISIBLE, bar.getVisibility());
		// With 18 of 36 samples loaded, progress is 18 / 36 of the window progress range of 10000,
		// which is 5000.
		assertEquals(5000, bar.getProgress());
		loadSounds(app, 18, 36);
		assertFalse(player.loading);
		assertFalse(bar.isShown());

		// After loading, white key 2 (E) plays sample 4 without another toast.
		touchKey(app, 2, false);
		assertTrue(played(app, 4));
		assertEquals(1, ShadowToast.shownToastCount());

		// Index 36 is past the last sample, 35, so playing it gives the error toast.
		player.playNote(36);
		TestSupport.settle(100);
		assertEquals(app.getString(R.string.msg_err_on_sound), ShadowToast.getTextOfLatestToast());
	}

	/** Orientation, keep-screen-on and the volume stream follow the settings when the screen resumes. */
	@Test
	public void orientationKeepScreenOnAndVolumeOnResume() throws Exception {
		App app = start();
		// The defaults are portrait, screen-on not kept and the music volume stream.
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, app.getRequestedOrientation());
		assertFalse(app.findViewById(R.id.root).getKeepScreenOn());
		assertEquals(AudioManager.STREAM_MUSIC, app.getVolumeControlStream());

		app.settings.setOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		app.settings.setKeepScreenOn(true);
		// The changed settings take effect on the next start.
		app = start();
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, app.getRequestedOrientation());
		assertTrue(app.findViewById(R.id.root).getKeepScreenOn());
	}
}

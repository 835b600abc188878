/*
 * Tests the settings screen, the help screen and the Preferences store they both read and write.
 * Each test calls TestSupport.restart() before it starts. The toggle checks compare two boolean
 * arrays: one read from the screen's check boxes through TOGGLES, and one read from Preferences
 * getters. changeEverything clicks the controls as a user would. assertChanged then checks what
 * the settings hold, and assertShownChanged checks that a newly opened screen shows the same
 * values.
 */
package kr.seldano.sherlock;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.widget.CompoundButton;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;

import kr.seldano.sherlock.drawable.ChordTypes;
import kr.seldano.sherlock.drawable.IdResources;
import kr.seldano.sherlock.drawable.ChordPattern;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Settings, help, settings kept over a restart, and the radio mapping and
 * search-mode rules they rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsHelpTest {
	/**
	 * The order here must match the getter order in toggles(Preferences). Index i in both arrays
	 * names the same setting, so reordering only one list makes assertArrayEquals and the "toggle
	 * i" messages compare different settings.
	 */
	private static final int[] TOGGLES = { IdResources.prefSearchStrict, IdResources.prefSearchBass,
			IdResources.prefInstantSearch, IdResources.chkAutoMinimize, IdResources.prefNotationUnicode,
			IdResources.prefSoundEnable, IdResources.prefFlipPlayButton, IdResources.prefScreenKeep,
			IdResources.prefIncludeMidiText };

	@Before
	public void setUp() throws Exception {
		TestSupport.restart();
	}

	private static Context app() {
		return RuntimeEnvironment.getApplication();
	}

	private static PrefActivity openSettings() throws Exception {
		PrefActivity activity = Robolectric.buildActivity(PrefActivity.class).setup().get();
		// The settle waits for the screen's pending work, so views are read only after the screen
		// has filled them from the settings.
		TestSupport.settle(100);
		return activity;
	}

	private static boolean checked(Activity activity, int id) {
		return ((CompoundButton) activity.findViewById(id)).isChecked();
	}

	private static boolean[] toggles(Activity activity) {
		boolean[] states = new boolean[TOGGLES.length];
		for (int i = 0; i < TOGGLES.length; i++)
			states[i] = checked(activity, TOGGLES[i]);
		return states;
	}

	/**
	 * This list keeps the same order as TOGGLES so the two arrays can be compared position by
	 * position.
	 */
	private static boolean[] toggles(Preferences p) {
		return new boolean[] { p.isStrictSearch(), p.isBassSearch(), p.isInstantSearch(), p.isClosePanelOnInput(),
				p.isUnicodeNotation(), p.isSoundEnabled(), p.isFlipPlayButton(), p.isKeepScreenOn(),
				p.getIncludeMidiText() };
	}

	/** Flips every toggle and picks a non-default choice in each radio group, as a user would. */
	private static void changeEverything(PrefActivity activity) {
		// Each toggle is clicked exactly once, so every stored value should become the negation of
		// its earlier value. A second click would undo the change and break assertChanged.
		for (int id : TOGGLES)
			activity.findViewById(id).performClick();
		// Each of these four clicks moves a radio group away from the default that
		// settingsAreStoredAndReadBackAndLibraryResets finds checked on first open.
		activity.findViewById(IdResources.prefSortType).performClick();
		activity.findViewById(IdResources.prefNotationGer).performClick();
		activity.findViewById(IdResources.prefNotationSharp).performClick();
		activity.findViewById(IdResources.prefOrientLand).performClick();
	}

	private static void assertChanged(Preferences settings, boolean[] before) {
		boolean[] after = toggles(settings);
		for (int i = 0; i < before.length; i++)
			assertEquals("toggle " + i, !before[i], after[i]);
		// These are the stored forms of the choices clicked in changeEverything, following the
		// mappings traced in radioGroupsMapEachChoiceAndReadBack: type sort gives 2, Ger gives
		// 241, sharp sets the temp mark and landscape gives 0.
		assertEquals(2, settings.getSortMode());
		assertEquals(241, settings.getNotationMode());
		assertTrue(settings.isTempMark());
		assertEquals(0, settings.getOrientation());
	}

	private static void assertShownChanged(Activity activity, Preferences settings) {
		// Each radio group is checked from both sides: the chosen button must be on and its
		// default partner off.
		assertArrayEquals(toggles(settings), toggles(activity));
		assertTrue(checked(activity, IdResources.prefSortType));
		assertFalse(checked(activity, IdResources.prefSortNone));
		assertTrue(checked(activity, IdResources.prefNotationGer));
		assertFalse(checked(activity, IdResources.prefNotationEng));
		assertTrue(checked(activity, IdResources.prefNotationSharp));
		assertFalse(checked(activity, IdResources.prefNotationFlat));
		assertTrue(checked(activity, IdResources.prefOrientLand));
		assertFalse(checked(activity, IdResources.prefOrientPort));
	}

	/** Every toggle and radio group is stored in the settings and shown again; reset library. */
	@Test
	public void settingsAreStoredAndReadBackAndLibraryResets() throws Exception {
		PrefActivity first = openSettings();
		Preferences settings = first.settings;
		boolean[] before = toggles(settings);
		assertArrayEquals(before, toggles(first));
		assertTrue(checked(first, IdResources.prefSortNone));
		assertTrue(checked(first, IdResources.prefNotationEng));
		assertTrue(checked(first, IdResources.prefNotationFlat));
		assertTrue(checked(first, IdResources.prefOrientPort));

		changeEverything(first);
		assertChanged(settings, before);
		// The check runs on a second screen, so it proves the values come back from the settings
		// and not from the first screen's views.
		assertShownChanged(openSettings(), settings);

		// The list object is taken before the reset and checked afterwards. So the reset must
		// refill this same list in place, restoring its size, putting "Major" first and clearing
		// every flag.
		ChordTypes library = ChordTypes.getInstance(app());
		ArrayList chords = library.getChords();
		int size = chords.size();
		chords.remove(0);
		((ChordPattern) chords.get(0)).setFlagged(true);
		first.findViewById(IdResources.prefResetLibrary).performClick();
		assertEquals(size, chords.size());
		assertEquals("Major", ((ChordPattern) chords.get(0)).getName());
		for (Object chord : chords)
			assertFalse(((ChordPattern) chord).isFlagged());
	}

	/** The radio groups map each choice to its stored value; read-back falls to the last choice. */
	@Test
	public void radioGroupsMapEachChoiceAndReadBack() throws Exception {
		PrefActivity activity = openSettings();
		Preferences settings = activity.settings;
		// Each row pairs a button with the sort mode it stores. The last click lands on None,
		// which puts the default back.
		int[][] sort = { { IdResources.prefSortNote, 1 }, { IdResources.prefSortType, 2 }, { IdResources.prefSortNone, 0 } };
		for (int[] choice : sort) {
			activity.findViewById(choice[0]).performClick();
			assertEquals(choice[1], settings.getSortMode());
		}
		int[][] notation = { { IdResources.prefNotationGer, 241 }, { IdResources.prefNotationFixedDo, 242 },
				{ IdResources.prefNotationEng, 240 } };
		for (int[] choice : notation) {
			activity.findViewById(choice[0]).performClick();
			assertEquals(choice[1], settings.getNotationMode());
		}
		int[][] orientation = { { IdResources.prefOrientAuto, 4 }, { IdResources.prefOrientLand, 0 },
				{ IdResources.prefOrientPort, 1 } };
		for (int[] choice : orientation) {
			activity.findViewById(choice[0]).performClick();
			assertEquals(choice[1], settings.getOrientation());
		}
		// Sharp and flat are not stored as a mode value; they only switch the temp-mark flag on
		// and off.
		activity.findViewById(IdResources.prefNotationSharp).performClick();
		assertTrue(settings.isTempMark());
		activity.findViewById(IdResources.prefNotationFlat).performClick();
		assertFalse(settings.isTempMark());

		// These values are written straight through the setters, with no clicks. The next screen
		// must therefore derive its checked buttons from the stored values.
		settings.setSortMode(1);
		settings.setNotationMode(242);
		settings.setOrientation(4);
		PrefActivity again = openSettings();
		assertTrue(checked(again, IdResources.prefSortNote));
		assertTrue(checked(again, IdResources.prefNotationFixedDo));
		assertTrue(checked(again, IdResources.prefOrientAuto));
		// Sort mode 7 matches no choice, so on read-back the screen falls through to None.
		settings.setSortMode(7);
		assertTrue(checked(openSettings(), IdResources.prefSortNone));
	}

	/** The remembered tab is chord (0) or scale (1); anything else is ignored. */
	@Test
	public void searchModeTakesOnlyChordOrScale() {
		Preferences settings = Preferences.getInstance(app());
		settings.setSearchMode(1);
		assertEquals(1, settings.getSearchMode());
		// Both 2 and -1 are outside chord (0) and scale (1). They are dropped, so the earlier 1
		// remains.
		settings.setSearchMode(2);
		settings.setSearchMode(-1);
		assertEquals(1, settings.getSearchMode());
		settings.setSearchMode(0);
		assertEquals(0, settings.getSearchMode());
	}

	/**
	 * If the click starts nothing, this returns null, and the caller's getAction call then fails
	 * the test with an exception.
	 */
	private static Intent clickLink(Activity activity, int id) {
		activity.findViewById(id).performClick();
		return shadowOf(activity).getNextStartedActivity();
	}

	/** Each link opens its intent, the analytics box stays on, the version shows. */
	@Test
	public void helpLinksOpenTheirIntentsAndAnalyticsStaysOn() throws Exception {
		// Statistics are switched off before the help screen opens. The asserts at the end expect
		// the screen to turn them back on and to disable the check box.
		Preferences.getInstance(app()).setUseStats(false);
		HelpActivity activity = Robolectric.buildActivity(HelpActivity.class).setup().get();
		TestSupport.settle(100);
		Object[][] links = {
				{ IdResources.link_to_website, "http://www.vendor.example/android/sherlock/" },
				{ IdResources.link_to_community, "https://plus.google.com/communities/COMMUNITY_ID" },
				{ IdResources.link_to_review, "market://details?id=example.dev.sherlock" },
				{ IdResources.link_to_translate, "https://docs.google.com/spreadsheet/ccc?key=SPREADSHEET_KEY&usp=sharing" },
				{ IdResources.buy_paid, "market://details?id=example.vendor.sherlock" },
				{ IdResources.link_to_chordwheel, "http://play.google.com/store/apps/details?id=example.dev.chordwheel" },
				{ IdResources.link_to_guitarchord, "http://play.google.com/store/apps/details?id=example.dev.guitar.chord" },
				{ IdResources.link_to_ukulele, "http://play.google.com/store/apps/details?id=example.dev.ukulele.chord" },
				{ IdResources.link_to_moreapps, "http://play.google.com/store/search?q=pub:ExampleDev" } };
		for (Object[] link : links) {
			Intent intent = clickLink(activity, (Integer) link[0]);
			assertEquals(Intent.ACTION_VIEW, intent.getAction());
			// The expected string is parsed into a Uri and compared with intent.getData(), so the
			// test checks the whole URI and not just a prefix.
			assertEquals(Uri.parse((String) link[1]), intent.getData());
		}
		Intent mail = clickLink(activity, IdResources.link_to_sendmail);
		assertEquals(Intent.ACTION_SEND, mail.getAction());
		assertEquals("text/plain", mail.getType());
		assertArrayEquals(new String[] { "support.sherlock@vendor.example" }, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
		// The mail subject is the app name, one space, then the versionName from the package
		// manager. The same value must appear in the version text view.
		String version = app().getPackageManager().getPackageInfo(app().getPackageName(), 0).versionName;
		assertEquals(activity.getString(R.string.app_name) + " " + version, mail.getStringExtra(Intent.EXTRA_SUBJECT));

		assertEquals(version, ((TextView) activity.findViewById(IdResources.txtVersion)).getText().toString());
		assertFalse(activity.findViewById(IdResources.chkSendAnalytics).isEnabled());
		assertTrue(activity.settings.isUseStats());
	}

	/** The stack screen's pause saves the settings; after a restart they read back the same. */
	@Test
	public void settingsSurviveARestart() throws Exception {
		PrefActivity screen = openSettings();
		Preferences settings = screen.settings;
		boolean[] before = toggles(settings);
		changeEverything(screen);
		// In this test, the settings reach storage through the stack screen's pause, after the
		// settings screen's clicks.
		ActivityController<ChordStackActivity> stack = Robolectric.buildActivity(ChordStackActivity.class).setup();
		TestSupport.settle(300);
		stack.pause();

		SharedPreferences stored = app().getSharedPreferences(".pref", Context.MODE_PRIVATE);
		// getAll returns boxed values. The notation mode is therefore stored as the Integer 241
		// under this key, not as text.
		assertEquals(241, stored.getAll().get("표기법"));
		// After the restart, getInstance returns a new object, so the values checked next come
		// from storage and not from memory.
		TestSupport.restart();
		Preferences reloaded = Preferences.getInstance(app());
		assertNotSame(settings, reloaded);
		assertChanged(reloaded, before);
		assertShownChanged(openSettings(), reloaded);
	}
}

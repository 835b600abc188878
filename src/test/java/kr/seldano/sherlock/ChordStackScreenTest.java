/*
 * Robolectric tests that drive the chord stack screen through its views and check what lands in
 * the shared ChordRepository, the Preferences, the piano view, the shadow SoundPool and written
 * MIDI files. Each test seeds the current stack with stackOf before calling open, because the
 * activity builds its list from that stack when it is set up. The tests then click, long-click,
 * confirm dialogs, move the timing bar or dispatch drag events, and assert on the stack's order
 * and offsets, the list's children, the menu counter and the recorded notes. The MIDI tests read
 * the written files back with javax.sound.midi and turn elapsed milliseconds into ticks as ms *
 * ticksPerBeat * bpm / 60000.
 */
package kr.seldano.sherlock;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Environment;
import android.os.Looper;
import android.view.DragEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.DragEventBuilder;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.List;

import javax.sound.midi.MetaMessage;
import javax.sound.midi.MidiEvent;
import javax.sound.midi.MidiSystem;
import javax.sound.midi.Sequence;
import javax.sound.midi.ShortMessage;
import javax.sound.midi.Track;

import kr.seldano.sherlock.drawable.Candidate;
import kr.seldano.sherlock.drawable.ChordRepository;
import kr.seldano.sherlock.drawable.ChordPattern;
import kr.seldano.sherlock.drawable.Stack;
import kr.seldano.sherlock.drawable.StackItem;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The chord stack screen: stacks in the spinner, items shown, played and timed,
 * invert/octave/discard, reordering by drag and MIDI recording to a file.
 */
@RunWith(RobolectricTestRunner.class)
public class ChordStackScreenTest {
	@Before
	public void setUp() throws Exception {
		TestSupport.restart();
	}

	/** Puts major chords on these roots into the current stack, as the main screen's add button does. */
	private static Stack stackOf(int... roots) {
		// enumerateCandidates(null) applies no hint filter, so it returns one candidate per Note
		// value in order, and index root is the major chord on that root; e.g. root 2 gives
		// offsets 2, 6, 9, which the screen shows as "D maj".
		ArrayList<?> candidates = new ChordPattern("maj", new int[] { 0, 4, 7 }).enumerateCandidates(null);
		// getStack falls back to the first stack when the saved number is out of range, so the
		// seeded stack is the one the screen opens on.
		Stack stack = ChordRepository.getInstance(RuntimeEnvironment.getApplication())
				.getStack(Preferences.getInstance(RuntimeEnvironment.getApplication()).getStackNumber());
		for (int root : roots)
			stack.addStep((Candidate) candidates.get(root));
		return stack;
	}

	private static <T extends ChordStackBaseActivity> T open(Class<T> cls) throws Exception {
		// setup() takes the activity through create, start and resume; the settle then lets work
		// posted during that sequence run before any assertion.
		T activity = Robolectric.buildActivity(cls).setup().get();
		TestSupport.settle(200);
		return activity;
	}

	/** The play thread may add to the pool's record while it is read: read again then. */
	private static boolean played(ShadowSoundPool pool, int res) {
		// Retries with no pause and no limit, so it returns only once a read finishes without the
		// play thread changing the record underneath it.
		while (true)
			try {
				return pool.wasResourcePlayed(res);
			} catch (ConcurrentModificationException e) {
			}
	}

	private static ViewGroup list(ChordStackBaseActivity activity) {
		return (ViewGroup) activity.findViewById(R.id.stacklist);
	}

	private static String text(ChordStackBaseActivity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	private static String count(ChordStackBaseActivity activity) {
		// The counter lives in the action view of the action_count menu item, so the options menu
		// must already be built when this is called.
		View view = shadowOf(activity).getOptionsMenu().findItem(R.id.action_count).getActionView();
		return ((TextView) view.findViewById(R.id.t)).getText().toString();
	}

	private static AlertDialog dialogAfter(View view, boolean longPress) {
		// performLongClick returns true only when a listener consumed the press, so this assertion
		// also checks that a long-press handler is set on the view.
		if (longPress)
			assertTrue(view.performLongClick());
		else
			view.performClick();
		// Fails here if the click opened no dialog, because then the latest dialog is an earlier
		// one that is no longer showing, or null.
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		return dialog;
	}

	private static void confirm(AlertDialog dialog) throws Exception {
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		TestSupport.settle(50);
	}

	@Test
	public void stacksAreChosenAddedRenamedAndRemoved() throws Exception {
		// Stack 0 starts with two items, C maj and D maj, so two rows are expected before any
		// stack is added.
		stackOf(0, 2);
		ChordStackActivity activity = open(ChordStackActivity.class);
		ChordRepository repo = ChordRepository.getInstance(activity);
		Spinner spinner = (Spinner) activity.findViewById(R.id.spinStack);
		assertEquals(2, list(activity).getChildCount());

		// Adding a stack selects it at once: the spinner, the stored stack number and the list all
		// move to index 1, and the list holds one row, the empty-stack text.
		AlertDialog add = dialogAfter(activity.findViewById(R.id.bttnAddNewStack), false);
		((EditText) add.findViewById(R.id.edit1)).setText("Bridge");
		confirm(add);
		assertEquals(2, spinner.getCount());
		assertEquals(1, spinner.getSelectedItemPosition());
		assertEquals(1, activity.settings.getStackNumber());
		assertEquals(1, list(activity).getChildCount());
		assertEquals(activity.getString(R.string.stack_has_no_item), ((TextView) list(activity).getChildAt(0)).getText().toString());
		assertEquals("0", count(activity));

		// The rename dialog opens on a long press of the spinner and is filled in with the current
		// title.
		AlertDialog rename = dialogAfter(spinner, true);
		EditText name = (EditText) rename.findViewById(R.id.edit1);
		assertEquals("Bridge", name.getText().toString());
		name.setText("Verse");
		confirm(rename);
		assertEquals("Verse", spinner.getItemAtPosition(1));
		assertEquals("Verse", repo.getStack(1).getTitle());

		spinner.setSelection(0);
		TestSupport.settle(50);
		assertEquals(0, activity.settings.getStackNumber());
		assertEquals(2, list(activity).getChildCount());
		assertEquals("2", count(activity));

		spinner.setSelection(1);
		TestSupport.settle(50);
		// Removing the selected stack 1 leaves one stack and sends the screen back to stack 0,
		// whose two items are listed again.
		confirm(dialogAfter(activity.findViewById(R.id.bttnRemoveStack), false));
		assertEquals(1, repo.getStackCount());
		assertEquals(1, spinner.getCount());
		assertEquals(0, activity.settings.getStackNumber());
		assertEquals(2, list(activity).getChildCount());
	}

	@Test
	public void tappingAnItemShowsAndPlaysItSpacedByTheTimingBar() throws Exception {
		Stack stack = stackOf(0, 2);
		ChordStackActivity activity = open(ChordStackActivity.class);
		SoundPoolPlayer player = SoundPoolPlayer.getInstance(activity);
		// Waits at most 100 * 50 ms = 5 s for the player to assign sample ids, with [2][11] as the
		// last slot checked.
		for (int i = 0; i < 100 && (player.sampleIds == null || player.sampleIds[2][11] == 0); i++)
			TestSupport.settle(50);
		ShadowSoundPool pool = shadowOf(player.soundPool);
		// i / 12 is the octave and i % 12 the semitone, so the 36 calls cover three octaves; e.g.
		// i = 14 marks octave 1, semitone 2 as loaded, which is what clears player.loading.
		for (int i = 0; i < 36; i++)
			pool.notifyResourceLoaded(player.getSoundId(i / 12, i % 12), true);
		assertFalse(player.loading);
		SeekBar timing = (SeekBar) activity.findViewById(R.id.play_timing);

		StackItem c = stack.getSteps().get(0), d = stack.getSteps().get(1);
		list(activity).getChildAt(1).performClick();
		// D maj is root 2 plus 0, 4 and 7, giving keys 2, 6 and 9.
		assertArrayEquals(new int[] { 2, 6, 9 }, activity.pianoView.getNoteKeys());
		assertEquals("D maj", text(activity, R.id.chord_title));
		assertEquals("D, G\u266d, A", text(activity, R.id.chord_tones));
		assertTrue(d.isCheckVisible());
		assertFalse(c.isCheckVisible());

		// The bar sets the shown item's spacing only, or every item's with the global box.
		timing.setProgress(250);
		// The item's index holds the spacing set by the bar; C stays 0 because only the shown item
		// changed.
		assertEquals(250, d.getIndex());
		assertEquals(0, c.getIndex());
		((CheckBox) activity.findViewById(R.id.chkGlobal)).setChecked(true);
		timing.setProgress(400);
		assertEquals(400, c.getIndex());

		// Played one by one, 400 ms apart: the third key sounds about 800 ms after the first.
		pool.clearPlayed();
		list(activity).getChildAt(0).performClick();
		// Showing an item moves the bar to that item's spacing, here the 400 set through the
		// global box.
		assertEquals(400, timing.getProgress());
		long start = System.currentTimeMillis();
		while (!played(pool, R.raw.pno_4_00) && System.currentTimeMillis() - start < 2000)
			Thread.sleep(5);
		assertTrue(played(pool, R.raw.pno_4_00));
		assertFalse(played(pool, R.raw.pno_4_07));
		// Notes go 400 ms apart, so pno_4_07 comes about 800 ms after pno_4_00; 1200 ms leaves a
		// margin.
		TestSupport.settle(1200);
		assertTrue(played(pool, R.raw.pno_4_04));
		assertTrue(played(pool, R.raw.pno_4_07));
	}

	@Test
	public void invertOctaveAndDiscardActOnTheShownItem() throws Exception {
		Stack stack = stackOf(0, 2);
		ChordStackActivity activity = open(ChordStackActivity.class);
		View invert = activity.findViewById(R.id.bttnInvert), octave = activity.findViewById(R.id.bttnOctave);
		assertEquals("2", count(activity));
		StackItem c = stack.getSteps().get(0);
		list(activity).getChildAt(0).performClick();

		// Invert raises the lowest note by an octave: {0, 4, 7} becomes {4, 7, 12}, and the tones
		// read E, G, C.
		invert.performClick();
		assertArrayEquals(new int[] { 4, 7, 12 }, c.getOffsets());
		assertArrayEquals(new int[] { 4, 7, 12 }, activity.pianoView.getNoteKeys());
		assertEquals("E, G, C", text(activity, R.id.chord_tones));
		// A long press on invert undoes it and brings back {0, 4, 7}.
		assertTrue(invert.performLongClick());
		assertArrayEquals(new int[] { 0, 4, 7 }, activity.pianoView.getNoteKeys());
		// The octave button adds 12 to every offset, giving {12, 16, 19}; each long press then
		// takes 12 away, so two of them give {-12, -8, -5}.
		octave.performClick();
		assertArrayEquals(new int[] { 12, 16, 19 }, activity.pianoView.getNoteKeys());
		assertTrue(octave.performLongClick());
		assertTrue(octave.performLongClick());
		assertArrayEquals(new int[] { -12, -8, -5 }, c.getOffsets());
		// Only the shown item changes; D keeps {2, 6, 9}.
		assertArrayEquals(new int[] { 2, 6, 9 }, stack.getSteps().get(1).getOffsets());

		// Discard removes the shown item and clears the piano and the title, so the buttons that
		// follow have no item to act on.
		activity.findViewById(R.id.bttnDiscard).performClick();
		assertEquals(1, stack.getStepCount());
		assertEquals(1, list(activity).getChildCount());
		assertEquals("1", count(activity));
		assertEquals(0, activity.pianoView.getNoteKeys().length);
		assertEquals("", text(activity, R.id.chord_title));
		// With nothing shown, the buttons do nothing.
		invert.performClick();
		activity.findViewById(R.id.bttnDiscard).performClick();
		assertEquals(1, stack.getStepCount());
		assertArrayEquals(new int[] { 2, 6, 9 }, stack.getSteps().get(0).getOffsets());
	}

	private static void drag(ViewGroup list, StackItem item, float x) {
		// The three events mirror a real drag; the local state names the item being moved, and
		// only the drop's x picks its new place.
		list.dispatchDragEvent(event(DragEvent.ACTION_DRAG_STARTED, item, 0));
		list.dispatchDragEvent(event(DragEvent.ACTION_DROP, item, x));
		list.dispatchDragEvent(event(DragEvent.ACTION_DRAG_ENDED, item, 0));
		// The new rows get their places at the next frame.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
	}

	private static DragEvent event(int action, StackItem item, float x) {
		return DragEventBuilder.newBuilder().setAction(action).setLocalState(item).setX(x).setY(10).build();
	}

	@Test
	public void draggingAnItemReordersTheStack() throws Exception {
		Stack stack = stackOf(0, 2, 4);
		ChordStackActivity activity = open(ChordStackActivity.class);
		ViewGroup list = list(activity);
		StackItem c = stack.getSteps().get(0), d = stack.getSteps().get(1), e = stack.getSteps().get(2);
		// The second row's x is taken as one row's width, which holds only when the rows are laid
		// out left to right at equal widths starting from 0.
		float width = list.getChildAt(1).getX();
		assertTrue(width > 0);

		// A long press starts the drag with the item as its local state.
		assertTrue(list.getChildAt(2).performLongClick());
		// Traced from [C, D, E]: E dropped at half a width goes to slot 0, giving [E, C, D]; at
		// 1.5 widths it goes to slot 1, giving [C, E, D]; C dropped ten widths in, past the end,
		// goes last, giving [E, D, C].
		drag(list, e, width / 2);
		assertEquals(java.util.Arrays.asList(e, c, d), stack.getSteps());
		assertSame(e.getItemView(), list.getChildAt(0));
		assertEquals("E", ((TextView) list.getChildAt(0).findViewById(R.id.txt1)).getText().toString());

		drag(list, e, width * 1.5f);
		assertEquals(java.util.Arrays.asList(c, e, d), stack.getSteps());
		drag(list, c, width * 10);
		assertEquals(java.util.Arrays.asList(e, d, c), stack.getSteps());
		assertSame(c.getItemView(), list.getChildAt(2));

		// Dropped on a new stack, whose list holds only the empty-stack text, it becomes its first item.
		AlertDialog add = dialogAfter(activity.findViewById(R.id.bttnAddNewStack), false);
		((EditText) add.findViewById(R.id.edit1)).setText("Bridge");
		confirm(add);
		// The new stack is the one shown, so C dropped on its placeholder row ends up as stack 1's
		// only item.
		drag(list, c, width);
		assertEquals(java.util.Arrays.asList(c), activity.chordRepository.getStack(1).getSteps());
	}

	@Test
	public void midiSettingsRecordingAndSavingWriteAMidiFile() throws Exception {
		stackOf(0);
		ChordStackActivity activity = open(ChordStackActivity.class);
		View frame = activity.findViewById(R.id.midiFrame);
		assertEquals(View.GONE, frame.getVisibility());
		frame.setVisibility(View.VISIBLE);

		AlertDialog dialog = dialogAfter(activity.findViewById(R.id.bttnMidiMode), false);
		EditText channel = (EditText) dialog.findViewById(R.id.editMidiChannel);
		assertEquals("0", channel.getText().toString());
		assertEquals("100", ((EditText) dialog.findViewById(R.id.editMidiVelocity)).getText().toString());
		// An empty velocity leaves the default of 100, and a duration that is not a number gives
		// 120, as the asserts below show.
		channel.setText("3");
		((EditText) dialog.findViewById(R.id.editMidiVelocity)).setText("");
		((EditText) dialog.findViewById(R.id.editMidiDuration)).setText("long");
		((EditText) dialog.findViewById(R.id.editMidiTickPerBeat)).setText("96");
		((EditText) dialog.findViewById(R.id.editMidiBeatPerMinute)).setText("150");
		confirm(dialog);
		assertEquals(3, activity.settings.getChannel());
		assertEquals(100, activity.settings.getVelocity());
		assertEquals(120, activity.settings.getDuration());
		assertEquals(96, activity.settings.getTicksPerBeat());
		assertEquals(150, activity.settings.getBpm());
		assertNotNull(activity.actionMode);
		assertEquals(activity.getString(R.string.midi_title), activity.midiStatusText.getText().toString());
		// This edition makes no recorder: recording is the paid path.
		assertNull(activity.midiRecorder);
		// While the MIDI bar is up, the button opens no second dialog.
		activity.findViewById(R.id.bttnMidiMode).performClick();
		assertSame(dialog, ShadowAlertDialog.getLatestAlertDialog());

		// The recording rules, on a recorder that the test makes over this screen.
		StackItem item = activity.chordRepository.getStack(activity.settings.getStackNumber()).getSteps().get(0);
		list(activity).getChildAt(0).performClick();
		// The recorder is built over the activity and starts recording at once, as the status text
		// shows.
		MidiRecorder recorder = new MidiRecorder(activity);
		assertEquals("Recording", activity.midiStatusText.getText().toString());
		// A take before the stop is dropped when recording starts again.
		recorder.recordChord(item);
		recorder.stopRecording();
		assertEquals("Stopped", activity.midiStatusText.getText().toString());
		recorder.startRecording();
		Thread.sleep(300);
		// After the restart, notes 0-2 come from this take and share one tick, since the item's
		// spacing is still 0.
		recorder.recordChord(item);
		((SeekBar) activity.findViewById(R.id.play_timing)).setProgress(40);
		// With the bar at 40 the second take's notes fall 40 ticks apart, at base, base + 40 and
		// base + 80.
		recorder.recordChord(item);
		Thread.sleep(1100);
		recorder.recordNote(0);

		recorder.showSaveDialog();
		assertEquals("Stopped", activity.midiStatusText.getText().toString());
		AlertDialog save = ShadowAlertDialog.getLatestAlertDialog();
		EditText name = (EditText) save.findViewById(R.id.edit1);
		assertEquals(".mid", name.getText().toString());
		name.setText("take.mid");
		// mkdirs makes sure the public music folder exists, so the save can write take.mid there.
		File music = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC);
		music.mkdirs();
		confirm(save);

		Sequence song = MidiSystem.getSequence(new File(music, "take.mid"));
		// A PPQ file whose resolution equals the ticks-per-beat setting, 96.
		assertEquals(Sequence.PPQ, song.getDivisionType(), 0);
		assertEquals(96, song.getResolution());
		assertEquals(1, song.getTracks().length);
		Track track = song.getTracks()[0];
		List<int[]> notes = new ArrayList<int[]>();
		int tempo = -1;
		List<String> texts = new ArrayList<String>();
		for (int i = 0; i < track.size(); i++) {
			MidiEvent event = track.get(i);
			if (event.getMessage() instanceof ShortMessage) {
				ShortMessage m = (ShortMessage) event.getMessage();
				if (m.getCommand() == ShortMessage.NOTE_ON)
					notes.add(new int[] { m.getChannel(), m.getData1(), m.getData2(), (int) event.getTick() });
			} else if (event.getMessage() instanceof MetaMessage) {
				MetaMessage m = (MetaMessage) event.getMessage();
				byte[] d = m.getData();
				// Meta type 0x51 is the Set Tempo event, holding microseconds per quarter note in
				// three big-endian bytes; type 0x01 is a text event, here the chord name.
				if (m.getType() == 0x51)
					tempo = ((d[0] & 0xFF) << 16) | ((d[1] & 0xFF) << 8) | (d[2] & 0xFF);
				else if (m.getType() == 0x01)
					texts.add(new String(d, "UTF-8"));
			}
		}
		// 60000000 / 150 = 400000 µs per beat, so the bpm setting reached the file.
		assertEquals(60000000 / 150, tempo);
		assertEquals(java.util.Arrays.asList("C maj", "C maj"), texts);
		// Two takes of C major (0 and 40 ticks apart), then the note C: all 48 up, on channel 3.
		assertEquals(7, notes.size());
		int[] pitches = new int[7];
		for (int i = 0; i < 7; i++) {
			pitches[i] = notes.get(i)[1];
			assertEquals(3, notes.get(i)[0]);
			assertEquals(100, notes.get(i)[2]);
		}
		assertArrayEquals(new int[] { 48, 52, 55, 48, 52, 55, 48 }, pitches);
		int base = notes.get(3)[3];
		// 300 ms at 96 ticks a beat and 150 beats a minute is 300 * 96 * 150 / 60000 = 72 ticks,
		// the lowest the restarted take can start at.
		assertTrue("recording restarted 300 ms before: " + base, base >= 300 * 96 * 150 / 60000 && base < 2000);
		assertEquals(base + 40, notes.get(4)[3]);
		assertEquals(base + 80, notes.get(5)[3]);
		assertEquals(notes.get(0)[3], notes.get(2)[3]);
		// The last note comes at least 1100 ms later, i.e. 1100 * 96 * 150 / 60000 = 264 ticks
		// after base.
		assertTrue(notes.get(6)[3] >= base + 1100 * 96 * 150 / 60000);

		// A file that can't be written is reported.
		recorder.showSaveDialog();
		save = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) save.findViewById(R.id.edit1)).setText("no/such/folder/take.mid");
		confirm(save);
		assertEquals(activity.getString(R.string.msg_err_on_midi_save), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void midiTicksCountFromTheStartAtTheSetTempoAndResolution() throws Exception {
		ChordStackActivity activity = open(ChordStackActivity.class);
		activity.settings.setTicksPerBeat(96);
		activity.settings.setBpm(90);
		activity.settings.setDuration(30);
		MidiRecorder recorder = new MidiRecorder(activity);
		java.lang.reflect.Field start = MidiRecorder.class.getDeclaredField("startTime");
		start.setAccessible(true);
		// Moving startTime back 12345 ms makes the next note's tick depend on that elapsed time
		// alone, without waiting in real time.
		start.setLong(recorder, System.currentTimeMillis() - 12345);
		// Note 5 lands on pitch 48 + 5 = 53, and the loop below checks that every note message has
		// that pitch.
		recorder.recordNote(5);
		recorder.stopRecording();
		// The second stopRecording is expected to throw nothing and to leave the track unchanged.
		recorder.stopRecording();

		ArrayList<com.leff.midi.MidiSequence> tracks = new ArrayList<com.leff.midi.MidiSequence>();
		tracks.add(recorder.midiTrack);
		File file = File.createTempFile("ticks", ".mid");
		// The recorder's track is written directly at resolution 96 so that its ticks can be read
		// back, with no save dialog.
		new com.leff.midi.MidiFileWriter(96, tracks).writeToFile(file);
		Track track = MidiSystem.getSequence(file).getTracks()[0];
		long on = -1, off = -1;
		for (int i = 0; i < track.size(); i++)
			if (track.get(i).getMessage() instanceof ShortMessage) {
				ShortMessage m = (ShortMessage) track.get(i).getMessage();
				assertEquals(53, m.getData1());
				if (m.getCommand() == ShortMessage.NOTE_ON)
					on = track.get(i).getTick();
				else
					off = track.get(i).getTick();
			}
		// 12345 ms at 96 ticks a beat and 90 beats a minute: 12345 * 96 * 90 / 60000 = 1777.68.
		assertTrue("tick " + on, on >= 1777 && on < 1777 + 30);
		// The note-off follows its note-on after exactly the duration setting, 30 ticks.
		assertEquals(on + 30, off);
	}
}

/*
 * Builds one MIDI track per recording session. The constructor starts recording at once;
 * recordNote and recordChord add notes timed from the session start; stopRecording closes the
 * track; showSaveDialog stops and asks for a file name. Timing comes from the activity's MIDI
 * settings, so ticks per beat and BPM must be set before a session begins.
 */
package kr.seldano.sherlock;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import com.leff.midi.MidiSequence;
import com.leff.midi.event.meta.MidiTempoEvent;
import com.leff.midi.event.meta.MidiTextEvent;

import java.util.Date;
import java.util.Timer;

import kr.seldano.sherlock.drawable.IdResources;
import kr.seldano.sherlock.drawable.DrawableIds;
import kr.seldano.sherlock.drawable.StackItem;
import kr.seldano.sherlock.drawable.StringIds;

public class MidiRecorder {
	final ChordStackBaseActivity activity;
	/**
	 * Set true by startRecording. Callers check it before adding notes.
	 */
	boolean recording;
	MidiSequence midiTrack;
	private Timer timer;
	private long startTime;

	MidiRecorder(ChordStackBaseActivity activity) {
		this.activity = activity;
		this.recording = false;
		startRecording();
	}

	/**
	 * Converts a wall-clock time in milliseconds to ticks since startTime as ms × ticksPerBeat ×
	 * bpm / 60000, truncated. For example, 2000 ms at 480 ticks per beat and 120 BPM gives 1920
	 * ticks, which is four beats.
	 */
	private long elapsedTicks(long interval) {
		return (interval - startTime) * activity.settings.getTicksPerBeat()
				* activity.settings.getBpm() / 60000;
	}

	/**
	 * Each start resets the clock and replaces the track with a new one that begins with a tempo
	 * event, so anything recorded earlier and not saved is dropped.
	 */
	final void startRecording() {
		startTime = new Date().getTime();

		midiTrack = new MidiSequence();
		MidiTempoEvent tempoEvent = new MidiTempoEvent();
		tempoEvent.setBpm((float) activity.settings.getBpm());
		midiTrack.insertEvent(tempoEvent);

		// One beat in milliseconds, such as 500 at 120 BPM. A BPM of 0 throws ArithmeticException
		// here.
		long period = 60000 / activity.settings.getBpm();
		timer = new Timer();
		// This should do nothing.
		timer.scheduleAtFixedRate(new RecordTimerTask(this), 0, period);
		if (activity.midiStatusText != null)
			activity.midiStatusText.setText("Recording");

		recording = true;
	}

	void recordNote(int note) {
		// The key index is shifted up by 48 to give the note number, so key 0 is written as note
		// 48.
		midiTrack.insertNote(activity.settings.getChannel(), note + 48,
				activity.settings.getVelocity(),
				elapsedTicks(new Date().getTime()),
				activity.settings.getDuration());
	}

	void recordChord(StackItem item) {
		int[] noteKeys = activity.pianoView.getNoteKeys();
		// The timing bar's progress is used directly as the tick gap between successive notes.
		long interval = activity.playTimingBar.getProgress();
		long base = elapsedTicks(new Date().getTime());

		if (activity.settings.getIncludeMidiText())
			midiTrack.insertEvent(new MidiTextEvent(base, activity.settings
					.getDuration(), item
					.getType().getName(activity.settings.isTempMark(),
							activity.settings.isUnicodeNotation(), activity.settings.getNotationMode())
					+ " " + item.describeText(activity.settings.isUnicodeNotation())));

		// Notes are staggered from base: three keys with base 1920 and gap 30 start at 1920, 1950
		// and 1980.
		for (int i = 0; i < noteKeys.length; i++)
			midiTrack.insertNote(activity.settings.getChannel(), noteKeys[i] + 48,
					activity.settings.getVelocity(), base + i * interval,
					activity.settings.getDuration());
	}

	/**
	 * Each step is null-guarded, so this can run even when no track or timer exists.
	 */
	final void stopRecording() {
		if (midiTrack != null)
			midiTrack.closeTrack();
		if (activity.midiStatusText != null)
			activity.midiStatusText.setText("Stopped");
		if (timer != null)
			timer.cancel();
		timer = null;
	}

	final void showSaveDialog() {
		// The track is closed before the dialog opens, so the save listener writes a finished
		// track.
		stopRecording();
		View field = activity.getLayoutInflater().inflate(
				R.layout.dialog_stack, null, false);
		EditText nameText = (EditText) field.findViewById(IdResources.edit1);
		// The field is prefilled with the extension only, and its text is used unchanged as the
		// file name.
		nameText.setText(".mid");
		new AlertDialog.Builder(activity).setTitle(StringIds.midi_title)
				.setIcon(DrawableIds.icon_midi_32).setView(field)
				.setPositiveButton(StringIds.ok, new MidiSaveClickListener(this, nameText)).setNegativeButton(StringIds.cancel, null)
				.create().show();
	}
}

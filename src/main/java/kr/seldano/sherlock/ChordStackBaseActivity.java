/*
 * Screen for a stack of chord steps. Selecting a step in the stack panel shows it on the piano and
 * in the title and tone texts, plays it and, while recording, adds it to the MIDI track. The step
 * whose check mark is visible acts as the current selection, and octave, invert, discard and the
 * timing bar all act on it. The listener classes in this package keep a reference to the activity
 * and use its package-private fields directly. onPause saves settings and chords, and onResume
 * reattaches the sound player.
 */
package kr.seldano.sherlock;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import kr.seldano.sherlock.drawable.ChordRepository;
import kr.seldano.sherlock.drawable.IdResources;
import kr.seldano.sherlock.drawable.DrawableIds;
import kr.seldano.sherlock.drawable.MenuResources;
import kr.seldano.sherlock.drawable.Note;
import kr.seldano.sherlock.drawable.StackItem;
import kr.seldano.sherlock.drawable.StringIds;
import kr.seldano.sherlock.ui.ActionCountView;
import kr.seldano.sherlock.ui.PianoView2;
import kr.seldano.sherlock.ui.StackPanel;

public abstract class ChordStackBaseActivity extends BaseActivity {
	PianoView2 pianoView;
	private StackPanel stackPanel;
	private TextView chordTitleText;
	private TextView chordTonesText;
	SeekBar playTimingBar;
	CheckBox globalCheckBox;
	View discardButton, invertButton, octaveButton, midiModeButton;
	private ActionCountView actionCountView;
	TextView midiStatusText;
	/**
	 * Non-null while the MIDI action bar is shown. ButtonClickListener checks it, and
	 * ActionModeCallback clears it.
	 */
	ActionMode actionMode;
	ActionMode.Callback actionModeCallback;

	/**
	 * Lets SoundLoadCallback show the loading toast once; onPause sets it back to true.
	 */
	boolean loadToastPending = true;
	ChordRepository chordRepository;
	SoundPoolPlayer soundPlayer;
	/**
	 * Created by MidiSettingsClickListener only for the paid version and set to null when the
	 * action bar closes, so it is null outside a MIDI session.
	 */
	MidiRecorder midiRecorder;

	/**
	 * Plays the keys currently on the piano, not the item's own offsets, so showChord must already
	 * have run for this item. The timing bar's progress is passed along as the timing.
	 */
	void playChord(StackItem item) {
		if (soundPlayer != null && settings.isSoundEnabled())
			soundPlayer
					.playSequence(pianoView.getNoteKeys(), playTimingBar.getProgress());
		if (midiRecorder != null && midiRecorder.recording)
			midiRecorder.recordChord(item);
	}

	/**
	 * Shows one step on the piano and in the texts, and makes it the only step with a visible
	 * check mark. A null item clears the piano, texts and bar, but leaves the check marks as they
	 * are.
	 */
	void showChord(StackItem item) {
		if (item != null) {
			pianoView.setRoot(item.getType());
			pianoView.setNoteKeys(item.getOffsets());

			// Clears every mark first, so exactly one step counts as selected afterwards.
			for (StackItem e : chordRepository.getStack(
					settings.getStackNumber()).getSteps())
				e.setCheckVisible(false);
			item.setCheckVisible(true);
			if (chordTonesText != null)
				chordTonesText.setText(Note.toNoteNames(pianoView.getNoteKeys(),
						settings.isTempMark(), settings.isUnicodeNotation(), settings.getNotationMode()));
			if (chordTitleText != null) {
				chordTitleText.setText(item.getType().getName(settings.isTempMark(),
						settings.isUnicodeNotation(), settings.getNotationMode())
				+ " " + item.describeText(settings.isUnicodeNotation()));
			}
			// If this changes the bar's value, SeekBarListener writes it back to the checked step,
			// or to every step when the global box is checked.
			if (playTimingBar != null)
				playTimingBar.setProgress(item.getIndex());
		} else {
			pianoView.setNoteKeys(new int[0]);
			if (chordTitleText != null)
				chordTitleText.setText("");
			if (chordTonesText != null)
				chordTonesText.setText("");
			if (playTimingBar != null)
				playTimingBar.setProgress(0);
		}
	}

	/**
	 * Acts on the first step with a visible check mark; if no step has one, nothing happens. Taps
	 * pass true and long presses pass false.
	 */
	final void applyOctave(boolean isUp) {
		for (StackItem item : chordRepository
				.getStack(settings.getStackNumber()).getSteps()) {
			if (item.isCheckVisible()) {
				item.shiftAll(isUp);
				showChord(item);
				break;
			}
		}
	}

	/**
	 * Uses the same selection rule as applyOctave but calls nudgeEnds. The step is shown again so
	 * the piano matches its new notes.
	 */
	final void applyInvert(boolean isUp) {
		for (StackItem item : chordRepository
				.getStack(settings.getStackNumber()).getSteps()) {
			if (item.isCheckVisible()) {
				item.nudgeEnds(isUp);
				showChord(item);
				break;
			}
		}
	}

	/**
	 * The counter view exists only after onCreateOptionsMenu has run. Before that, the count is
	 * skipped.
	 */
	void updateActionCount() {
		if (actionCountView != null)
			actionCountView.setText(chordRepository.getStack(
					settings.getStackNumber()).getStepCount());
	}

	/**
	 * Removes the first checked step from the current stack and leaves no step shown.
	 */
	final void discardChord() {
		for (StackItem item : chordRepository
				.getStack(settings.getStackNumber()).getSteps()) {
			if (!item.isCheckVisible())
				continue;
			// The panel drops the step's view only when the stack reports a removal. The count and
			// display are reset either way.
			if (chordRepository.getStack(settings.getStackNumber()).removeStep(
					item))
				stackPanel.removeItemView(item);
			updateActionCount();
			showChord(null);
			// Stops right after the removal, so the loop does not continue over the changed steps.
			break;
		}
	}

	// UI events:

	final void showMidiDialog() {
		// Each field is prefilled with the current setting. The start button hands the fields to
		// MidiSettingsClickListener, which stores them and begins the MIDI session; cancel does
		// nothing.
		View field = getLayoutInflater().inflate(R.layout.dialog_midi, null,
				false);

		EditText channelText = (EditText) field.findViewById(IdResources.editMidiChannel);
		channelText.setText(String.valueOf(settings.getChannel()));

		EditText velocityText = (EditText) field.findViewById(IdResources.editMidiVelocity);
		velocityText.setText(String.valueOf(settings.getVelocity()));

		EditText durationText = (EditText) field.findViewById(IdResources.editMidiDuration);
		durationText.setText(String.valueOf(settings.getDuration()));

		EditText tickPerBeatText = (EditText) field.findViewById(IdResources.editMidiTickPerBeat);
		tickPerBeatText.setText(String.valueOf(settings.getTicksPerBeat()));

		EditText beatPerMinuteText = (EditText) field
				.findViewById(IdResources.editMidiBeatPerMinute);
		beatPerMinuteText.setText(String.valueOf(settings.getBpm()));

		new AlertDialog.Builder(this)
				.setTitle(StringIds.midi_title)
				.setIcon(DrawableIds.icon_midi_32)
				.setView(field)
				.setPositiveButton(StringIds.start,
						new MidiSettingsClickListener(this, channelText, velocityText,
								durationText, tickPerBeatText, beatPerMinuteText))
				.setNegativeButton(StringIds.cancel, null).create().show();
	}

	// =======================================================
	// LifeCycle / Callback
	// =======================================================

	/*
	 * (non-Javadoc)
	 * 
	 * @see kr.seldano.sherlock.BaseActivity#initSettings()
	 */
	@Override
	protected void initSettings() {
		// onResume fetches the sound player again after onPause has unloaded its sounds.
		super.initSettings();
		chordRepository = ChordRepository.getInstance(this);
		soundPlayer = SoundPoolPlayer.getInstance(this);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see kr.seldano.sherlock.BaseActivity#getScreenName()
	 */
	@Override
	protected String getScreenName() {
		return "스택 화면";
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView. This progress feature provides
		// the bar that SoundLoadCallback fills while sounds load.
		requestWindowFeature(Window.FEATURE_PROGRESS);
		setContentView(R.layout.activity_chordstack);
		keepScreenView = findViewById(IdResources.root);

		pianoView = (PianoView2) findViewById(IdResources.pianoView);
		pianoView
				.setPianoViewListener(new ChordStackPianoListener(this));

		// The stack panel is a fragment, so it is found through the fragment manager rather than
		// findViewById.
		stackPanel = (StackPanel) getFragmentManager().findFragmentById(IdResources.stack_panel);
		stackPanel.setListener(new StackPanelChangeListener(this));

		chordTitleText = (TextView) findViewById(IdResources.chord_title);
		chordTonesText = (TextView) findViewById(IdResources.chord_tones);
		playTimingBar = (SeekBar) findViewById(IdResources.play_timing);
		globalCheckBox = (CheckBox) findViewById(IdResources.chkGlobal);
		discardButton = findViewById(IdResources.bttnDiscard);
		invertButton = findViewById(IdResources.bttnInvert);
		octaveButton = findViewById(IdResources.bttnOctave);
		midiModeButton = findViewById(IdResources.bttnMidiMode);

		// One shared listener tells the buttons apart by comparing the clicked view with these
		// fields, so the fields must be assigned first.
		ButtonClickListener buttonClickListener = new ButtonClickListener(this);
		discardButton.setOnClickListener(buttonClickListener);
		invertButton.setOnClickListener(buttonClickListener);
		octaveButton.setOnClickListener(buttonClickListener);
		midiModeButton.setOnClickListener(buttonClickListener);

		ButtonLongClickListener buttonLongClickListener = new ButtonLongClickListener(this);
		invertButton.setOnLongClickListener(buttonLongClickListener);
		octaveButton.setOnLongClickListener(buttonLongClickListener);

		playTimingBar.setOnSeekBarChangeListener(new SeekBarListener(this));

		getActionBar().setDisplayHomeAsUpEnabled(true);

		actionModeCallback = new ActionModeCallback(this);

		// The frame is disabled for the free version and then hidden in every case.
		if (!isPaidVersion())
			findViewById(IdResources.midiFrame).setEnabled(false);
		findViewById(IdResources.midiFrame).setVisibility(View.GONE);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(MenuResources.menu_chordstack, menu);
		MenuItem item = menu.findItem(IdResources.action_count);
		actionCountView = (ActionCountView) MenuItemCompat.getActionView(item);
		// Any NullPointerException while reading the stack falls back to a count of 0.
		try {
			updateActionCount();
		} catch (NullPointerException e) {
			actionCountView.setText(0);
		}
		return super.onCreateOptionsMenu(menu);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.app.Activity#onDestroy()
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.app.Activity#onPause()
	 */
	@Override
	protected void onPause() {
		// Settings and chords are saved, and sounds unloaded, each time the screen leaves the
		// foreground.
		settings.save();
		soundPlayer.unloadSounds();
		chordRepository.save();
		// Re-arms the flag so the loading toast can appear again when sounds reload after resume.
		loadToastPending = true;
		super.onPause();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.app.Activity#onResume()
	 */
	@Override
	protected void onResume() {
		super.onResume();
		// The new callback sends loading progress, readiness and errors back to this activity.
		soundPlayer = SoundPoolPlayer.getInstance(this);
		soundPlayer.setCallback(new SoundLoadCallback(this));
		updateActionCount();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.app.Activity#onStart()
	 */
	@Override
	protected void onStart() {
		super.onStart();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.app.Activity#onStop()
	 */
	@Override
	protected void onStop() {
		super.onStop();
	}
}

// Stand-in for android-midi-lib's MidiTrack: a track's events, held as javax.sound.midi events.
package com.leff.midi;

import com.leff.midi.event.meta.MidiTempoEvent;
import com.leff.midi.event.meta.MidiTextEvent;

import java.util.ArrayList;

import javax.sound.midi.InvalidMidiDataException;
import javax.sound.midi.MetaMessage;
import javax.sound.midi.MidiEvent;
import javax.sound.midi.ShortMessage;

public class MidiSequence {
	final ArrayList<MidiEvent> events = new ArrayList<MidiEvent>();
	private long endTick;

	private void insert(MidiEvent event) {
		events.add(event);
		endTick = Math.max(endTick, event.getTick());
	}

	/** Inserts a tempo event. */
	public void insertEvent(MidiTempoEvent tempo) {
		insert(tempo);
	}

	/** Inserts a text event. */
	public void insertEvent(MidiTextEvent text) {
		insert(text);
	}

	/**
	 * Inserts a note: on at tick, off at tick + duration. Channel, pitch and velocity are kept to
	 * their MIDI ranges (4 and 7 bits), as a byte writer would.
	 */
	public void insertNote(int channel, int pitch, int velocity, long tick, long duration) {
		try {
			insert(new MidiEvent(new ShortMessage(ShortMessage.NOTE_ON, channel & 0x0F,
					pitch & 0x7F, velocity & 0x7F), tick));
			insert(new MidiEvent(new ShortMessage(ShortMessage.NOTE_OFF, channel & 0x0F,
					pitch & 0x7F, 0), tick + duration));
		} catch (InvalidMidiDataException e) {
			throw new IllegalArgumentException(e);
		}
	}

	/** Closes the track: an end-of-track event after the last event. */
	public void closeTrack() {
		try {
			events.add(new MidiEvent(new MetaMessage(0x2F, new byte[0], 0), endTick));
		} catch (InvalidMidiDataException e) {
			throw new IllegalStateException(e);
		}
	}
}

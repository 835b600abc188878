// Stand-in for android-midi-lib's Tempo meta event, as a javax.sound.midi event at tick 0.
package com.leff.midi.event.meta;

import javax.sound.midi.InvalidMidiDataException;
import javax.sound.midi.MetaMessage;
import javax.sound.midi.MidiEvent;

public class MidiTempoEvent extends MidiEvent {

	/** At tick 0, 120 beats per minute until set. */
	public MidiTempoEvent() {
		super(new MetaMessage(), 0);
		setBpm(120f);
	}

	/** Sets the tempo in beats per minute (stored as microseconds per quarter note). */
	public void setBpm(float bpm) {
		int mpqn = Math.round(60000000f / bpm);
		byte[] data = { (byte) (mpqn >> 16), (byte) (mpqn >> 8), (byte) mpqn };
		try {
			((MetaMessage) getMessage()).setMessage(0x51, data, data.length);
		} catch (InvalidMidiDataException e) {
			throw new IllegalArgumentException(e);
		}
	}
}

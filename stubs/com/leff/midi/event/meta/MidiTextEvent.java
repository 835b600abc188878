// Stand-in for android-midi-lib's Text meta event, as a javax.sound.midi event.
package com.leff.midi.event.meta;

import java.nio.charset.StandardCharsets;

import javax.sound.midi.InvalidMidiDataException;
import javax.sound.midi.MetaMessage;
import javax.sound.midi.MidiEvent;

public class MidiTextEvent extends MidiEvent {

	/** A text event at tick; javax.sound.midi works out the delta itself when writing. */
	public MidiTextEvent(long tick, long delta, String text) {
		super(message(text), tick);
	}

	private static MetaMessage message(String text) {
		byte[] data = text.getBytes(StandardCharsets.UTF_8);
		try {
			return new MetaMessage(0x01, data, data.length);
		} catch (InvalidMidiDataException e) {
			throw new IllegalArgumentException(e);
		}
	}
}

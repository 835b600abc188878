// Stand-in for android-midi-lib's MidiFile: writes a standard MIDI file through javax.sound.midi.
package com.leff.midi;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import javax.sound.midi.InvalidMidiDataException;
import javax.sound.midi.MidiEvent;
import javax.sound.midi.MidiSystem;
import javax.sound.midi.Sequence;
import javax.sound.midi.Track;

/**
 * Builds a PPQ javax.sound.midi Sequence with one track per MidiSequence, then writes it as a type
 * 1 MIDI file.
 */
public class MidiFileWriter {
	private final int ticksPerBeat;
	private final ArrayList<MidiSequence> tracks;

	public MidiFileWriter(int ticksPerBeat, ArrayList<MidiSequence> tracks) {
		this.ticksPerBeat = ticksPerBeat;
		this.tracks = tracks;
	}

	/** Writes the tracks as a type 1 MIDI file. */
	public void writeToFile(File file) throws IOException {
		Sequence sequence;
		try {
			sequence = new Sequence(Sequence.PPQ, ticksPerBeat);
		} catch (InvalidMidiDataException e) {
			throw new IOException(e);
		}
		for (MidiSequence midiSequence : tracks) {
			Track track = sequence.createTrack();
			for (MidiEvent event : midiSequence.events)
				track.add(event);
		}
		MidiSystem.write(sequence, 1, file);
	}
}

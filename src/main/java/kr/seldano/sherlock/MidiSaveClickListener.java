/*
 * Writes the recorder's single track to a file in the shared Music directory, named exactly as
 * typed in the save dialog. The file's resolution is the ticks-per-beat value in the settings at
 * save time.
 */
package kr.seldano.sherlock;

import android.content.DialogInterface;
import android.os.Environment;
import android.widget.EditText;
import android.widget.Toast;

import com.leff.midi.MidiFileWriter;
import com.leff.midi.MidiSequence;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

class MidiSaveClickListener implements DialogInterface.OnClickListener {
	final MidiRecorder recorder;
	final EditText nameText;

	MidiSaveClickListener(MidiRecorder recorder, EditText nameText) {
		this.recorder = recorder;
		this.nameText = nameText;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// The writer takes a list of tracks; this session has only one.
		ArrayList<MidiSequence> tracks = new ArrayList<MidiSequence>();
		tracks.add(recorder.midiTrack);
		MidiFileWriter midiWriter = new MidiFileWriter(
				recorder.activity.settings.getTicksPerBeat(), tracks);
		// A name of song.mid gives Music/song.mid on external storage. The name is not checked,
		// and no extension is added.
		File midiFile = new File(
				Environment.getExternalStoragePublicDirectory(
						Environment.DIRECTORY_MUSIC), nameText
				.getText().toString());
		
		try {
			// A write failure is printed and shown as a toast when the dialog closes.
			midiWriter.writeToFile(midiFile);
		} catch (IOException e) {
			e.printStackTrace();
			Toast.makeText(recorder.activity, R.string.msg_err_on_midi_save, Toast.LENGTH_LONG).show();
		}
	}
}

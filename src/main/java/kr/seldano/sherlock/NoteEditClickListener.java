/*
 * One click listener serves three buttons, told apart by reference equality with the activity's
 * fields. Every click does nothing while pianoView is null. The add-stack button pushes the chord
 * stored in pianoView.tag. The invert button replaces the shown notes with Note.rotate(notes,
 * true). The play button sends the note keys to soundPlayer with true, but only if sound is
 * enabled and a player exists.
 */
package kr.seldano.sherlock;

import android.view.View;

import kr.seldano.sherlock.drawable.Candidate;
import kr.seldano.sherlock.drawable.Note;

class NoteEditClickListener implements View.OnClickListener {
    final MainActivity activity;

    NoteEditClickListener(MainActivity a) {
        activity = a;
    }

    @Override
    public void onClick(View v) {
        if(activity.pianoView == null) {
            return;
        }
        if(v == activity.addStackButton) {
            // The tag is cast to Candidate without a check, so a tag of another type throws
            // ClassCastException; a null tag adds nothing.
            Candidate chord = (Candidate)activity.pianoView.tag;
            if(chord != null) {
                activity.addToStack(chord);
            }
            return;
        }
        else if(v == activity.invertButton) {
            Note[] notes = activity.pianoView.getNotes();
            if(notes != null) {
                Note[] rotated = Note.rotate(notes, true);
                activity.pianoView.setNotes(rotated);
            }
        }
        else if(v == activity.playButton) {
            if(activity.settings.isSoundEnabled() && activity.soundPlayer != null) {
                int[] keys = activity.pianoView.getNoteKeys();
                if(keys != null) {
                    activity.soundPlayer.playKeys(keys, true);
                }
            }
        }
    }
}

/*
 * Long-press counterpart of NoteEditClickListener for the invert and play buttons. It passes false
 * where the click handler passes true, both to Note.rotate and to playKeys. It returns true for
 * those two buttons even when nothing was done, which consumes the long click. For any other view
 * it returns false, so default handling goes on.
 */
package kr.seldano.sherlock;

import android.view.View;

import kr.seldano.sherlock.drawable.Note;

class NoteEditLongClickListener implements View.OnLongClickListener {
    final MainActivity activity;
    NoteEditLongClickListener(MainActivity a) {
        activity = a;
    }

    @Override
    public boolean onLongClick(View v) {
        if(v == activity.invertButton) {
            if(activity.pianoView != null) {
                Note[] notes = activity.pianoView.getNotes();
                if(notes != null) {
                    Note[] rotated = Note.rotate(notes, false);
                    activity.pianoView.setNotes(rotated);
                }
            }
        }
        else if(v == activity.playButton) {
            // This branch checks pianoView itself, because this method has no early return for a
            // null pianoView.
            if(activity.settings.isSoundEnabled() && activity.soundPlayer != null && activity.pianoView != null) {
                int[] keys = activity.pianoView.getNoteKeys();
                if(keys != null) {
                    activity.soundPlayer.playKeys(keys, false);
                }
            }
        }
        else {
            return false;
        }
        return true;
    }
}

/*
 * Keyboard view of three octaves that shows a chord or scale given as an array of notes. setNotes
 * stores the array and requests a redraw; drawOverlay turns the notes into key indexes with
 * getNoteKeys, presses exactly those keys and dots them, with a separate color for keys whose note
 * equals root. Touches are ignored.
 */
package kr.seldano.sherlock.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import kr.seldano.sherlock.drawable.Note;

public class PianoView extends PianoBaseView {

    protected Note root;

    public Object tag;
    private Note[] notes;

    public PianoView(Context context) {
        super(context);
    }

    public PianoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PianoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init(){
        // octaves is assigned before super.init runs, so the value is already in place during the
        // base setup.
        octaves = 3;
        super.init();
    }

    @Override
    protected void drawOverlay(Canvas canvas) {
        if (notes == null || notes.length == 0) return;
        // Every key is released first so keys from a previous note set do not stay marked.
        for (PianoKey key : keys) key.pressed = false;
        for (int index : this.getNoteKeys()) {
            keys[index].pressed = true;
        }
        for(PianoKey key : keys){
            if (key.pressed) {
                if (root != null
                        && Note.values()[key.getIndex() % 12].equals(root)) {
                    outlinePaint.setColor(KEY_COLORS[3]);
                } else {
                    outlinePaint.setColor(KEY_COLORS[6]);
                }
                key.drawDot(canvas);
            }
        }
    }

    @Override
    protected void onKeySelected(PianoKey key) {
        // Do nothing //
    }

    /**
     * Each note after the first is stacked on the previous one by semitonesTo: first ordinal
     * 0 with gaps 4 then 3 gives keys 0, 4, 7. Returns null when no notes are set.
     */
    public int[] getNoteKeys() {
        int[] noteKeys = null;
        if (notes != null) {
            noteKeys = new int[notes.length];
            for (int i = 0; i < notes.length; i++) {
                if (i == 0) {
                    noteKeys[i] = notes[i].ordinal();
                } else {
                    noteKeys[i] = noteKeys[i - 1]
                            + Note.semitonesTo(notes[i - 1], notes[i]);
                }
            }
        }
        return noteKeys;
    }

    public Note[] getNotes() {
        return notes;
    }

    public void setNotes(Note[] notes) {
        this.notes = notes;
        this.postInvalidate();
    }

    public void setRoot(Note root) {
        // setRoot does not request a redraw, so a new root shows only on the next redraw, such as
        // the one setNotes requests.
        this.root = root;
    }

}

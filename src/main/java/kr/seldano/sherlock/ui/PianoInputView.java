/*
 * Keyboard view for entering notes on the input screen. A touch flips a key's lit state, clears
 * its pressed state and redraws; getArmedNotes returns the notes of pressed keys that are not lit,
 * and getLongArmedNotes those of lit keys that are not pressed. Drawing reads the inherited prefs:
 * lit keys get a ring or a diamond depending on strict search, and every white key is labelled
 * with its note name.
 */
package kr.seldano.sherlock.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;

import java.util.ArrayList;

import kr.seldano.sherlock.drawable.Note;

/**
 * "Input" 화면에서 건반 부분에 해당하는 PianoView 구현.
 */

public final class PianoInputView extends PianoBaseView {

	public PianoInputView(Context context) {
		super(context);
	}

	public PianoInputView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public PianoInputView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void drawOverlay(Canvas canvas) {

		// Nothing is drawn over the keys until prefs is available.
		if(this.prefs == null) return;

        boolean bass = prefs.isBassSearch();
        for (PianoKey key : keys) {
            if (key.lit) {
                if(prefs.isStrictSearch()) {
                    outlinePaint.setColor(KEY_COLORS[6]);
                    key.drawRing(canvas);
                }else{
                    outlinePaint.setColor(KEY_COLORS[0]);
                    key.drawDiamond(canvas);
                }
            } else if (key.pressed) {
                // With bass search on, only the first pressed key in key order gets the color at
                // index 3; the flag is cleared after it, so later pressed keys use index 6.
                if (bass) {
                    bass = false;
                    outlinePaint.setColor(KEY_COLORS[3]);

                } else {
                    outlinePaint.setColor(KEY_COLORS[6]);
                }
                key.drawDot(canvas);
            }
            if (!key.isBlack()) {
                outlinePaint.setColor(Color.BLACK);
                key.drawLabel(canvas, Note.values()[key.getIndex() % 12]
                        .getName(prefs.isTempMark(), prefs.isUnicodeNotation(), prefs.getNotationMode()));
            }
        }
	}

    /**
     * 화면이 눌렸을 때(입력받음) 
     * 키를 토글한다(켬/끔 -lit- 상태 토글)
     */
    @Override
	protected void onKeySelected(PianoKey key) {
		key.lit = !key.lit;
		// Clearing pressed means a key toggled here is never both lit and pressed, so
		// getArmedNotes does not count it.
		key.pressed = false;
		this.postInvalidate();
	}
	
	/**
	 * 현재 눌려 있는(pressed) 음을 반환한다.
	 */
    public ArrayList getArmedNotes() {
    	ArrayList<Note> notes = new ArrayList<Note>();
        for (PianoKey key : keys) {
            if (key.pressed && !key.lit) {
            	Note note = Note.values()[key.getIndex()%12];
            	if(!notes.contains(note)) notes.add(note);
            }
        }
        return notes;
    }
    
    /**
	 * 현재 터치된 건반을 반환한다.
     */
    public ArrayList getLongArmedNotes() {
        // Collects lit keys, the opposite of getArmedNotes.
        ArrayList<Note> litNotes = new ArrayList<Note>();
        for (PianoKey key : keys) {
            if (key.lit && !key.pressed) {
                Note note = Note.values()[key.getIndex()%12];
                if(!litNotes.contains(note)) litNotes.add(note);
            }
        }
        return litNotes;
    }

}

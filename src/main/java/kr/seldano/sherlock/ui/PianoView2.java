/*
 * Variant of PianoView that takes key indexes directly through setNoteKeys instead of deriving
 * them from notes. Drawing presses only the indexes that fall inside the keys array, dots them
 * using the parent's root color rule, and, once prefs is set, labels keys whose isFlashing returns
 * true with their note name.
 */
package kr.seldano.sherlock.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;

import kr.seldano.sherlock.drawable.Note;

public final class PianoView2 extends PianoView {

	public PianoView2(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public PianoView2(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public PianoView2(Context context) {
		super(context);
	}

	/**
	 * List of key indexes.
	 */
	private int[] noteKeys;

	@Override
	protected void drawOverlay(Canvas canvas) {
		if (noteKeys == null || noteKeys.length == 0) return;
		for (PianoKey key : keys) key.pressed = false;
		for (int index : noteKeys) {
			// Indexes outside the keys array are skipped, so for example -1 or keys.length is
			// ignored rather than throwing.
			if(index >= 0 && index < keys.length)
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
			if(prefs!=null){
				if(key.isFlashing()){
					outlinePaint.setColor(Color.BLACK);
					key.drawLabel(canvas, Note.values()[key.getIndex() % 12]
							.getName(prefs.isTempMark(), prefs.isUnicodeNotation(), prefs.getNotationMode()));
				}
			}
		}
	}

	@Override
	public int[] getNoteKeys() {
		// Returns the stored array as given, which may be null; it is not computed from notes.
		return noteKeys;
	}

	/**
	 * @deprecated use setNoteKeys.
	 */
	@Override
	@Deprecated
	public Note[] getNotes() {
		return super.getNotes();
	}

	public void setNoteKeys(int[] noteKeys) {
		this.noteKeys = noteKeys;
		this.postInvalidate();
	}

	/**
	 * @deprecated use setNoteKeys.
	 */
	@Override
	@Deprecated
	public void setNotes(Note[] notes) {
		super.setNotes(notes);
	}

}

/*
 * Keyboard view for editing a stored Sequence: setCurrentEditing loads the sequence's values into
 * the keys, or releases every key when given null. Drawing marks each pressed key with a dot and
 * writes every key's index as its label, in black on white keys and white on black keys. Touches
 * do nothing here, while getArmed and getIncludedNotes read the pressed keys back as key indexes
 * or as distinct notes.
 */
package kr.seldano.sherlock.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;

import java.util.ArrayList;

import kr.seldano.sherlock.drawable.Note;
import kr.seldano.sherlock.drawable.Sequence;

public final class PianoEditView extends PianoBaseView {

    /**
     * Set/get를 통해서만 접근하도록 하자!
     */
    private Sequence currentEditing;

    public PianoEditView(Context context) {
        super(context);
    }

    public PianoEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PianoEditView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void drawOverlay(Canvas canvas) {
        for(PianoKey key : keys){
            if(key.pressed) {
                outlinePaint.setColor(KEY_COLORS[6]);
                key.drawDot(canvas);
            }
            if(!key.isBlack()){
                outlinePaint.setColor(Color.BLACK);
            } else {
                outlinePaint.setColor(Color.WHITE);
            }
            key.drawLabel(canvas, String.valueOf(key.getIndex()));
        }
    }

    @Override
    protected void onKeySelected(PianoKey key) {
        // Do nothing //
    }

    /**
     * i-번째 키가 눌려있는지 여부를
     * 인덱스가 담긴 int 배열로 반환한다.
     *
     * @return i번째 키가 눌려있는지 여부를 담은 배열
     */
    public int[] getArmed(){

        // Indexes come out in the order of the keys array, one per pressed key.
        ArrayList<Integer> indexes = new ArrayList<Integer>();
        for(PianoKey key : keys){
            if(key.pressed){
                indexes.add(key.getIndex());
            }
        }

        int[] results = new int[indexes.size()];
        for(int i=0; i<results.length; i++)
            results[i] = indexes.get(i);

        return results;

    }

    public Sequence getCurrentEditing() {
        return currentEditing;
    }

    public ArrayList getIncludedNotes(){

        ArrayList<Note> result = new ArrayList<Note>();
        for(PianoKey key : keys){
            // Lit keys are skipped, and each key folds to its note by index modulo 12, so keys 4
            // and 16 both give Note.values()[4], added only once.
            if(key.pressed && !key.lit){
                Note note = Note.values()[key.getIndex()%12];
                if(!result.contains(note)) result.add(note);
            }
        }
        return result;

    }

    public void setCurrentEditing(Sequence currentEditing) {
        this.currentEditing = currentEditing;
        if(this.currentEditing != null){
            this.setArmed(currentEditing.getValues());
        }else{
            this.releaseAll();
        }
    }
    
}

/*
 * Abstract keyboard view that draws two octaves of PianoKey objects and turns touches and chord
 * hints into per-key pressed, lit and flashing flags. Each size change calls loadBitmaps to start
 * a KeyLayoutTask. onDraw paints only once keyBitmap and octaveBitmap are set and not recycled;
 * otherwise it reports loading and starts a task if none is running. Touches set flashing through
 * notifyPressed, and a reset thread clears it about a second later. Subclasses add marks in
 * drawOverlay, and PanelListener hears of note changes, key touches and loading.
 */
package kr.seldano.sherlock.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.AsyncTask;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

import kr.seldano.sherlock.PianoBitmaps;
import kr.seldano.sherlock.Preferences;
import kr.seldano.sherlock.drawable.Candidate;
import kr.seldano.sherlock.drawable.Hint;
import kr.seldano.sherlock.drawable.Note;
import kr.seldano.sherlock.drawable.RootedChord;

/**
 * 키보드 피아노 컨트롤.
 */
public abstract class PianoBaseView extends View
{
	/**
	 * Indexed by semitone; in each 12-key octave, offsets 1, 3, 6, 8 and 10 are black, the pattern
	 * of an octave starting on C.
	 */
	protected PianoKey keys[];
	protected int octaves = 2;

	protected Paint keyPaint;
	protected Paint outlinePaint;

	Bitmap keyBitmap;       // 건반 이미지
	Bitmap octaveBitmap;    // 옥타브 취급 이미지

	private Rect tempRect;
	int viewWidth;          // 건반 너비
	int viewHeight;         // 건반 높이

	PianoBitmaps pianoBitmaps;
	protected Preferences prefs;

	/**
	 * Latest load task. loadBitmaps replaces it even while it runs, but onDraw starts a new one
	 * only when this is null or finished.
	 */
	KeyLayoutTask loadTask;

	/**
	 * Created on each ACTION_DOWN on a key; cancelled on release or when the touch drifts more
	 * than a key width.
	 */
	private LongPressThread longPressTask;

	PanelListener listener;


	public PianoBaseView(Context context)
	{
		super(context);
		init();
	}


	public PianoBaseView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		init();
	}


	public PianoBaseView(Context context, AttributeSet attrs, int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
		init();
	}


	protected void init()
	{
		pianoBitmaps = PianoBitmaps.getInstance(getContext());
		prefs = Preferences.getInstance(getContext());

		keyPaint = new Paint();
		keyPaint.setAntiAlias(true);
		keyPaint.setColor(Color.BLACK);

		outlinePaint = new Paint();
		outlinePaint.setAntiAlias(true);

		tempRect = new Rect();

		// 지판 상의 모든 건반을 만든다. 건반은 반음 단위로 배열된다.
		keys = new PianoKey[12 * octaves];
		// With two octaves this creates 24 keys, 10 black and 14 white; for example, n = 13 gives
		// 13 % 12 = 1, a black key.
		for(int n = 0; n < keys.length; n++) {
			if((n % 12 == 1) || (n % 12 == 3) || (n % 12 == 6) || (n % 12 == 8) || (n % 12 == 10)) {
				if(keys[n] == null) {
					keys[n] = new BlackKey(this, n);
				}
			} else {
				if(keys[n] == null) {
					keys[n] = new WhiteKey(this, n);
				}
			}
		}
	}


	/**
	 * Called last in onDraw and only when both bitmaps are ready, so subclass marks sit above
	 * everything else.
	 */
	protected abstract void drawOverlay(Canvas canvas);

	protected abstract void onKeySelected(PianoKey key);

	/**
	 * A Candidate clears every pressed flag, then presses and unlights its own notes. A
	 * RootedChord with ff set lights its notes that are not yet pressed; with ff clear, it lights
	 * and unpresses every note outside the chord. Notes fold to keys 0 to 11 by ordinal % 12, so
	 * ordinal 14 lands on key 2 and the upper octave is never changed.
	 */
	public void setChord(Hint cc, boolean ff)
	{
		if(cc instanceof Candidate) {
			for(PianoKey key : keys) {
				if(key == null) continue;
				key.pressed = false;
			}
			for(Note note : cc.getTypes()) {
				int n = note.ordinal() % 12;
				keys[n].pressed = true;
				keys[n].lit = false;
			}
		} else if(cc instanceof RootedChord) {
			if(ff) {
				for(Note note : cc.getTypes()) {
					int n = note.ordinal() % 12;
					if(!keys[n].pressed)
						keys[n].lit = true;
				}
			} else {
				// 화음에 없는 음들을 표시한다.
				ArrayList<Note> others = new ArrayList<>();
				for(Note note : Note.values())
					others.add(note);
				for(Note note : cc.getTypes())
					others.remove(note);
				for(Note note : others) {
					int n = note.ordinal() % 12;
					keys[n].lit = true;
					keys[n].pressed = false;
				}
			}
		}
		// Runs for every hint type, so even after the ff-clear branch the chord's own notes end up
		// pressed.
		for(Note note : cc.getTypes())
			keys[note.ordinal() % 12].pressed = true;
		postInvalidate();
		if(listener != null) listener.onNotesChanged();
	}

	public void loadBitmaps()
	{
		// a task is already running
		if(loadTask != null && !loadTask.isCancelled())
			loadTask.cancel(false);

		loadTask = new KeyLayoutTask(this);
		loadTask.execute();
	}


	public void releaseAll()
	{
		for(PianoKey key : keys) {
			if(key == null) continue;
			key.pressed = false;
			key.lit = false;
		}
		postInvalidate();
		if(listener != null) listener.onNotesChanged();
	}


	public int getKeySize()
	{
		return octaves * 12;
	}


	@Override
	protected void onDraw(Canvas canvas)
	{
		// Paint order is white key bitmaps, flashing white keys, one octave bitmap per 12 keys,
		// flashing black keys, then the overlay. Black flashes come after the octave bitmap so it
		// does not cover them.
		if(viewWidth > 0 && viewHeight > 0 && keyBitmap != null && !keyBitmap.isRecycled()
				&& octaveBitmap != null && !octaveBitmap.isRecycled()) {
			// drawKey and the markers all use outlinePaint, so its colour is reset every frame to
			// index 6 of the faded palette.
			outlinePaint.setColor(KEY_COLORS_FADED[6]);

			// 보이는 곳에 있는 흰 건반 그린다.
			for(PianoKey key : keys) {
				if(key == null) continue;
				if(!key.isBlack()) {
					canvas.drawBitmap(keyBitmap, null, key.bounds, keyPaint);
				}
			}

			// 켜져 있는 흰 건반 이미지를 덧씌운다.
			for(PianoKey key : keys) {
				if(key.flashing && !key.isBlack()) {
					key.drawKey(canvas);
				}
			}

			for(int n = 0; n < octaves; n++) {
				tempRect.set(keys[n * 12].bounds.left,
						keys[n * 12].bounds.top,
						keys[n * 12 + 11].bounds.right,
						keys[n * 12 + 11].bounds.bottom);

				canvas.drawBitmap(octaveBitmap, null, tempRect, keyPaint);
			}

			for(PianoKey key : keys) {
				if(key.flashing && key.isBlack())
					key.drawKey(canvas);
			}

			drawOverlay(canvas);
		} else {
			// notify onscreen keyboard about it is not ready yet
			if(listener != null) listener.onLoadingChanged(true);

			// bitmap lost: a new load starts unless one is still running
			if(loadTask == null || loadTask.getStatus() == AsyncTask.Status.FINISHED) {
				loadTask = new KeyLayoutTask(this);
				loadTask.execute();
			}
		}

		super.onDraw(canvas);
	}


	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		// Reference size is 100 px per white key and 7 white keys per octave, so 1400 by 475 for
		// two octaves.
		int w = 100 * octaves * 7;
		int h = 475;                    // 어디까지나 기준값이다
		int size_width;
		int size_height;

		int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
		int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);

		size_width = View.MeasureSpec.getSize(widthMeasureSpec);
		size_height = View.MeasureSpec.getSize(heightMeasureSpec);

		// Width is capped by the offered size and height keeps the 475:1400 ratio; for example,
		// 700 px gives 700 * 475 / 1400 = 237 after int division. Under AT_MOST, a taller result
		// is clamped to the offered height and the width is recomputed from it.
		int neww = Math.min(w, size_width);
		int newh = neww * h / w;

		if((heightMode == MeasureSpec.AT_MOST) && (newh > size_height)) {
			newh = size_height;
			neww = size_height * w / h;
		}

		setMeasuredDimension(neww, newh);
	}


	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh)
	{
		super.onSizeChanged(w, h, oldw, oldh);

		loadBitmaps();
	}


	/**
	 * Returns false until every key exists, then true for every event. ACTION_DOWN toggles pressed
	 * and starts a long-press watch. Any action other than DOWN or MOVE cancels the watch, clears
	 * flashing and notifies the listener. DOWN and MOVE go on to notifyPressed and start a reset
	 * thread for the key.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		if(keys == null) return false;
		for(PianoKey key : keys) {
			if(key == null) return false;       // 아직 초기화되지 않았나 보다
		}

		float x = event.getX();
		float y = event.getY();

		boolean notify = false;

		// 흑건 먼저 처리한다(흑건-백건이 겹칠 경우 흑건을 먼저 처리해야 하니까)
		for(int n = 0; n < keys.length; n++) {
			if(keys[n].isBlack() &&
					keys[n].contains(x, y)) {
				switch(event.getAction()) {
					case MotionEvent.ACTION_DOWN:
						keys[n].pressed = !keys[n].pressed;
						longPressTask = new LongPressThread(this, keys[n], x, y);
						break;
					case MotionEvent.ACTION_MOVE:
						break;
					default:
						if(longPressTask != null)
							longPressTask.cancel();
						keys[n].flashing = false;
						invalidate();
						if(listener != null) listener.onNotesChanged();
						notify = true;
						// Skips the drift check and flash for this key; notify stays true, so
						// white keys are not searched on this release.
						continue;
				}

				if(longPressTask != null) {
					// Drift on either axis is compared with the key width; on a 60 px wide key,
					// moving 70 px down cancels. At ACTION_DOWN the start point equals the touch,
					// so nothing is cancelled there.
					if(Math.abs(longPressTask.startX - x) > keys[n].bounds.width()
							|| Math.abs(longPressTask.startY - y) > keys[n].bounds.width()) {
						if(longPressTask != null)
							longPressTask.cancel();
					}
				}

				keys[n].notifyPressed(event.getAction());
				invalidate();
				new BlackKeyResetThread(this, n).start();       // black key

				notify = true;
			}
		}
		if(!notify) {
			// 흑건이 눌렸으면 여기가 안 불려진다
			for(int n = 0; n < keys.length; n++) {
				if(!keys[n].isBlack() &&
						keys[n].contains(x, y)) {
					switch(event.getAction()) {
						case MotionEvent.ACTION_DOWN:
							keys[n].pressed = !keys[n].pressed;
							longPressTask = new LongPressThread(this, keys[n], x, y);
							break;
						case MotionEvent.ACTION_MOVE:
							break;
						default:
							if(longPressTask != null)
								longPressTask.cancel();
							keys[n].flashing = false;
							invalidate();
							if(listener != null) listener.onNotesChanged();
							continue;
					}

					if(longPressTask != null) {
						if(Math.abs(longPressTask.startX - x) > keys[n].bounds.width()
								|| Math.abs(longPressTask.startY - y) > keys[n].bounds.width()) {
							if(longPressTask != null)
								longPressTask.cancel();
						}
					}
					keys[n].notifyPressed(event.getAction());
					invalidate();
					new WhiteKeyResetThread(this, n).start();       // white key
				}
			}
		}

		return true;
	}


	static final int[] KEY_COLORS =
	{	Color.parseColor("#ffafbb"), Color.parseColor("#ffcd8b"), Color.parseColor("#f5f0a1"),
		Color.parseColor("#b9eea3"), Color.parseColor("#9fdded"), Color.parseColor("#9db7e7"),
		Color.parseColor("#d4b5e5") };
	/**
	 * The same seven colours at alpha 0xcc, about 80 percent opaque, plus the first colour again
	 * at index 7.
	 */
	static final int[] KEY_COLORS_FADED =
	{	Color.parseColor("#ccffafbb"), Color.parseColor("#ccffcd8b"), Color.parseColor("#ccf5f0a1"),
		Color.parseColor("#ccb9eea3"), Color.parseColor("#cc9fdded"), Color.parseColor("#cc9db7e7"),
		Color.parseColor("#ccd4b5e5"), Color.parseColor("#ccffafbb") };


	/**
	 * Replaces all state: clears pressed and lit on every key, then presses each note folded to
	 * keys 0 to 11 by ordinal % 12.
	 */
	public void setArmed(Note notes[])
	{
		for(PianoKey key : keys) {
			if(key == null) continue;
			key.pressed = false;
			key.lit = false;
		}
		for(Note note : notes)
			keys[note.ordinal() % 12].pressed = true;
		postInvalidate();
		if(listener != null) listener.onNotesChanged();
	}


	/**
	 * Like the Note version, but indices are used as given, so 12 to 23 reach the upper octave; a
	 * value outside 0 to keys.length - 1 throws ArrayIndexOutOfBoundsException.
	 */
	public void setArmed(int notes[])
	{
		for(PianoKey key : keys) {
			if(key == null) continue;
			key.pressed = false;
			key.lit = false;
		}
		for(int note : notes)
			keys[note].pressed = true;
		postInvalidate();
		if(listener != null) listener.onNotesChanged();
	}


	public void setPianoViewListener(PanelListener listener)
	{
		this.listener = listener;
	}

}

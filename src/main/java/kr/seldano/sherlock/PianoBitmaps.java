/*
 * Decodes, scales and caches the white-key and black-key piano bitmaps on demand, as one shared
 * instance. Sizes come from a key width fixed at construction from the screen size. Each getter
 * decodes only when its cache is empty or recycled, and reports out-of-memory errors and load time
 * to an optional listener. recycle() frees both bitmaps, so the next getter call decodes again.
 */
package kr.seldano.sherlock;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import kr.seldano.sherlock.drawable.DrawableIds;

public final class PianoBitmaps {

	private Context context;
	private int screenWidth;
	private int screenHeight;
	private int keyWidth;
	private Bitmap pianoKeyBitmap;
	private Bitmap blackKeyBitmap;
	protected BitmapFactory.Options decodeOptions;
	private BitmapListener listener;
	private static PianoBitmaps instance;

	private PianoBitmaps(Context context) {
		this.context = context.getApplicationContext();
		decodeOptions = new BitmapFactory.Options();
		decodeOptions.inScaled = false;
		decodeOptions.inPurgeable = true;
		decodeOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;
		screenWidth = this.context.getResources().getDisplayMetrics().widthPixels;
		screenHeight = this.context.getResources().getDisplayMetrics().heightPixels;

		if (screenWidth > screenHeight)
			keyWidth = screenHeight;
		else
			keyWidth = screenWidth;
		// One fourteenth of the shorter screen side, so the size is the same in either
		// orientation. For example, a 1080x1920 screen gives 1080/14 = 77 px.
		keyWidth = keyWidth / 14;
	}

	public static PianoBitmaps getInstance(Context context) {
		if (instance == null) {
			instance = new PianoBitmaps(context);
		}
		return instance;
	}

	public Bitmap getPianoKeyBitmap() {
		if (pianoKeyBitmap == null || pianoKeyBitmap.isRecycled()) {
			long startTicks = new java.util.Date().getTime();
			int destWidth = keyWidth;
			// The height is 4.75 times the width in integer math: a width of 77 px gives
			// 77*475/100 = 365 px.
			int destHeight = destWidth * 475 / 100;
			int res = DrawableIds.piano_key;
			try {
				Bitmap original = BitmapFactory.decodeResource(
						context.getResources(), res, decodeOptions);
				// If decoding or scaling throws OutOfMemoryError, the field keeps its previous
				// value, and that value is what the getter returns.
				pianoKeyBitmap = Bitmap.createScaledBitmap(original, destWidth,
						destHeight, true);
			} catch (OutOfMemoryError e) {
				if (listener != null)
					listener.onOutOfMemory(e);
			}
			// This is reported even after an out-of-memory failure, so the timing also covers
			// failed attempts.
			if (listener != null)
				listener.onBitmapLoaded("R.drawable.piano_key",
						(new java.util.Date().getTime()) - startTicks);
		}
		return pianoKeyBitmap;
	}

	void setListener(BitmapListener listener) {
		this.listener = listener;
	}

	public Bitmap getBlackKeyBitmap() {
		if (blackKeyBitmap == null || blackKeyBitmap.isRecycled()) {
			long startTicks = new java.util.Date().getTime();
			// Seven key widths, then the height by 475/339 in integer math: a key width of 77 px
			// gives 539 x 755.
			int destWidth = keyWidth * 7;
			int destHeight = destWidth * 475 / 339;
			int res = DrawableIds.piano_blackkey;
			try {
				Bitmap original = BitmapFactory.decodeResource(
						context.getResources(), res, decodeOptions);
				blackKeyBitmap = Bitmap.createScaledBitmap(original, destWidth,
						destHeight, true);
			} catch (OutOfMemoryError e) {
				if (listener != null)
					listener.onOutOfMemory(e);
			}
			if (listener != null)
				listener.onBitmapLoaded("R.drawable.piano_blackkey",
						(new java.util.Date().getTime()) - startTicks);
		}
		return blackKeyBitmap;
	}

	void recycle() {
		if (pianoKeyBitmap != null && !pianoKeyBitmap.isRecycled()) {
			pianoKeyBitmap.recycle();
			pianoKeyBitmap = null;
		}
		if (blackKeyBitmap != null && !blackKeyBitmap.isRecycled()) {
			blackKeyBitmap.recycle();
			blackKeyBitmap = null;
		}
	}
}

/*
 * Base for one keyboard key, holding its bounds, its index and three flags that PianoBaseView
 * reads and writes. pressed and lit come from chord and touch methods; flashing is set by
 * notifyPressed and cleared by the reset threads. Hit tests truncate touch coordinates to int. The
 * marker methods share one size rule: radius r is 0.28 of a white-key width, centred horizontally,
 * 2r above the bottom on white keys and 4r on black keys.
 */
package kr.seldano.sherlock.ui;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;

/**
 * 피아노 건반.
 */
public abstract class PianoKey
{
	protected Rect bounds;
	boolean flashing;       // 눌린 직후 잠시 강조 표시되는 상태
	protected boolean pressed;
	protected boolean lit;
	private int index;

	final PianoBaseView view;


	protected PianoKey(PianoBaseView view, int index)
	{
		this.view = view;
		bounds = new Rect();
		flashing = false;
		pressed = false;
		lit = false;
		this.index = index;
	}


	protected void notifyPressed(int action)
	{
		// Fires onKeyTouched only when the key moves into flashing, so repeated events during
		// a flash do not fire again. Without a listener, flashing never turns on.
		if(view.listener != null && !flashing) {
			view.listener.onKeyTouched(index);
			flashing = true;
		}
	}


	protected abstract boolean isBlack();


	protected void setBounds(int l, int t, int r, int b)
	{
		bounds.set(l, t, r, b);
	}


	protected void drawKey(Canvas canvas)
	{
		canvas.drawRect(bounds, view.outlinePaint);
	}


	protected void drawLabel(Canvas canvas, String label)
	{
		final double LABEL_SIZE = 0.28;
		// With viewWidth 1400 and two octaves, 1400 / 14 = 100 by int division, so r = 28 and the
		// text size is 39.2.
		int r = (int) (view.viewWidth / (view.octaves * 7) * LABEL_SIZE);
		int base = isBlack() ? bounds.bottom - r * 4 : bounds.bottom - r * 2;
		view.outlinePaint.setTextAlign(Paint.Align.CENTER);
		view.outlinePaint.setTextSize(r * 1.4f);
		// This value is the y baseline given to drawText: base plus half the text size. The
		// alignment and size set here stay on the shared outlinePaint.
		int x = (int) (base + view.outlinePaint.getTextSize() / 2);

		canvas.drawText(label, bounds.centerX(), x, view.outlinePaint);
	}


	protected boolean isFlashing()
	{
		return flashing;
	}


	protected boolean contains(float x, float y)
	{
		return bounds.contains((int) x, (int) y);
	}


	public int getIndex()
	{
		return index;
	}


	protected void drawDot(Canvas canvas)
	{
		final double DOT_SIZE = 0.28;
		int r = (int) (view.viewWidth / (view.octaves * 7) * DOT_SIZE);
		int base = this.isBlack() ? bounds.bottom - r * 4 : bounds.bottom - r * 2;
		canvas.drawCircle(bounds.centerX(), base, r - r * 0.3f / 2, view.outlinePaint);
	}


	protected void drawRing(Canvas canvas)
	{
		final float RING_STROKE = 0.38f;
		final double DOT_SIZE = 0.28;
		int r = (int) (view.viewWidth / (view.octaves * 7) * DOT_SIZE);
		int base = this.isBlack() ? bounds.bottom - r * 4 : bounds.bottom - r * 2;
		// A copy, so the stroke style does not leak into the shared outlinePaint that drawDot and
		// drawKey fill with; with r = 28, the stroke is 10.64 px.
		Paint p = new Paint(view.outlinePaint);
		p.setAntiAlias(true);
		p.setStyle(Paint.Style.STROKE);
		p.setStrokeWidth(r * RING_STROKE);
		canvas.drawCircle(bounds.centerX(), base, r - r * 0.3f / 2, p);
	}


	// 다이아몬드 모양 표시를 그린다
	protected void drawDiamond(Canvas canvas)
	{
		final double DIAMOND_SIZE = 0.28;
		int r = (int) (view.viewWidth / (view.octaves * 7) * DIAMOND_SIZE);
		int base = this.isBlack() ? bounds.bottom - r * 4 : bounds.bottom - r * 2;
		// Twelve vertices around (centerX, base): four inner points 0.4r out on the axes and eight
		// outer points at offsets (±0.4r, ±0.8r) and (±0.8r, ±0.4r).
		Path p = new Path();
		p.moveTo(bounds.centerX(), base - (r * 0.4f));
		p.lineTo(bounds.centerX() + (r * 0.4f), base - (r * 0.8f));
		p.lineTo(bounds.centerX() + (r * 0.8f), base - (r * 0.4f));
		p.lineTo(bounds.centerX() + (r * 0.4f), base);
		p.lineTo(bounds.centerX() + (r * 0.8f), base + (r * 0.4f));
		p.lineTo(bounds.centerX() + (r * 0.4f), base + (r * 0.8f));
		p.lineTo(bounds.centerX(), base + (r * 0.4f));
		p.lineTo(bounds.centerX() - (r * 0.4f), base + (r * 0.8f));
		p.lineTo(bounds.centerX() - (r * 0.8f), base + (r * 0.4f));
		p.lineTo(bounds.centerX() - (r * 0.4f), base);
		p.lineTo(bounds.centerX() - (r * 0.8f), base - (r * 0.4f));
		p.lineTo(bounds.centerX() - (r * 0.4f), base - (r * 0.8f));
		p.close();
		canvas.drawPath(p, view.outlinePaint);
	}

}

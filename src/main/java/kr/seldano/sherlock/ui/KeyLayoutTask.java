/*
 * Computes key bounds for a PianoBaseView on AsyncTask's background thread and fetches its two
 * bitmaps, writing viewWidth, viewHeight, keys, keyBitmap and octaveBitmap straight onto the
 * panel. onPostExecute then either tells the panel's listener that loading is still going on and
 * cancels panel.loadTask when nothing was ready, or reports loading finished and invalidates the
 * panel on success.
 */
package kr.seldano.sherlock.ui;

import android.os.AsyncTask;

/**
 * Lays out the keys of a PianoBaseView and loads its bitmaps. Returns -1 when the view size or
 * pianoBitmaps are not ready, Byte.MIN_VALUE when cancelled between bitmap loads, and 0 on success.
 */
class KeyLayoutTask extends AsyncTask<Void, Byte, Byte> {
    final PianoBaseView panel;

    KeyLayoutTask(PianoBaseView panel){
        this.panel = panel;
    }
    @Override
    protected void onPreExecute() {
    }

    @Override
    protected Byte doInBackground(Void... voids) {
        byte result;

        panel.viewWidth = panel.getWidth() - panel.getPaddingLeft() - panel.getPaddingRight();
        panel.viewHeight = panel.getHeight() - panel.getPaddingTop() - panel.getPaddingBottom();
        if (panel.viewWidth <= 0 || panel.viewHeight <= 0) {
            result = -1;    //  View size for keys have not prepared yet.
        } else {
            if (panel.pianoBitmaps == null) {
                result = -1;    //  attributes for this panel has not prepared yet.
            } else {
                int whiteKeyWidth;
                float centerStart = panel.viewWidth / 2f;

                //  initializing keys
                whiteKeyWidth = panel.viewWidth / (panel.octaves * 7);
                // Width is cut to whole white keys and height follows from it; e.g. 2 octaves and
                // width 1000 give whiteKeyWidth 71, viewWidth 994 and viewHeight 994*475/1400 =
                // 337. octaves must be positive.
                panel.viewWidth = panel.octaves * 7 * whiteKeyWidth;
                //  a white key is 475/100 times as tall as it is wide
                panel.viewHeight = panel.viewWidth * 475 / (panel.octaves * 7 * 100);
                // centerStart is half the uncut width, so leftover pixels are split on both sides:
                // 500 - 497 puts the first left edge at 3.
                int currentLeft = (int) (centerStart - panel.viewWidth / 2f);
                int top = panel.getPaddingTop();
                int currentRight = currentLeft + whiteKeyWidth;
                // Only white keys advance currentLeft, so they abut; black keys get their bounds
                // in the second pass.
                for (int i = 0; i < panel.keys.length; i++) {
                    if (i % 12 == 1
                            || i % 12 == 3
                            || i % 12 == 6
                            || i % 12 == 8
                            || i % 12 == 10) {
                        // Keys are created only when missing, so a rerun keeps the key objects and
                        // just resets their bounds.
                        if (panel.keys[i] == null) {
                            panel.keys[i] = new BlackKey(panel, i);
                        }
                    } else {
                        if (panel.keys[i] == null) {
                            panel.keys[i] = new WhiteKey(panel, i);
                        }
                        panel.keys[i].setBounds(currentLeft, top, currentRight, panel.viewHeight);
                        currentLeft = panel.keys[i].bounds.right;
                        currentRight = currentLeft + whiteKeyWidth;
                    }
                }
                //  black keys are 60% as wide and 339/475 as tall as white keys
                int blackKeyWidth = whiteKeyWidth * 60 / 100;
                // With the numbers above, black keys are 42 wide and 337*339/475 = 240 tall.
                int blackKeyHeight = panel.viewHeight * 339 / 475;
                // blackShift1 is the equal gap left when two black keys share three white keys'
                // width, and blackShift2 when three share four: (213-84)/3 = 43 and (284-126)/4 =
                // 39.
                int blackShift1 = (whiteKeyWidth * 3 - blackKeyWidth * 2) / 3;
                int blackShift2 = (whiteKeyWidth * 4 - blackKeyWidth * 3) / 4;
                for (int i = 0; i < panel.keys.length; i++) {
                    // Every slot must have been filled by the first loop. Positions 1 and 6
                    // measure from the white key before, and 3 and 10 from the one after, so keys
                    // must not end on position 3 or 10.
                    if (panel.keys[i].isBlack()) {
                        if (i % 12 == 1) {
                            panel.keys[i].setBounds(panel.keys[i - 1].bounds.left + blackShift1, top, panel.keys[i - 1].bounds.left + blackShift1 + blackKeyWidth, blackKeyHeight);
                        } else if (i % 12 == 3) {
                            panel.keys[i].setBounds(panel.keys[i + 1].bounds.right - blackShift1 - blackKeyWidth, top, panel.keys[i + 1].bounds.right - blackShift1, blackKeyHeight);
                        } else if (i % 12 == 6) {
                            panel.keys[i].setBounds(panel.keys[i - 1].bounds.left + blackShift2, top, panel.keys[i - 1].bounds.left + blackShift2 + blackKeyWidth, blackKeyHeight);
                        } else if (i % 12 == 8) {
                            // Position 8 is centred on the right edge of key i-1: an edge at 500
                            // gives bounds 479 to 521.
                            panel.keys[i].setBounds(panel.keys[i - 1].bounds.right - blackKeyWidth / 2, top, panel.keys[i - 1].bounds.right - blackKeyWidth / 2 + blackKeyWidth, blackKeyHeight);
                        } else if (i % 12 == 10) {
                            panel.keys[i].setBounds(panel.keys[i + 1].bounds.right - blackShift2 - blackKeyWidth, top, panel.keys[i + 1].bounds.right - blackShift2, blackKeyHeight);
                        }
                    }
                }

                //  Load bitmaps
                panel.keyBitmap = panel.pianoBitmaps.getPianoKeyBitmap();
                // Per AsyncTask, a cancelled task passes its result to onCancelled, not
                // onPostExecute.
                if (isCancelled()) {
                    result = Byte.MIN_VALUE;
                } else {
                    panel.octaveBitmap = panel.pianoBitmaps.getBlackKeyBitmap();
                    if (isCancelled()) {
                        result = Byte.MIN_VALUE;
                    } else {
                        result = 0;
                    }
                }
            }
        }
        return result;
    }

    protected void onPostExecute(Byte result) {
        // Byte.MIN_VALUE falls to default and does nothing.
        switch (result) {
            case -1:    //  nothing has loaded yet
                if(panel.listener != null){
                    panel.listener.onLoadingChanged(true);
                }
                if (panel.loadTask != null && !panel.loadTask.isCancelled()) {
                    // cancel(false) does not interrupt loadTask if it is running.
                    panel.loadTask.cancel(false);
                }
                break;
            case 0:
                if(panel.listener != null){
                    panel.listener.onLoadingChanged(false);
                }
                panel.invalidate();
                break;
            default:
        }
    }
}

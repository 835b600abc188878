/*
 * Detects a long press on one key: started by its constructor, the thread sleeps for the system
 * long-press timeout and, unless cancel() ran meanwhile, gives haptic feedback, reports
 * onNotesChanged and hands the key to panel.onKeySelected.
 */
package kr.seldano.sherlock.ui;

import android.view.HapticFeedbackConstants;
import android.view.ViewConfiguration;

class LongPressThread extends Thread{
    float startX, startY;
    /**
     * volatile so that cancel() from another thread is seen after the sleep.
     */
    private volatile boolean cancelled = false;
    private PianoKey key;
    final PianoBaseView panel;
    LongPressThread(PianoBaseView panel, PianoKey key, float x, float y){
        this.panel = panel;
        this.key = key;
        startX = x;
        startY = y;
        start();
    }

    final void cancel(){
        if(key.pressed){
            key.lit = false;
        }
        cancelled = true;
    }

    @Override
    public void run() {
        try{
            // An interrupt ends the sleep early and proceeds to the cancelled check.
            Thread.sleep(ViewConfiguration.getLongPressTimeout());
        }catch(InterruptedException e){
            e.printStackTrace();
        }

        if(!cancelled){
            panel.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);

            if(panel.listener != null){
                panel.listener.onNotesChanged();
            }

            panel.onKeySelected(key);
        }
    }
}

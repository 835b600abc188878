/*
 * Shows msg_out_of_memory as a long toast in the reporting activity; ErrorReporter posts it
 * through runOnUiThread.
 */
package kr.seldano.sherlock;

import android.widget.Toast;

import kr.seldano.sherlock.drawable.StringIds;

class OutOfMemoryToast implements Runnable {
    final ErrorReporter owner;
    OutOfMemoryToast(ErrorReporter o) {
        owner = o;
    }

    @Override
    public void run() {
        Toast.makeText(owner.activity, StringIds.msg_out_of_memory, Toast.LENGTH_LONG).show();
    }
}

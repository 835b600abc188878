/*
 * When run, finishes the activity that its FinishScheduler holds.
 */
package kr.seldano.sherlock;

class FinishRunnable implements Runnable {
    final FinishScheduler host;
    FinishRunnable(FinishScheduler a) {
        host = a;
    }

    @Override
    public void run() {
        host.activity.finish();
    }
}

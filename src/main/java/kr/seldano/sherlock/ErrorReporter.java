/*
 * Handles bitmap events from a BitmapListener. An out-of-memory error is reported to the activity,
 * then a toast is queued through runOnUiThread so it is shown on the UI thread. A loaded bitmap is
 * logged as an event in the "비트맵" category.
 */
package kr.seldano.sherlock;

class ErrorReporter implements BitmapListener {
    final MainActivity activity;
    ErrorReporter(MainActivity a) {
        activity = a;
    }

    @Override
    public void onOutOfMemory(OutOfMemoryError e) {
        activity.trackException(e, true);
        activity.runOnUiThread(new OutOfMemoryToast(this));
    }

    @Override
    public void onBitmapLoaded(String eventAction, long eventValue) {
        activity.trackEventWithValue("비트맵", eventValue, eventAction);
    }
}

/*
 * Timer task scheduled once per beat by MidiRecorder; its run body is empty.
 */
package kr.seldano.sherlock;

import java.util.TimerTask;

class RecordTimerTask extends TimerTask {
	final MidiRecorder recorder;

	RecordTimerTask(MidiRecorder recorder) {
		this.recorder = recorder;
	}

	@Override
	public void run() {
	}
}

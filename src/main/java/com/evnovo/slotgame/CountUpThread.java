/*
 * Counts a credit display up from a start value to an end value on its own thread, and shows the
 * gain as end minus start; another thread may set stopped to end the count early.
 */
package com.evnovo.slotgame;

import java.util.Random;

final class CountUpThread extends Thread {
	final SlotActivity activity;
	int delayMs = 50;
	Random random = new Random();

	private int start;
	private int end;
	/**
	 * Volatile, so a stop flag set from another thread is seen by the loop.
	 */
	volatile boolean stopped = false;

	public CountUpThread(SlotActivity activity, int start, int end) {
		this.activity = activity;
		this.start = start;
		this.end = end;
	}

	// Counts the credit display up from start to end, one step per delay, until stopped.
	@Override
	public final void run() {
		this.activity.creditText.setText(String.valueOf(start));
		this.activity.wonText.setText(String.valueOf(end - start));

		for(int i = start; !stopped && i <= end; i++) {
			this.activity.creditText.setText(String.valueOf(i));
			try {
				Thread.sleep(delayMs);
			}
			catch(InterruptedException ex) {}
		}
		// Writes end even after an early stop, so the display always finishes on the final total.
		this.activity.creditText.setText(String.valueOf(end));
	}
}

/*
 * Strip state for one reel: a symbol sequence and a four-symbol window onto it, which advance
 * moves forward one place, wrapping around at the end. The constructor needs at least four
 * symbols.
 */
package com.evnovo.slotmachine;

import java.util.Random;

public final class Reel {
	private Random random = new Random();
	private int step;
	public boolean spinning;
	public float offset;
	public int reelIndex;
	public int[] symbols; // all symbols on reel
	public int[] visible; // symbols currently in view; length 4
	public long delayMs;

	public Reel(int[] symbols, int reelIndex) {
		this.reelIndex = reelIndex;
		this.symbols = symbols;

		visible = new int[4];
		visible[0] = symbols[0];
		visible[1] = symbols[1];
		visible[2] = symbols[2];
		visible[3] = symbols[3];
	}

	/**
	 * Offset grows by half of dh on each call, so the window shifts every second call: with dh
	 * 100, offset goes 50, then 100, then the window shifts and offset resets to 0.
	 */
	public final void advance(float dh) {
		offset = dh * 0.5f + offset;
		if (offset >= dh) {
			++step;
			visible[0] = symbols[step % symbols.length];
			visible[1] = symbols[(step + 1) % symbols.length];
			visible[2] = symbols[(step + 2) % symbols.length];
			visible[3] = symbols[(step + 3) % symbols.length];

			offset = 0;
		}
	}

}

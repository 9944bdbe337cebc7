/*
 * Checks that Reel moves its middle symbol one place after every two advance(120) calls and wraps
 * back to the strip's start.
 */
package com.evnovo.slotmachine;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ReelTest {
	@Test
	public void reelAdvancesOneSymbolEveryTwoCalls() {
		Reel reel = new Reel(new int[] { 0, 1, 2, 3, 4 }, 0);
		reel.advance(120);
		assertEquals(60, reel.offset, 0);
		assertEquals(1, reel.visible[1]);
		reel.advance(120);
		assertEquals(0, reel.offset, 0);
		assertEquals(2, reel.visible[1]);
		// Six calls add three steps, so the middle symbol goes from 2 to 5, which wraps to 0 on
		// this five-symbol strip.
		for (int i = 0; i < 6; i++) {
			reel.advance(120);
		}
		// the strip wraps round
		assertEquals(0, reel.visible[1]);
		assertEquals(1, reel.visible[2]);
	}
}

/*
 * Drives the double-up screen end to end through Device. A win is reported on the slot screen, and
 * a tap moves it into DoubleActivity. It is then split in half, and colour picks are made until
 * the stake is gone. Last, the back button returns to the slot screen with the kept half. After
 * each test the device is closed so the game's threads end.
 */
package com.evnovo.slotgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DoubleActivityTest {
	final Device device = new Device();

	@After
	public void close() {
		device.close();
	}

	// a pick doubles the stake on the card's colour and loses it on the other
	static void pick(Device device, DoubleActivity game, String button, int color) {
		// The stake is read before the tap, because the tap waits for the flip and changes
		// currentWin; for example, a stake of 5 on red becomes 10 when flipResult is 0 and 0
		// otherwise.
		int stake = game.currentWin;
		device.tap(button);
		assertEquals(game.flipResult == color ? 2 * stake : 0, game.currentWin);
		assertEquals(String.valueOf(game.currentWin), game.digitalText.text);
	}

	@Test
	public void doubleUpGamblesTheWinAndBackReturnsBothParts() {
		SlotActivity slot = (SlotActivity) device.start(null);
		// three cherries, reported as ReelView does, win 10
		slot.onReelStopped(0, 5);
		slot.onReelStopped(1, 5);
		slot.onReelStopped(2, 5);
		device.settle();
		assertEquals(110, slot.credit.amount);

		device.tap("btn_max_bet");
		DoubleActivity game = (DoubleActivity) device.top();
		// The win leaves the credit on the way into the double game: 110 - 10 = 100.
		assertEquals(100, slot.credit.amount);
		assertEquals("10", game.digitalText.text);
		device.tap("btn_split");
		// The split keeps 5 of the 10 aside and leaves 5 at stake.
		assertEquals(5, game.carriedWin);
		assertEquals("5", game.digitalText.text);
		pick(device, game, "btn_red", 0);
		// At most 40 black picks, so a run of wins cannot keep the loop going.
		for (int i = 0; i < 40 && game.currentWin > 0; i++) {
			pick(device, game, "btn_black", 1);
		}
		// nothing at stake: no card is drawn
		int flips = game.flipCount;
		device.tap("btn_red");
		assertEquals(flips, game.flipCount);

		device.tap("btn_back");
		assertTrue(game.isFinishing());
		assertEquals(slot, device.top());
		// The carried 5 comes back on top of 100, while the lost stake does not.
		assertEquals(105, slot.credit.amount);
		assertEquals("5", slot.wonText.text);
		assertEquals("105", slot.creditText.text);
	}
}

package com.evnovo.slotgame;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class SlotPayRulesTest {
	final SlotPayRules rules = new SlotPayRules();

	@Test
	public void payOutsByTheLineAndTheBet() {
		// three wheels: their 800 and a bonus of 100
		assertEquals(100 + 800 * 2, rules.evaluate(new int[] { 0, 0, 0 }, 2));
		// a wheel stands in for a symbol and doubles the pay, two wheels double it twice
		assertEquals(80 * 3 * 2, rules.evaluate(new int[] { 1, 0, 1 }, 3));
		assertEquals(40 * 4, rules.evaluate(new int[] { 0, 0, 2 }, 1));
		assertEquals(10 * 2, rules.evaluate(new int[] { 5, 5, 0 }, 1));
		// three of a kind
		assertEquals(25 * 2, rules.evaluate(new int[] { 3, 3, 3 }, 2));
		assertEquals(10, rules.evaluate(new int[] { 4, 4, 4 }, 1));
		// any three bars
		assertEquals(5 * 3, rules.evaluate(new int[] { 2, 4, 3 }, 3));
		// two cherries, then one
		assertEquals(5, rules.evaluate(new int[] { 5, 7, 5 }, 1));
		assertEquals(2 * 2, rules.evaluate(new int[] { 7, 1, 5 }, 2));
		// no win, bars mixed with a blank included
		assertEquals(0, rules.evaluate(new int[] { 2, 3, 7 }, 3));
		assertEquals(0, rules.evaluate(new int[] { 1, 6, 7 }, 1));
	}
}

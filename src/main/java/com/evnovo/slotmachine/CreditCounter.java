package com.evnovo.slotmachine;

/**
 * The player's credit, in coins.
 */
public final class CreditCounter {
	public int amount;
}

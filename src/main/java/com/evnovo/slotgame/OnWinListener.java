/*
 * Receives the prize of the slice where the bonus wheel stops.
 */
package com.evnovo.slotgame;

public interface OnWinListener {
	public void onWin(int winCoins);
}

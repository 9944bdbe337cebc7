/*
 * Called by FlipThread once the card has turned 180 degrees.
 */
package com.evnovo.slotgame;

public interface OnFinishListener {
	void onFinished();
}

package com.evnovo.slotgame;

/**
 * Holds a dx, dy offset pair together with its activity.
 */
final class Offset {

	final SlotActivity activity;

	float dx;
	float dy;

	public Offset(SlotActivity activity, float dx, float dy) {
		this.activity = activity;
		this.dx = dx;
		this.dy = dy;
	}
}

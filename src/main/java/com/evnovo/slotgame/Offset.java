package com.evnovo.slotgame;

/**
 * Holds the game area's final width and height together with its activity.
 */
final class Offset {

	final SlotActivity activity;

	float final_width;
	float final_height;

	public Offset(SlotActivity activity, float dx, float dy) {
		this.activity = activity;
		this.final_width = dx;
		this.final_height = dy;
	}
}

package com.evnovo.slotgame;

/**
 * Holds the game area's final width and height together with its activity.
 */
final class GameArea {

	final SlotActivity activity;

	float final_width;
	float final_height;

	public GameArea(SlotActivity activity, float width, float height) {
		this.activity = activity;
		this.final_width = width;
		this.final_height = height;
	}
}

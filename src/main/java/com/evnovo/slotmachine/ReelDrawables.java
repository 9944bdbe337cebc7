/*
 * Drawable ids for the reel screen; ReelView decodes payline and reels_bg_all_transp from here.
 */
package com.evnovo.slotmachine;

public final class ReelDrawables {
	public static final int mask_reel_3 = 2130837601;
	public static final int payline = 2130837604;
	public static final int reels_bg = 2130837606;
	public static final int reels_bg_all_transp = 2130837607;
	public static final int reels_overlay = 2130837608;
}

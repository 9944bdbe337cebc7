package com.evnovo.slotmachine;

/**
 * A game's reels: the symbol images, each reel's symbol weights and the pay-out of a stop.
 */
public abstract class ReelConfig {
	public abstract int evaluate(int[] reelPositions, int activeLines);

	public abstract int[] getReelImageIds();

	public abstract int[] getReelSet(int setIndex);
}

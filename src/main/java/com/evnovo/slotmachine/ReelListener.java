/*
 * Callback that ReelView fires for each stopped reel, passing that reel's middle visible symbol.
 */
package com.evnovo.slotmachine;

public interface ReelListener {
	void onReelStopped(int reelIndex, int symbolIndex);
}

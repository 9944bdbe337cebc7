package com.evnovo.slotgame;

import com.evnovo.slotmachine.ReelConfig;

/**
 * Implements the actual payout calculation for the slot game.
 */
public final class SlotPayRules extends ReelConfig {
	
	// per-symbol multipliers and reel strip compositions for the three reel sets
	public static final int[] symbolPayouts = {800, 80, 40, 25, 10, 10, 5, 5, 2};
	/**
	 * getReelSet returns these three strips for indices 2, 1 and 0; each has eight entries, one
	 * per image in getReelImageIds, and each sums to 64.
	 */
	public static final int[] thirdReelWeights = {4, 5, 6, 6, 5, 5, 2, 31};
	public static final int[] secondReelWeights = {3, 5, 5, 5, 10, 5, 0, 31};
	public static final int[] firstReelWeights = {2, 4, 4, 5, 7, 2, 0, 40};
	
	// evaluates a spin and returns the pay-out
	@Override
	public final int evaluate(int[] reelPositions, int activeLines) {
		// count the number of wheel symbols
		int anyFlagCount = 0;
		if (reelPositions[0] == 0) anyFlagCount++;
		if (reelPositions[1] == 0) anyFlagCount++;
		if (reelPositions[2] == 0) anyFlagCount++;

		// count the number of wheel symbols again (they act as wildcards)
		int anyCount = 0;
		if (reelPositions[0] == 0) anyCount++;
		if (reelPositions[1] == 0) anyCount++;
		if (reelPositions[2] == 0) anyCount++;

		// count the occurrences of each symbol
		int[] symbolCounts = new int[8];
		symbolCounts[reelPositions[0]]++;
		symbolCounts[reelPositions[1]]++;
		symbolCounts[reelPositions[2]]++;

		// find the winning combination
		int symbolIndex = -1;
		// The first match wins, so the order decides which payout applies; symbol 0 counts as a
		// wildcard only for indices 1 to 5.
		if (symbolCounts[0] == 3) symbolIndex = 0;
		else if ((symbolCounts[1] + anyCount) == 3) symbolIndex = 1;
		else if ((symbolCounts[2] + anyCount) == 3) symbolIndex = 2;
		else if ((symbolCounts[3] + anyCount) == 3) symbolIndex = 3;
		else if ((symbolCounts[4] + anyCount) == 3) symbolIndex = 4;
		else if ((symbolCounts[5] + anyCount) == 3) symbolIndex = 5;
		else if ((symbolCounts[2] + symbolCounts[3] + symbolCounts[4]) == 3) symbolIndex = 6;
		else if ((reelPositions[0] == 5 && reelPositions[1] == 5)
			|| (reelPositions[0] == 5 && reelPositions[2] == 5)
			|| (reelPositions[1] == 5 && reelPositions[2] == 5))
			symbolIndex = 7;
		else if (reelPositions[0] == 5 || reelPositions[1] == 5
			|| reelPositions[2] == 5) symbolIndex = 8;
		
		// scale pay-out by the bet and the number of wheel symbols
		int winCoins = 0;
		if (symbolIndex >= 0) {
			if (anyFlagCount == 1 || anyFlagCount == 2) {
				// One or two wheel symbols double the pay per wheel symbol: one wheel with two
				// sevens on 3 lines pays 80*3*1*2 = 480; two wheels pay 960.
				winCoins = (symbolPayouts[symbolIndex] * activeLines) * anyFlagCount * 2;
			}
			else if (anyFlagCount == 3) {
				// three wheel symbols add a bonus of 100
				winCoins = 100 + symbolPayouts[symbolIndex] * activeLines;
			}
			else {
				winCoins = symbolPayouts[symbolIndex] * activeLines;
			}
		}
		
		// return the pay-out
		return winCoins;
	}
	
	// maps reel slot indices to their display images
	@Override
	public final int[] getReelImageIds() {
		int[] images = {R.drawable.lucky_wheel, R.drawable.red_seven, R.drawable.triple_bar, R.drawable.double_bar, R.drawable.one_bar, R.drawable.cherry, R.drawable.spin, R.drawable.blank};
		return images;
	}
	
	// returns the reel composition for the given index, or null for an unknown index
	@Override
	public final int[] getReelSet(int setIndex) {
		// Stays null for any index outside 0 to 2, so callers must check it.
		int[] reelSet = null;
		
		switch (setIndex) {
			case 0:
				reelSet = firstReelWeights;
				break;
			case 1:
				reelSet = secondReelWeights;
				break;
			case 2:
				reelSet = thirdReelWeights;
				break;
			default:
				break;
		}
		
		return reelSet;
	}
}

package com.evnovo.slotgame;

import android.view.View;

// handles changing the bet size
final class BetClickListener implements View.OnClickListener {

	// host reference
	final SlotActivity activity;
	
	// constructor
	BetClickListener(SlotActivity activity) {
		super();
		
		// store parameters
		this.activity = activity;
	}
	
	// cycles the bet size between 1 and at most 3, limited by the credit
	@Override
	public final void onClick(View v) {
		// cycle a bet level of 1, 2 or 3
		activity.bet = Integer.parseInt(activity.betText.text);
		
		// The cap is the lower of 3 and credit: credit 2 cycles 1, 2, 1; credit 0 always resets to
		// 1.
		int maxBet = Math.min(3, activity.credit.amount);
		if (activity.bet < maxBet) {
			activity.bet++;
		}
		else {
			activity.bet = 1;
		}
		
		activity.betText.setText(String.valueOf(activity.bet));

		activity.creditText.setText(String.valueOf(activity.credit.amount));
		
		// play bet sound
		SlotApplication.soundPool.playSound(5);
	}
}

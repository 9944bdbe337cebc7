package com.evnovo.slotgame;

import android.view.View;

// handles the spin button
final class SpinButtonClickListener implements View.OnClickListener {
	
	// host reference
	final SlotActivity activity;
	
	// constructor
	SpinButtonClickListener(SlotActivity activity) {
		super();
		
		// store parameters
		this.activity = activity;
	}

	// takes the bet and spins the reels
	@Override
	public final void onClick(View view) {
		SlotActivity.spin(activity);
	}
}

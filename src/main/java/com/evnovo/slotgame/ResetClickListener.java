package com.evnovo.slotgame;

import android.view.View;

// handles resetting the credit
final class ResetClickListener implements View.OnClickListener {
	
	// host reference
	final SlotActivity activity;
	
	// constructor
	ResetClickListener(SlotActivity activity) {
		super();
		
		// store parameters
		this.activity = activity;
	}

	// resets play credit
	@Override
	public final void onClick(View view) {
		// reset the play credit
		activity.resetCredit();
	}
}

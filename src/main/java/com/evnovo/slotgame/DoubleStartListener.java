package com.evnovo.slotgame;

import android.view.View;

/**
 * Only forwards to startRound; it holds no state of its own.
 */
final class DoubleStartListener implements View.OnClickListener {

	// host reference
	final DoubleActivity activity;
	
	// constructor
	DoubleStartListener(DoubleActivity activity) {
		super();
		
		// store parameters
		this.activity = activity;
	}
	
	// begins a double-up round
	@Override
	public final void onClick(View view) {
		activity.startRound();
	}
}

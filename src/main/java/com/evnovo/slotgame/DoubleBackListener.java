package com.evnovo.slotgame;

import android.view.View;

/**
 * The BACK button: only forwards to collectAndFinish; it holds no state of its own.
 */
final class DoubleBackListener implements View.OnClickListener {

	// host reference
	final DoubleActivity activity;
	
	// constructor
	DoubleBackListener(DoubleActivity activity) {
		super();
		
		// store parameters
		this.activity = activity;
	}
	
	// returns the win to the slot screen
	@Override
	public final void onClick(View view) {
		DoubleActivity.collectAndFinish(activity);
	}
}

package com.evnovo.slotgame;

import android.view.View;

// the black choice, color 1, in the double game
final class BlackBetListener implements View.OnClickListener {

	// host reference
	final DoubleActivity activity;
	
	// constructor
	BlackBetListener(DoubleActivity activity) {
		super();
		
		// store parameters
		this.activity = activity;
	}
	
	// locks controls and flips the dealt card
	@Override
	public final void onClick(View view) {
		// Ignored when nothing is at stake; the buttons stay disabled until something enables them
		// again.
		if (activity.currentWin != 0) {
			DoubleActivity.setButtonsClickable(activity, false);
			DoubleActivity.pickColor(activity, 1);
		}
	}
}

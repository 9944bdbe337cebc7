package com.evnovo.slotgame;

import android.view.View;

// moves half of the current win aside
final class DoubleHalveListener implements View.OnClickListener {
	
	// host reference
	final DoubleActivity activity;
	
	// constructor
	DoubleHalveListener(DoubleActivity activity) {
		super();
		
		// store parameters
		this.activity = activity;
	}
	
	// moves half of the current win into the carried amount and updates the display text
	@Override
	public final void onClick(View view) {
		// halve winning amount
		int half = activity.currentWin / 2;
		activity.carriedWin += half;
		activity.currentWin -= half;
		activity.digitalText.setText(String.valueOf(activity.currentWin));
	}
}

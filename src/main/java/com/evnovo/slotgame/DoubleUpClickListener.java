package com.evnovo.slotgame;

import android.content.Intent;
import android.view.View;

// takes the last win off the credit and starts the double up game with it
final class DoubleUpClickListener implements View.OnClickListener {
	
	// host reference
	final SlotActivity activity;
	
	// constructor
	DoubleUpClickListener(SlotActivity activity) {
		super();
		
		// store parameters
		this.activity = activity;
	}
	
	// launches the double up screen for the current win
	@Override
	public final void onClick(View view) {
		if (activity.lastWin > 0) {
			// remove last win from credit
			activity.credit.amount -= activity.lastWin;
			activity.wonText.setText("0");
			activity.creditText.setText(String.valueOf(activity.credit.amount));
			
			// save the credit
			activity.saveCredit();
			
			// disable controls
			SlotActivity.enableButtons(activity, false);
			activity.setDoubleEnabled(false);
			
			Intent intent = new Intent(activity, DoubleActivity.class);
			// Reads lastWin before the next line clears it.
			intent.putExtra("current_win", activity.lastWin);
			activity.lastWin = 0;
			activity.startActivityForResult(intent, 1);
		}
	}
}

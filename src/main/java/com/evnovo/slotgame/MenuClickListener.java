package com.evnovo.slotgame;

import android.view.View;

// opens the menu on a tap on the reels
final class MenuClickListener implements View.OnClickListener {

	// host reference
	final SlotActivity activity;
	
	// constructor
	MenuClickListener(SlotActivity activity) {
		super();
		
		// store parameters
		this.activity = activity;
	}
	
	// delegates the click to the activity's handler
	@Override
	public final void onClick(View arg0) {
		// Uses the activity's backHandler, so a tap on the reels opens the menu as the back key does.
		activity.backHandler.showSettingsDialog();
	}
}

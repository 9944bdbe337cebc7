package com.evnovo.slotgame;

import android.view.View;

/**
 * Closes the menu, then quits through SlotActivity.exitGame.
 */
final class QuitClickListener implements View.OnClickListener {
	
	final MainMenuDialog menu;
	
	QuitClickListener(MainMenuDialog menu) {
		super();
		
		// store the parameters
		this.menu = menu;
	}

	// exits the main game activity
	@Override
	public final void onClick(View v) {
		// handle quit click
		menu.dismiss();
		
		// quit the game through the main game activity
		SlotActivity.exitGame(menu.owner.activity);
	}
}

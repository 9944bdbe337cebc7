package com.evnovo.slotgame;

import android.view.View;

/**
 * Closes the menu before resetting the game.
 */
final class MainMenuResetListener implements View.OnClickListener {
	
	final MainMenuDialog menu;
	
	MainMenuResetListener(MainMenuDialog menu) {
		super();
		
		// store the parameters
		this.menu = menu;
	}
	
	// dismisses the menu dialog and resets the game
	@Override
	public final void onClick(View v) {
		// handle reset click
		menu.dismiss();
		menu.owner.activity.resetGame();
	}
}

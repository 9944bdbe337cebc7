package com.evnovo.slotgame;

// handles the result of a double-up round
final class DoubleResultThread extends Thread {
	
	// host reference
	final DoubleActivity activity;
	
	// constructor
	DoubleResultThread(DoubleActivity activity) {
		super();
		
		// store parameters
		this.activity = activity;
	}
	
	// plays appropriate sound and message after card flip finishes
	@Override
	public final void run() {
		// Sound 10 marks a match and sound 9 a miss.
		if (activity.flipResult == activity.pickedColor) {
			// match the guessed colour
			SlotApplication.soundPool.playSound(10);
			DoubleActivity.showWin(activity);
		}
		else {
			// guessed wrong
			SlotApplication.soundPool.playSound(9);
		}
		
		// Shows currentWin as it stands; this thread does not change it.
		activity.digitalText.setText(String.valueOf(activity.currentWin));
		DoubleActivity.setButtonsClickable(activity, true);
	}
}

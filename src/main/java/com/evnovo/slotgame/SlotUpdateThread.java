package com.evnovo.slotgame;

// re-enables the controls
final class SlotUpdateThread extends Thread {
	
	// host reference
	final SlotActivity activity;
	
	// constructor
	SlotUpdateThread(SlotActivity activity) {
		super();
		
		// store parameters
		this.activity = activity;
	}

	// re-enables the controls
	@Override
	public final void run() {
		// Re-enables the controls only; the double button keeps its state.
		SlotActivity.enableButtons(activity, true);
	}
}

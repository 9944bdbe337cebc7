package com.evnovo.slotgame;

// re-enables the action buttons once the spin finishes
final class SlotResumeThread extends Thread {
	
	// host reference
	final SlotActivity slot;
	
	// constructor
	SlotResumeThread(SlotActivity slot) {
		super();
		
		// store parameters
		this.slot = slot;
	}
	
	// re-enables controls that were disabled during the spin
	@Override
	public final void run() {
		SlotActivity.enableButtons(slot, true);
		// The double button is enabled again only when there is a win; otherwise it stays disabled.
		if (slot.lastWin > 0) slot.setDoubleEnabled(true);
	}
}

package com.evnovo.slotgame;

import android.view.View;

// spins the bonus wheel
final class WheelClickListener implements View.OnClickListener {
	
	// host reference
	final SlotActivity activity;
	
	// constructor
	WheelClickListener(SlotActivity activity) {
		super();
		
		// store parameters
		this.activity = activity;
	}
	
	// starts a spin after both sounds have been triggered
	@Override
	public final void onClick(View view) {
		// True means a spin may start; clearing it before the thread starts makes repeat taps do
		// nothing.
		if (activity.bonusPending) {
			// trigger sound and spin
			SlotApplication.soundPool.playSound(2);
			SlotApplication.soundPool.playSound(14); // wheel spinning
			
			// initiate spin
			activity.bonusPending = false;
			
			// lock buttons
			SlotActivity.enableButtons(activity, false);
			activity.setDoubleEnabled(false);
			
			// clear win text
			activity.lastWin = 0;
			activity.wonText.setText("0");
			
			// initiate spin now by invoking a spin thread
			WheelView wheel = activity.wheelView;
			// Set on every spin so the prize reaches this activity.
			wheel.listener = activity;
			// Only asks the blinker to stop; it ends within one 500 ms tick.
			if (wheel.blinker != null) {
				// stop the blinking highlight
				wheel.blinker.stopRequested = true;
			}
			new WheelSpinThread(wheel).start();
		}
	}
}

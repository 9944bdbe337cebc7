package com.evnovo.slotgame;

import android.view.View;

// toggles the sound
final class SoundToggleListener implements View.OnClickListener {

	// host reference
	final SlotActivity activity;
	
	// constructor
	SoundToggleListener(SlotActivity activity) {
		super();
		
		// store parameters
		this.activity = activity;
	}
	
	// toggles sound on/off and swaps the speaker icon
	@Override
	public final void onClick(View view) {
		// The flag and the sound pool are kept in step, and the icon follows the flag.
		activity.soundOn = !activity.soundOn;
		SlotApplication.soundPool.setEnabled(activity.soundOn);
		
		if (activity.soundOn) {
			activity.soundIcon.setImageResource(R.drawable.volume_on);
		}
		else {
			activity.soundIcon.setImageResource(R.drawable.volume_muted);
		}
	}
}

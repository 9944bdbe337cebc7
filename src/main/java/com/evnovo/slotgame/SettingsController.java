/*
 * Links an activity to its default preference store and a fresh credit counter. It applies the
 * music flag to the shared sound player when created, and opens the main menu dialog sized to the
 * screen.
 */
package com.evnovo.slotgame;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.evnovo.slotmachine.CreditCounter;

public final class SettingsController {
	public CreditCounter tracker;
	
	public SlotActivity activity;
	SharedPreferences prefs;

	boolean musicEnabled = true;
	
	public SettingsController(SlotActivity activity) {
		this.activity = activity;
        prefs = PreferenceManager.getDefaultSharedPreferences(this.activity);
		tracker = new CreditCounter();
		SlotApplication.soundPool.setEnabled(musicEnabled);
	}
	
	public final void showSettingsDialog() {
		MainMenuDialog dlg = new MainMenuDialog(this);
		dlg.show();
		// The size is set after show(): 95% of screen width and 75% of height, so a 1080x1920
		// screen gives a 1026x1440 dialog.
		int width = (int)(activity.getResources().getDisplayMetrics().widthPixels * 0.95f);
		int height = (int)(activity.getResources().getDisplayMetrics().heightPixels * 0.75f);
		dlg.getWindow().setLayout(width, height);
	}
}

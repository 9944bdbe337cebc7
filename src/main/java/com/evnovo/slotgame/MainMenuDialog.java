/*
 * Shows the main menu as a full-screen translucent dialog over the host activity. Each of its four
 * buttons gets a listener that holds this dialog, and the listeners reach the activity through the
 * dialog's owner field.
 */
package com.evnovo.slotgame;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;

// main menu pop-up with reset, pay table, quit and more apps buttons
public final class MainMenuDialog extends Dialog {
	
	// host reference
	SettingsController owner;
	
	// constructor
	public MainMenuDialog(SettingsController settings) {
		// The settings controller's activity is the dialog's context, and the theme lets the game
		// show through behind the menu.
		super(settings.activity, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);

		// store parameters
		owner = settings;
	}
	
	// attaches the menu button handlers
	@Override
	protected final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.dlg_main_menu);
		Button button = null;
		
		button = (Button) findViewById(R.id.btn_reset);
		button.setOnClickListener(new MainMenuResetListener(this));

		button = (Button) findViewById(R.id.btn_paytable);
		button.setOnClickListener(new PayTableClickListener(this));
		
		button = (Button) findViewById(R.id.btn_quit);
		button.setOnClickListener(new QuitClickListener(this));
		
		button = (Button) findViewById(R.id.btn_more_apps);
		// The more-apps button gets a listener only on API level 11 or above; on older versions it
		// is set to GONE, so it also takes no layout space.
		if (Build.VERSION.SDK_INT >= 11) {
	    	button.setOnClickListener(new MoreAppsClickListener(this));
		}
		else {
			button.setVisibility(View.GONE);
		}
	}
}

/*
 * Closes the main menu and opens a translucent dialog that shows the pay-table layout. The window
 * is sized to 90% of the screen in each direction, and a PayTableView is added to its content
 * area. A tap anywhere on the layout dismisses the dialog through the DialogHolder.
 */
package com.evnovo.slotgame;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

final class PayTableClickListener implements View.OnClickListener {
	
	final MainMenuDialog menu;
	
	PayTableClickListener(MainMenuDialog menu) {
		super();
		
		// store the parameters
		this.menu = menu;
	}

	// opens the PayTable dialog
	@Override
	public final void onClick(View v) {
		// close this dialog
		menu.dismiss();
		
		// create and show paytable dialog
		DialogHolder h = new DialogHolder();
		
		SlotActivity activity = menu.owner.activity; // fetch activity context
		
		try { 
			int width = activity.getResources().getDisplayMetrics().widthPixels;
			int height = activity.getResources().getDisplayMetrics().heightPixels;
			LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
			View layout = inflater.inflate(R.layout.paytable, null);
			h.dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
			h.dialog.setContentView(layout);
			h.dialog.show();
			int newWidth = (int) (width * 0.9f);
			h.dialog.getWindow().setLayout(newWidth, (int) (height * 0.9f));
			LinearLayout content = (LinearLayout) layout.findViewById(R.id.ll_paytable);
			LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) content.getLayoutParams();
			lp.width = newWidth;
			// The content height follows from the width rather than the screen height. Example: a
			// 1000-pixel-wide screen gives a 900-pixel window width and a content area of 900 by
			// 360.
			lp.height = (int) (newWidth * 0.4f);
			PayTableView paytable = new PayTableView(activity);
			content.addView(paytable);
			// The holder's dialog is assigned before this listener can fire, so a dismiss tap
			// always finds a dialog to close.
			layout.setOnClickListener(new DismissClickListener(h));
		}
		catch (Exception e) {
			;
		}
	}
}

package com.evnovo.slotgame;

import android.view.View;

/**
 * Dismisses whatever dialog the holder has at click time.
 */
final class DismissClickListener implements View.OnClickListener {
	
	final DialogHolder h;
	
	DismissClickListener(DialogHolder h) {
		super();
		
		// store the parameters
		this.h = h;
	}

	// hides modal dialog
	@Override
	public final void onClick(View v) {
		// dismiss dialog
		h.dialog.dismiss();
	}
}

/*
 * Handles the red button: with a nonzero win it locks all four buttons, then picks color 0.
 */
package com.evnovo.slotgame;

import android.view.View;

final class RedBetListener implements View.OnClickListener {

	final DoubleActivity activity;

	RedBetListener(DoubleActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {

		if (activity.currentWin != 0) {
			DoubleActivity.setButtonsClickable(activity, false);
			DoubleActivity.pickColor(activity, 0);
		}
	}
}

package com.evnovo.slotgame;

import android.app.Dialog;

// holds a dialog so that a click listener can dismiss it
public final class DialogHolder {
	/**
	 * Null until PayTableClickListener assigns it, which happens before the dismiss listener is
	 * attached.
	 */
	Dialog dialog;
}

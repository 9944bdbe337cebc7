package com.evnovo.slotgame;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens a link in the app that takes it, else the fallback link.
 */
final class LinkClickListener implements View.OnClickListener {

	final Activity activity;
	final String link;
	final String fallback;

	LinkClickListener(Activity activity, String link, String fallback) {
		super();

		// store the parameters
		this.activity = activity;
		this.link = link;
		this.fallback = fallback;
	}

	// opens the link
	@Override
	public final void onClick(View v) {
		try {
			activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
		}
		catch (ActivityNotFoundException e) {
			activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(fallback)));
		}
	}
}

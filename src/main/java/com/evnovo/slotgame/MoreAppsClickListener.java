package com.evnovo.slotgame;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evnovo.apps.App;
import com.evnovo.apps.R$id;
import com.evnovo.apps.list.Casino777;
import com.evnovo.apps.list.DoubleDiamond;
import com.evnovo.apps.list.DoubleTriple;
import com.evnovo.apps.list.FiveTimesPay;
import com.evnovo.apps.list.SuperTimesPay;
import com.evnovo.apps.list.TripleDiamond;
import com.evnovo.apps.list.WheelOfFortune;

/**
 * Replaces the menu with a dialog that lists the maker's other games.
 */
final class MoreAppsClickListener implements View.OnClickListener {

	final MainMenuDialog menu;

	MoreAppsClickListener(MainMenuDialog menu) {
		super();

		// store the parameters
		this.menu = menu;
	}

	// opens the list of apps
	@Override
	public final void onClick(View v) {
		// close this dialog
		menu.dismiss();

		SlotActivity activity = menu.owner.activity;
		LayoutInflater inflater = activity.getLayoutInflater();
		DialogHolder h = new DialogHolder();
		h.dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
		View list = inflater.inflate(R.layout.dlg_more_apps, null);
		LinearLayout apps = (LinearLayout) list.findViewById(R$id.ll_apps);
		App[] catalog = { new Casino777(), new DoubleDiamond(), new DoubleTriple(),
				new FiveTimesPay(), new SuperTimesPay(), new TripleDiamond(), new WheelOfFortune() };
		for (App app : catalog) {
			View item = inflater.inflate(R.layout.more_apps_item, apps, false);
			((TextView) item.findViewById(R$id.tv_title)).setText(app.name);
			((TextView) item.findViewById(R$id.tv_version)).setText(app.version);
			((TextView) item.findViewById(R$id.tv_required_os)).setText(app.required_os);
			((TextView) item.findViewById(R$id.tv_description)).setText(app.description);
			// the store page, or the web page where no app takes market: links
			item.findViewById(R$id.btn_go_to_market).setOnClickListener(
					new LinkClickListener(activity, app.url_market, app.url));
			// the download, or the web page where nothing takes it
			item.findViewById(R$id.btn_download).setOnClickListener(
					new LinkClickListener(activity, app.apk, app.url));
			apps.addView(item);
		}
		((Button) list.findViewById(R$id.btn_close)).setOnClickListener(new DismissClickListener(h));
		h.dialog.setContentView(list);
		h.dialog.show();
	}
}

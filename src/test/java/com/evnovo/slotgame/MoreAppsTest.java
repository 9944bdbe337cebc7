/*
 * Opens the main menu with the back key, then the list of other games. It checks the seven titles
 * and their versions in the order MoreAppsClickListener builds them, and that each description is
 * distinct and not empty. It then checks that the first store button sends a VIEW intent out of
 * the app, and that Close dismisses the dialog.
 */
package com.evnovo.slotgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.evnovo.apps.R$id;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MoreAppsTest {
	final Device device = new Device();

	@After
	public void close() {
		device.close();
	}

	/**
	 * Device.screen walks the tree breadth-first, so matching views in the repeated list items
	 * come out in list order.
	 */
	List<String> texts(int id) {
		List<String> texts = new ArrayList<>();
		for (View view : device.screen()) {
			if (view.getId() == id) {
				texts.add(((TextView) view).getText().toString());
			}
		}
		return texts;
	}

	@Test
	public void moreAppsListsTheSevenGamesAndOpensTheirStorePage() {
		device.start(null);
		device.tap("back");
		device.tap("btn_more_apps");
		assertEquals(Arrays.asList("Casino 777", "Double Diamond", "Double Triple", "Five Times Pay",
				"Super Times Pay", "Triple Diamond", "Wheel Of Fortune Slot Machine"), texts(R$id.tv_title));
		assertEquals(Arrays.asList("1.1.8", "1.2.5", "1.0.5", "1.0.8", "1.1.1", "1.1.6", "1.1.1"),
				texts(R$id.tv_version));
		List<String> descriptions = texts(R$id.tv_description);
		assertEquals(7, descriptions.stream().distinct().count());
		// read_file returns an empty string when reading fails, so none being empty shows every
		// description was read.
		assertFalse(descriptions.contains(""));
		assertEquals("Casino 777 is a classic three-reel slot machine with sevens, bars and cherries, "
				+ "and a double-up card game for every win.", descriptions.get(0));

		// tap picks the first such button, the first entry's. Its intent leaves the package, so
		// Device adds it to outside. The market link, not the fallback, is what gets recorded.
		device.tap("btn_go_to_market");
		Intent intent = device.outside.get(0);
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("market://details?id=com.evnovo.csn", intent.getDataString());
		device.tap("btn_close");
		assertEquals(null, device.dialog());
	}
}

/*
 * Starts MainActivity by its class name through Device and checks that its content frame holds
 * exactly one child, a FrameLayout.
 */
package com.evnovo.slotgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.evnovo.slotmachine.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	final Device device = new Device();

	@After
	public void close() {
		device.close();
	}

	@Test
	public void mainActivityOpensWithItsLayout() {
		// A name gives an explicit intent instead of the launcher lookup.
		Activity activity = device.start(MainActivity.class.getName());
		ViewGroup content = activity.findViewById(android.R.id.content);
		assertEquals(1, content.getChildCount());
		assertTrue(content.getChildAt(0) instanceof FrameLayout);
	}
}

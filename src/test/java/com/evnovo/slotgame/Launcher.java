/*
 * Lets a person drive the game by hand from a test run. It splits -Dtaps into words and starts
 * either the launcher activity or MainActivity. It taps each word through Device and prints the
 * top window's views after each step. Last, it draws the final screen to a PNG. print and
 * screenshot only read what Device holds: its stack, the dialog, the reels' surface and the
 * intents sent to other apps.
 */
package com.evnovo.slotgame;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Starts the game under Robolectric and performs the taps given in -Dtaps, printing the screen
 * after each: mvn test -Dtest=Launcher -Dtaps="btn_bet_one spin". A first word MainActivity
 * starts com.evnovo.slotmachine.MainActivity instead. The last screen goes to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {

	@Test
	public void run() throws IOException {
		Device device = new Device();
		// Without the property, splitting the empty string still yields one empty word, so taps[0]
		// exists and the loop's isEmpty check ends at once.
		String[] taps = System.getProperty("taps", "").trim().split("\\s+");
		// first is where the taps begin; 1 skips the activity word.
		int first = taps[0].equals("MainActivity") ? 1 : 0;
		device.start(first == 1 ? "com.evnovo.slotmachine.MainActivity" : null);
		device.settle();
		print(device, "start");
		for (int i = first; i < taps.length && !taps[i].isEmpty(); i++) {
			try {
				// tap gives false for a view that is disabled or not clickable, and the label says
				// it was not taken.
				print(device, device.tap(taps[i]) ? taps[i] : taps[i] + " (disabled: not taken)");
			} catch (IllegalArgumentException e) {
				System.out.println("== " + e.getMessage());
			}
		}
		screenshot(device, "target/screen.png");
		device.close();
	}

	static void print(Device device, String step) {
		Dialog dialog = device.dialog();
		Activity top = device.top();
		String window = dialog != null ? dialog.getClass().getSimpleName() : top.getClass().getSimpleName();
		System.out.println("== " + step + " -> " + window + (top.isFinishing() ? " (finished)" : ""));
		for (View view : device.screen()) {
			// Views without an id print an empty name, since getResourceEntryName would fail for
			// them.
			String name = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : "";
			if (view instanceof DigitalTextView1) {
				System.out.println("   " + name + ": " + ((DigitalTextView1) view).text);
			} else if (view instanceof Button) {
				System.out.println("   [" + ((Button) view).getText() + "]" + (view.isEnabled() ? "" : " (off)"));
			} else if (view instanceof TextView) {
				System.out.println("   " + name + ": " + ((TextView) view).getText());
			} else if (view.getClass().getName().startsWith("com.evnovo")) {
				System.out.println("   " + view.getClass().getSimpleName());
			}
		}
		for (Intent intent : device.outside) {
			System.out.println("   opened for another app: " + intent.getAction() + " " + intent.getData());
		}
		// Cleared so each step lists only the intents sent since the previous print.
		device.outside.clear();
	}

	// the top activity, the reels' surface in its place and a dialog over them
	static void screenshot(Device device, String file) throws IOException {
		// The reels draw into the surface's bitmap and not into the view tree, so that bitmap is
		// painted over the reel view's place in the window.
		View screen = device.top().getWindow().getDecorView();
		Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(shot);
		screen.draw(canvas);
		if (device.surface != null && device.top() instanceof SlotActivity) {
			int[] at = new int[2];
			device.surface.view.getLocationInWindow(at);
			synchronized (device.surface) {
				canvas.drawBitmap(device.surface.bitmap, at[0], at[1], null);
			}
		}
		if (device.dialog() != null) {
			View window = device.dialog().getWindow().getDecorView();
			// Centres the dialog on the shot; for example, a 1080-wide screen and an 800-wide
			// dialog shift it 140 to the right.
			canvas.translate((shot.getWidth() - window.getWidth()) / 2f, (shot.getHeight() - window.getHeight()) / 2f);
			window.draw(canvas);
		}
		// try-with-resources closes the file even when compress fails.
		try (OutputStream out = new FileOutputStream(file)) {
			shot.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("screen written to " + file);
	}
}

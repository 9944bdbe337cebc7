package com.evnovo.slotgame;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.evnovo.slotmachine.BitmapSurface;
import com.evnovo.slotmachine.ReelView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

/**
 * The host's part, with Robolectric as the device: starts what the program asks for and hands
 * results back, gives the reels a surface, taps views as a finger would and waits until the
 * screen settles.
 */
final class Device {
	final ArrayDeque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
	// the intent that started each activity above the first
	final ArrayDeque<Intent> requests = new ArrayDeque<>();
	// intents for other apps, such as the store or the browser
	final List<Intent> outside = new ArrayList<>();
	BitmapSurface surface;

	// starts the manifest's launcher activity, or the named one
	Activity start(String name) {
		Context app = RuntimeEnvironment.getApplication();
		return open(name == null ? app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
				: new Intent().setClassName(app, name));
	}

	private Activity open(Intent intent) {
		try {
			Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
					.asSubclass(Activity.class);
			stack.push(Robolectric.buildActivity(type, intent).setup());
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
		ShadowLooper.idleMainLooper();
		for (View view : views(top().getWindow().getDecorView())) {
			if (view instanceof ReelView) {
				surface = new BitmapSurface((ReelView) view);
			}
		}
		return top();
	}

	Activity top() {
		return stack.peek().get();
	}

	// the dialog on top, if one shows
	Dialog dialog() {
		Dialog dialog = ShadowDialog.getLatestDialog();
		return dialog != null && dialog.isShowing() ? dialog : null;
	}

	// the top window's views
	List<View> screen() {
		Dialog dialog = dialog();
		return views(dialog != null ? dialog.getWindow().getDecorView() : top().getWindow().getDecorView());
	}

	static List<View> views(View root) {
		List<View> all = new ArrayList<>();
		all.add(root);
		for (int i = 0; i < all.size(); i++) {
			if (all.get(i) instanceof ViewGroup) {
				ViewGroup group = (ViewGroup) all.get(i);
				for (int j = 0; j < group.getChildCount(); j++) {
					all.add(group.getChildAt(j));
				}
			}
		}
		return all;
	}

	/**
	 * A view id's name clicked in the top window, "back" for the back key, "wheel" for the bonus
	 * wheel or "reels" for the reels area; then waits until the screen settles. False where the
	 * view takes no tap.
	 */
	boolean tap(String name) {
		View target = null;
		if (name.equals("back")) {
			if (dialog() != null) {
				dialog().onBackPressed();
			} else {
				top().onBackPressed();
			}
		} else if (name.equals("wheel")) {
			target = ((SlotActivity) top()).wheelView;
		} else if (name.equals("reels")) {
			target = top().findViewById(R.id.ll_reels);
		} else {
			int id = top().getResources().getIdentifier(name, "id", top().getPackageName());
			// the first such view, where a list repeats it
			for (View view : screen()) {
				target = target == null && view.getId() == id ? view : target;
			}
			if (target == null) {
				throw new IllegalArgumentException("no view " + name + " on the screen");
			}
		}
		boolean taken = target == null || target.isEnabled() && target.isClickable();
		if (target != null && taken) {
			target.performClick();
		}
		settle();
		return taken;
	}

	// waits for the reels, the wheel, the card and the credit count, and routes what they start
	void settle() {
		long end = System.currentTimeMillis() + 300000;
		do {
			ShadowLooper.idleMainLooper();
			route();
			sleep();
		} while (busy() && System.currentTimeMillis() < end);
		ShadowLooper.idleMainLooper();
		route();
	}

	private boolean busy() {
		if (surface != null && surface.turning()) {
			return true;
		}
		for (Thread thread : Thread.getAllStackTraces().keySet()) {
			if (thread instanceof CountUpThread || thread instanceof WheelSpinThread
					|| thread instanceof FlipThread) {
				return true;
			}
		}
		return false;
	}

	private void route() {
		ShadowActivity.IntentForResult started;
		while ((started = shadowOf(top()).getNextStartedActivityForResult()) != null) {
			Intent intent = started.intent;
			if (intent.getComponent() != null
					&& intent.getComponent().getPackageName().equals(top().getPackageName())) {
				stack.peek().pause();
				requests.push(intent);
				open(intent);
			} else {
				outside.add(intent);
			}
		}
		while (stack.size() > 1 && top().isFinishing()) {
			ActivityController<? extends Activity> child = stack.pop();
			ShadowActivity result = shadowOf(child.get());
			child.pause().stop().destroy();
			shadowOf(top()).receiveResult(requests.pop(), result.getResultCode(), result.getResultIntent());
			stack.peek().resume();
			ShadowLooper.idleMainLooper();
		}
	}

	// lets the game's threads end before the device goes
	void close() {
		if (stack.isEmpty()) {
			return;
		}
		settle();
		if (top() instanceof SlotActivity && ((SlotActivity) top()).wheelView.blinker != null) {
			((SlotActivity) top()).wheelView.blinker.stopRequested = true;
		}
		while (!stack.isEmpty()) {
			stack.pop().pause().stop().destroy();
		}
		if (surface != null) {
			surface.destroy();
			surface = null;
		}
		sleep();
	}

	private static void sleep() {
		try {
			Thread.sleep(100);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}
}

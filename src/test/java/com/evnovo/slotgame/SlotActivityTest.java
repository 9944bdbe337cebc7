/*
 * Exercises the slot screen through Device: the starting credit, bet cycling, a full spin and its
 * pay-out, the bonus wheel, the menu and the mute toggle. Tests that need a given credit write
 * KEY_START_CREDIT and restart with start(int). Sound checks reach the SoundPool held inside
 * SoundPlayer by reflection. Each test closes the device afterwards.
 */
package com.evnovo.slotgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.media.SoundPool;
import android.preference.PreferenceManager;
import android.view.View;

import com.evnovo.slotmachine.Reel;
import com.evnovo.slotmachine.ReelView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SlotActivityTest {
	final Device device = new Device();

	@After
	public void close() {
		device.close();
	}

	static SharedPreferences prefs() {
		return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
	}

	// the slot screen, started on a saved credit
	SlotActivity start(int credit) {
		// Closes the running screen first, so the next start builds a fresh activity that reads
		// the credit just written.
		device.close();
		prefs().edit().putInt("KEY_START_CREDIT", credit).commit();
		return (SlotActivity) device.start(null);
	}

	/**
	 * Reads a private field by reflection; this throws NoSuchFieldException if the name no longer
	 * exists.
	 */
	static Object field(Class<?> type, Object owner, String name) throws Exception {
		Field field = type.getDeclaredField(name);
		field.setAccessible(true);
		return field.get(owner);
	}

	static SoundPool sounds() throws Exception {
		return (SoundPool) field(SoundPlayer.class, SlotApplication.soundPool, "soundPool");
	}

	@Test
	public void startsWithTheSoundsBetOneAndTheSavedCredit() throws Exception {
		SlotActivity slot = (SlotActivity) device.start(null);
		assertEquals("1", slot.betText.text);
		assertEquals("100", slot.creditText.text);
		device.tap("btn_bet_one");
		// Robolectric's SoundPool shadow records each resource that was played.
		assertTrue(shadowOf(sounds()).wasResourcePlayed(R.raw.bet));

		slot = start(57);
		assertEquals(57, slot.credit.amount);
		assertEquals("57", slot.creditText.text);
	}

	@Test
	public void betOneCyclesToThreeCappedByTheCredit() {
		SlotActivity slot = (SlotActivity) device.start(null);
		// From 1, each tap goes to 2, then 3, then wraps back to 1.
		for (String bet : new String[] { "2", "3", "1" }) {
			device.tap("btn_bet_one");
			assertEquals(bet, slot.betText.text);
		}
		slot = start(2);
		// With a credit of 2 the bet wraps after 2 instead of reaching 3.
		for (String bet : new String[] { "2", "1" }) {
			device.tap("btn_bet_one");
			assertEquals(bet, slot.betText.text);
		}
	}

	@Test
	public void spinTakesTheBetStopsTheReelsLeftToRightAndPaysTheLine() throws Exception {
		SlotActivity slot = (SlotActivity) device.start(null);
		device.tap("btn_bet_one");
		// performClick is called directly because tap would wait until the reels stop, and the
		// loop below must watch them while they turn.
		slot.spinButton.performClick();
		// The bet of 2 is taken and saved at once: 100 - 2 = 98.
		assertEquals(98, prefs().getInt("KEY_START_CREDIT", 0));
		assertFalse(slot.spinButton.isEnabled());
		List<Integer> stopped = new ArrayList<>();
		while (device.surface.turning()) {
			// The results are read under the array's lock while the reels' thread writes them.
			synchronized (slot.reelResults) {
				for (int reel = 0; reel < 3; reel++) {
					if (slot.reelResults[reel] >= 0 && !stopped.contains(reel)) {
						stopped.add(reel);
					}
				}
			}
			Thread.sleep(10);
		}
		// the third stop completes the round, which clears the results at once
		assertEquals(Arrays.asList(0, 1), stopped);
		device.settle();
		// reels is private in ReelView; the test takes index 1 of each reel's visible symbols as
		// the line that pays.
		Reel[] reels = (Reel[]) field(ReelView.class, device.surface.view, "reels");
		int[] line = { reels[0].visible[1], reels[1].visible[1], reels[2].visible[1] };
		// symbol 6 on the third reel goes to the bonus wheel instead of paying
		boolean bonus = line[2] == 6;
		// For example, cherries on the first two reels and a wheel on the third pay 10 * 2 per
		// coin; at bet 2 that is 40, making the credit 138.
		assertEquals(98 + (bonus ? 0 : new SlotPayRules().evaluate(line, 2)), slot.credit.amount);
		assertEquals(String.valueOf(slot.credit.amount), slot.creditText.text);
		// Spin stays locked when the bonus waits for the wheel.
		assertEquals(!bonus, slot.spinButton.isEnabled());

		// With no credit, no bet can be taken, so the reels stay still and 0 stays saved.
		slot = start(0);
		device.tap("spin");
		assertFalse(device.surface.turning());
		assertEquals("0", slot.creditText.text);
		assertEquals(0, prefs().getInt("KEY_START_CREDIT", -1));
	}

	@Test
	public void symbolSixOnTheThirdReelBlinksTheWheelAndItsTapPaysAPrize() {
		SlotActivity slot = (SlotActivity) device.start(null);
		// the wheel takes no spin before the bonus
		device.tap("wheel");
		assertEquals(100, slot.credit.amount);
		// the reels report their stops as ReelView does
		slot.onReelStopped(0, 1);
		slot.onReelStopped(1, 1);
		slot.onReelStopped(2, 6);
		assertTrue(slot.wheelView.blinker.isAlive());
		assertEquals(100, slot.credit.amount);
		// tap waits until WheelSpinThread ends, so the prize is already credited below.
		device.tap("wheel");
		int prize = slot.credit.amount - 100;
		// The message shows the amount when it is not one of the wheel's prizes.
		assertTrue(prize + " is no prize", Arrays.stream(slot.wheelView.prizes).anyMatch(p -> p == prize));
		assertEquals(slot.credit.amount, prefs().getInt("KEY_START_CREDIT", 0));
		assertTrue(slot.wheelView.blinker.stopRequested);
		assertTrue(slot.spinButton.isEnabled());
	}

	@Test
	public void theMenuResetsShowsThePayTableAndQuits() {
		// A credit of 50 and a bet of 2 make the reset visible: it brings back 100 and bet 1 and
		// saves 100.
		SlotActivity slot = start(50);
		device.tap("btn_bet_one");
		device.tap("back");
		assertTrue(device.dialog() instanceof MainMenuDialog);
		device.tap("btn_reset");
		assertNull(device.dialog());
		assertEquals("100", slot.creditText.text);
		assertEquals("1", slot.betText.text);
		assertEquals(100, prefs().getInt("KEY_START_CREDIT", 0));

		// a tap on the reels opens the menu too
		device.tap("reels");
		device.tap("btn_paytable");
		assertTrue(device.screen().stream().anyMatch(view -> view instanceof PayTableView));
		((View) device.dialog().findViewById(R.id.ll_paytable).getParent()).performClick();
		assertNull(device.dialog());

		device.tap("back");
		device.tap("btn_quit");
		assertTrue(slot.isFinishing());
	}

	@Test
	public void theSpeakerTurnsTheSoundOffAndOn() throws Exception {
		SlotActivity slot = (SlotActivity) device.start(null);
		device.tap("iv_sound");
		assertEquals(R.drawable.volume_muted, shadowOf(slot.soundIcon.getDrawable()).getCreatedFromResId());
		// leaving the screen and coming back keeps it muted
		device.stack.peek().pause().resume();
		device.tap("btn_bet_one");
		// No bet sound has played yet in this test, so false shows the muted tap made none.
		assertFalse(shadowOf(sounds()).wasResourcePlayed(R.raw.bet));
		device.tap("iv_sound");
		assertEquals(R.drawable.volume_on, shadowOf(slot.soundIcon.getDrawable()).getCreatedFromResId());
		device.tap("btn_bet_one");
		// After unmuting, the same tap plays the bet sound.
		assertTrue(shadowOf(sounds()).wasResourcePlayed(R.raw.bet));
	}
}

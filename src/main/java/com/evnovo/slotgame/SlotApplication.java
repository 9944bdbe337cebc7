/*
 * Keeps process-wide shared state: a SoundPlayer whose clips are registered under numeric ids that
 * activities pass to play, and the card bitmaps DoubleActivity caches. onCreate stores the base
 * context before loadSounds, since init reads appContext; getSoundPool builds the player again if
 * the field is null.
 */
package com.evnovo.slotgame;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;

public class SlotApplication extends Application {
	public static SoundPlayer soundPool;
	static Bitmap heartBitmap, spadeBitmap, backBitmap;
	static Context appContext;

	public static SoundPlayer getSoundPool() 
	{
		if (soundPool == null)
		{
			loadSounds();
		}
		return soundPool;
	}
	
	private static void loadSounds()
	{
		soundPool = new SoundPlayer();
		soundPool.init(appContext);
		soundPool.load(1, R.raw.short_tone2);
		soundPool.load(2, R.raw.pull_handle);
		soundPool.load(3, R.raw.etone1);
		soundPool.load(4, R.raw.wining);
		soundPool.load(5, R.raw.bet);
		soundPool.load(8, R.raw.payout_small1);
		soundPool.load(7, R.raw.payout_large);
		soundPool.load(6, R.raw.jackpot);
		soundPool.load(9, R.raw.card_guess);
		soundPool.load(10, R.raw.card_win);
		soundPool.load(11, R.raw.card_loose);

		soundPool.load(13, R.raw.small_win);
		soundPool.load(12, R.raw.reel_stop);
		soundPool.load(14, R.raw.loop_2);
	}

	@Override
	public void onCreate() {
		appContext = this.getBaseContext();
		loadSounds();
	}
}

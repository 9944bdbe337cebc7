/*
 * Plays sounds by caller-chosen keys rather than SoundPool ids, at the current music volume and
 * only while enabled. init must run before load, play or playSound, because it creates the pool,
 * the map and the audio manager.
 */
package com.evnovo.slotgame;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import java.util.HashMap;

public final class SoundPlayer {
	
	private Context context;
	private SoundPool soundPool;
	private HashMap<Integer, Integer> soundIds;
	private AudioManager audioManager;
	
	private boolean enabled;
	
	public final void play(int soundId) {
		if(enabled) {
			// The music stream volume is passed as both left and right volume, with priority 1, no
			// repeat and normal rate.
			int streamVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
			soundPool.play(soundIds.get(soundId), streamVolume, streamVolume, 1, 0, 1f);
		}
	}
	
	public final void load(int soundId, int resId) {
		// Stores the id that SoundPool returns under the caller's key, so loading the same key
		// again replaces the earlier id.
		soundIds.put(soundId, soundPool.load(context, resId, 1));
	}

	public final void init(Context context) {
		this.context = context;
		// At most five streams play at once, all on the music stream.
		soundPool = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);
		soundIds = new HashMap<Integer, Integer>();
		audioManager = (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);
	}

	public final void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}
	
	public final void playSound(int soundId) {
		if(enabled) {
			int streamVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
			soundPool.play(soundIds.get(soundId), streamVolume, streamVolume, 1, 0, 1f);
		}
	}
}

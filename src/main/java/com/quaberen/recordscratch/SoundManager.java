/*
 * Keeps one app-wide SoundPool holding the click and three scratch sounds, all in static fields.
 * initSounds must run before loadSounds, and both must run before playSound. Sound IDs are kept
 * one slot up, so callers number sounds from 1 and slot 0 stays 0.
 */
package com.quaberen.recordscratch;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

/**
 * Sound 1 is the menu's click, sounds 2 to 4 the scratches; speed is the playback rate, 1 for normal.
 */
public class SoundManager {
	
	private static final int[] RESOURCES = { R.raw.click, R.raw.scratch1, R.raw.scratch2, R.raw.scratch3 };
	
	private static SoundManager instance;
	private static SoundPool soundPool;
	private static int[] soundIds;
	private static Context context;
	
	private SoundManager() {
	}
	
	public static synchronized SoundManager getInstance() {
		if(instance == null)
			instance = new SoundManager();
		return instance;
	}
	
	public static void initSounds(Context theContext) {
		context = theContext;
		if(soundPool != null)
			soundPool.release();
		soundPool = new SoundPool(RESOURCES.length, AudioManager.STREAM_MUSIC, 0);
		soundIds = new int[RESOURCES.length + 1];
	}
	
	public static void loadSounds() {
		for(int i = 0; i < RESOURCES.length; i++)
			soundIds[i + 1] = soundPool.load(context, RESOURCES[i], 1);
	}
	
	public static void playSound(int index, float speed) {
		soundPool.play(soundIds[index], 1, 1, 1, 0, speed);
	}
}

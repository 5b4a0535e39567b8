/*
 * Runs the app under Robolectric with the ad stubs and the shadow SoundPool. Menu tests start the
 * launcher activity named in the manifest, click buttons by their text, and check which activity
 * each button starts and that the click sound played at rate 1. The other tests build Record,
 * WhatIsThis and Examples directly. They check banners through their background, interstitials
 * through the dialogs ShadowDialog counts, and the scratch spin and its sounds. Private fields are
 * read through ReflectionHelpers, which is also used to null SoundManager's pool.
 */
package com.quaberen.recordscratch;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import android.app.Activity;
import android.content.Intent;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;

import com.google.android.gms.ads.InterstitialAd;

@RunWith(RobolectricTestRunner.class)
public class RecordScratchTest {
	
	private static ShadowSoundPool sounds() {
		// Reads the private static pool, so it sees the pool from the most recent initSounds call.
		return shadowOf((SoundPool) ReflectionHelpers.getStaticField(SoundManager.class, "soundPool"));
	}
	
	private static boolean bannerLoaded(Activity activity, int id) {
		// A banner counts as loaded when its view has any background, which the AdView stub sets
		// in loadAd.
		return activity.findViewById(id).getBackground() != null;
	}
	
	/** Starts the activity that the manifest names as the launcher. */
	private static MainMenu startApp() throws Exception {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.quaberen.recordscratch");
		// Resolves the launcher class by name rather than naming MainMenu, so the cast below fails
		// if the manifest names another activity.
		Class<? extends Activity> start = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		return (MainMenu) Robolectric.buildActivity(start, launch).setup().get();
	}
	
	private static void click(Activity activity, String text) {
		ArrayList<View> found = new ArrayList<View>();
		// Searches the whole content view by visible text; get(0) throws if no view carries that
		// text.
		activity.findViewById(android.R.id.content).findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
		found.get(0).performClick();
	}
	
	/** Clicks the menu button with that word, checks the click sound, and returns the intent it started. */
	private static Intent clickOnMenu(String text) throws Exception {
		MainMenu menu = startApp();
		click(menu, text);
		// The first playback of the click must run at rate 1, the normal speed, and the delta of 0
		// demands an exact match.
		assertEquals(1f, sounds().getResourcePlaybacks(R.raw.click).get(0).rate, 0);
		return shadowOf(menu).getNextStartedActivity();
	}
	
	@Test
	public void mainMenuOpensWithItsBanner() throws Exception {
		assertTrue(bannerLoaded(startApp(), R.id.menuAd));
		assertNull(ShadowToast.getLatestToast());
	}
	
	@Test
	public void recordButtonOpensRecord() throws Exception {
		assertEquals(Record.class.getName(), clickOnMenu("Record").getComponent().getClassName());
	}
	
	@Test
	public void whatIsThisButtonOpensWhatIsThis() throws Exception {
		assertEquals(WhatIsThis.class.getName(), clickOnMenu("What Is This?").getComponent().getClassName());
	}
	
	@Test
	public void examplesButtonOpensExamples() throws Exception {
		assertEquals(Examples.class.getName(), clickOnMenu("Examples").getComponent().getClassName());
	}
	
	@Test
	public void moreAppsButtonSearchesTheMarket() throws Exception {
		Intent intent = clickOnMenu("More Apps");
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(Uri.parse("market://search?q=pub:\"Example App Studio\""), intent.getData());
	}
	
	@Test
	public void recordOpensWithItsBannerAndInterstitial() {
		Record record = Robolectric.buildActivity(Record.class).setup().get();
		assertTrue(bannerLoaded(record, R.id.recordAd));
		// The stub's isLoaded turns true only when its posted load has run on the main looper, so
		// this also checks that setup let that runnable run.
		assertTrue(((InterstitialAd) ReflectionHelpers.getField(record, "interstitial")).isLoaded());
	}
	
	@Test
	public void scratchSpinsTheRecordTenTurnsAndPlaysEachScratchSound() {
		View button = Robolectric.buildActivity(Record.class).setup().get().findViewById(R.id.btnRecord);
		for(int i = 0; i < 60; i++)
			button.performClick();
		Animation spin = button.getAnimation();
		assertEquals(1000, spin.getDuration());
		// mToDegrees is the animation's private end angle, and -3600 is ten full turns the
		// negative way (10 × -360).
		assertEquals(-3600f, (Float) ReflectionHelpers.getField(spin, "mToDegrees"), 0);
		int played = 0;
		for(int sound : new int[] { R.raw.scratch1, R.raw.scratch2, R.raw.scratch3 }) {
			assertTrue(sounds().wasResourcePlayed(sound));
			played += sounds().getResourcePlaybacks(sound).size();
		}
		// Each click plays one scratch, so 60 clicks give 60 playbacks across the three sounds,
		// however they are split.
		assertEquals(60, played);
	}
	
	@Test
	public void whatIsThisOpensWithItsBanner() {
		assertTrue(bannerLoaded(Robolectric.buildActivity(WhatIsThis.class).setup().get(), R.id.whatIsThisAd));
	}
	
	@Test
	public void examplesOpensWithItsBannerAndShowsItsInterstitial() {
		assertTrue(bannerLoaded(Robolectric.buildActivity(Examples.class).setup().get(), R.id.examplesAd));
		// Exactly one stub dialog, the interstitial, appears while Examples is set up.
		assertEquals(1, ShadowDialog.getShownDialogs().size());
	}
	
	@Test
	public void interstitialShowsOnEveryThirdScratchOrOnTheNextOnceReloaded() {
		View button = Robolectric.buildActivity(Record.class).setup().get().findViewById(R.id.btnRecord);
		int[] shown = new int[7];
		for(int i = 0; i < shown.length; i++) {
			button.performClick();
			// Runs the stub's posted loadAd, so a reload started by one click finishes before the
			// next click.
			shadowOf(Looper.getMainLooper()).idle();
			shown[i] = ShadowDialog.getShownDialogs().size();
		}
		// The third shows the loaded ad; the sixth finds it used up and reloads, the seventh shows it.
		assertArrayEquals(new int[] { 0, 0, 1, 1, 1, 1, 2 }, shown);
	}
	
	@Test
	public void errorShowsTheToastAndSkipsTheRestOfTheStep() throws Exception {
		MainMenu menu = startApp();
		// With the pool null, playSound throws a NullPointerException as soon as the click sound
		// plays.
		ReflectionHelpers.setStaticField(SoundManager.class, "soundPool", null);
		click(menu, "Record");
		assertEquals(MainMenu.errorText, ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(menu).getNextStartedActivity());
	}
}

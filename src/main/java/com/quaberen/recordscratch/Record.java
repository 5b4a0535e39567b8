/*
 * Record-scratch screen. Each tap on the record button spins it ten turns, plays one of three
 * scratch sounds chosen at random, and counts toward an interstitial on every third tap. onCreate
 * prepares the sounds, the banner and the first interstitial that scratchRecord relies on.
 */
package com.quaberen.recordscratch;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Record extends Activity {
	
	public static final String errorText = "An error occurred - Submitted!";
	
	private static final float ROTATE_FROM = 0.0f;
	/**
	 * A negative angle turns counterclockwise: -10 × 360 = -3600 degrees, ten full turns in the
	 * one-second animation.
	 */
	private static final float ROTATE_TO = -10.0f * 360.0f;
	
	private AdView adView;
	private AdRequest bannerAdRequest, interstitialAdRequest;
	private InterstitialAd interstitial;
	/**
	 * Counts taps since the last interstitial attempt; it goes back to 0 on the third tap, or to 2
	 * when the ad was not ready.
	 */
	private int interstitialCounter = 0;
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.record);
        
        try {		
    		SoundManager.getInstance();
    		SoundManager.initSounds(this);
    		SoundManager.loadSounds();
    		adView = (AdView) this.findViewById(R.id.recordAd);
    		bannerAdRequest = new AdRequest.Builder().build();
            adView.loadAd(bannerAdRequest);
            interstitial = new InterstitialAd(this);
            interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
            interstitialAdRequest = new AdRequest.Builder().build();
            interstitial.loadAd(interstitialAdRequest);
        } catch (Exception e) {
            Toast.makeText(getApplicationContext(), errorText, Toast.LENGTH_LONG).show();
        }
    }
    
	public void scratchRecord(View view) {
        try {
        	Button recordButton = (Button) findViewById(R.id.btnRecord);
	        // The pivot is at 0.5 of the button's own width and height, so it spins about its
	        // center.
	        RotateAnimation r = new RotateAnimation(ROTATE_FROM, ROTATE_TO, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
	        r.setDuration(1000);
	        r.setRepeatCount(0);
	        recordButton.startAnimation(r);
	        
			// Math.random() is in [0, 1), so the product is in [0, 3) and the cast truncates it;
			// for example, 0.7 gives 2.1, then 2, which picks sound 4.
			int scratchSoundValue = (int)(Math.random() * 3);
			
			switch(scratchSoundValue)
			{
				case 0:
					SoundManager.playSound(2, 1);
					break;
				case 1:
					SoundManager.playSound(3, 1);
					break;
				case 2:
					SoundManager.playSound(4, 1);
					break;
			}
			
			// Show an interstitial every third scratch; if it isn't loaded yet, reload and retry on the next scratch
			interstitialCounter++;
			if(interstitialCounter >= 3)
			{
				interstitialCounter = 0;
				if(interstitial.isLoaded())
					interstitial.show();
				else
				{
					interstitial.loadAd(interstitialAdRequest);
					// Taps 1 and 2 raise the count to 1 and 2; tap 3 reaches 3 and resets it to 0.
					// If the ad was not loaded, setting 2 makes tap 4 reach 3 again.
					interstitialCounter = 2;
				}
			}
        } catch (Exception e) {
            Toast.makeText(getApplicationContext(), errorText, Toast.LENGTH_LONG).show();
        }
	}
}

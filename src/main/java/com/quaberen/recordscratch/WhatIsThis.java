/*
 * Information screen that loads the shared sounds through SoundManager and requests the banner ad
 * in its layout when it is created. If any step throws, the remaining steps are skipped and a long
 * toast with errorText appears instead.
 */
package com.quaberen.recordscratch;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class WhatIsThis extends Activity {
	
	public static final String errorText = "An error occurred - Submitted!";
	
	private AdView adView;
	private AdRequest bannerAdRequest;
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.whatisthis);
        
        try {
    		SoundManager.getInstance();
    		SoundManager.initSounds(this);
    		SoundManager.loadSounds();
    		adView = (AdView) this.findViewById(R.id.whatIsThisAd);
    	    bannerAdRequest = new AdRequest.Builder().build();
            adView.loadAd(bannerAdRequest);
        } catch (Exception e) {
            Toast.makeText(getApplicationContext(), errorText, Toast.LENGTH_LONG).show();
        }
    }
}

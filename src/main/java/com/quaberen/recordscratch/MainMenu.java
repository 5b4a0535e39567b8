/*
 * Main menu screen. onCreate loads the shared sounds and a banner ad. Each of four button handlers
 * plays sound 1 and then leaves: three start another screen of the app, and one opens an app store
 * search. onCreate and every handler catch any exception and show the same long toast instead of
 * crashing.
 */
package com.quaberen.recordscratch;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class MainMenu extends Activity {
	
	public static final String errorText = "An error occurred - Submitted!";
	
	private AdView adView;
	private AdRequest bannerAdRequest;
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mainmenu);
        
        try {
    		SoundManager.getInstance();
    		SoundManager.initSounds(this);
    		SoundManager.loadSounds();
    		adView = (AdView) this.findViewById(R.id.menuAd);
    	    bannerAdRequest = new AdRequest.Builder().build();
            adView.loadAd(bannerAdRequest);
        } catch (Exception e) {
            Toast.makeText(getApplicationContext(), errorText, Toast.LENGTH_LONG).show();
        }
    }
    
	/**
	 * Public with a single View parameter, the form Android requires for a method named in a
	 * layout onClick attribute; the other three handlers share this shape.
	 */
	public void startRecord(View view) {
        try {
        	// If playSound throws, the catch skips startActivity, so the screen does not open.
        	SoundManager.playSound(1, 1);
        	Intent newIntent = new Intent(MainMenu.this, Record.class);
        	startActivity(newIntent);
        } catch (Exception e) {
            Toast.makeText(getApplicationContext(), errorText, Toast.LENGTH_LONG).show();
        }
	}
	
	public void startWhatIsThis(View view) { 
        try {
        	SoundManager.playSound(1, 1);
        	Intent newIntent = new Intent(MainMenu.this, WhatIsThis.class);
        	startActivity(newIntent);
        } catch (Exception e) {
            Toast.makeText(getApplicationContext(), errorText, Toast.LENGTH_LONG).show();
        }
	}
	
	public void startExamples(View view) {
        try {
        	SoundManager.playSound(1, 1);
        	Intent newIntent = new Intent(MainMenu.this, Examples.class);
        	startActivity(newIntent);
        } catch (Exception e) {
            Toast.makeText(getApplicationContext(), errorText, Toast.LENGTH_LONG).show();
        }
	}
	
	public void startMoreApps(View view) {
        try {
        	SoundManager.playSound(1, 1);
        	// The market scheme needs an installed app store; without one, startActivity throws
        	// ActivityNotFoundException, which lands in the catch and shows the toast.
        	Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:\"Example App Studio\""));
        	startActivity(browserIntent);
        } catch (Exception e) {
            Toast.makeText(getApplicationContext(), errorText, Toast.LENGTH_LONG).show();
        }
	}
}

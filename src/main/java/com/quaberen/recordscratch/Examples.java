/*
 * Shows the examples screen, loads the shared sounds through SoundManager, requests the banner ad
 * in the layout and shows a full-screen interstitial as soon as one finishes loading. If any setup
 * step throws, the remaining steps are skipped and a long toast appears instead.
 */
package com.quaberen.recordscratch;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Examples extends Activity {
	
	public static final String errorText = "An error occurred - Submitted!";
	
	private AdView adView;
	private AdRequest bannerAdRequest, interstitialAdRequest;
	private InterstitialAd interstitial;
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.examples);
        
        // One try block covers every step, so if the interstitial or sound setup throws, the
        // banner below is never requested.
        try {
            interstitial = new InterstitialAd(this);
            interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
            interstitialAdRequest = new AdRequest.Builder().build();
            interstitial.loadAd(interstitialAdRequest);
            
    		SoundManager.getInstance();
    		SoundManager.initSounds(this);
    		SoundManager.loadSounds();
    		adView = (AdView) this.findViewById(R.id.examplesAd);
    	    bannerAdRequest = new AdRequest.Builder().build();
            adView.loadAd(bannerAdRequest);
            // The ad is shown from onAdLoaded, so the interstitial appears without any user
            // action.
            interstitial.setAdListener(new AdListener() {
            	@Override
            	public void onAdLoaded() {
            		interstitial.show();
            	}
            });
        } catch (Exception e) {
            Toast.makeText(getApplicationContext(), errorText, Toast.LENGTH_LONG).show();
        }
    }
}

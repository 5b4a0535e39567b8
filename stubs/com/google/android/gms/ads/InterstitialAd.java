// Stand-in for the ads SDK's interstitial: loadAd makes it ready on the next pass of the main
// looper and tells the listener, show() puts up a plain dialog in place of an ad and uses it up
// until the next loadAd.
package com.google.android.gms.ads;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
	
	private final Context context;
	private boolean loaded;
	private AdListener listener;
	
	public InterstitialAd(Context context) {
		this.context = context;
	}
	
	public void setAdUnitId(String adUnitId) {
	}
	
	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}
	
	/**
	 * Always succeeds on the next looper pass, while the SDK's load can fail and report the
	 * failure to the listener.
	 */
	public void loadAd(AdRequest request) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				loaded = true;
				if(listener != null)
					listener.onAdLoaded();
			}
		});
	}
	
	public boolean isLoaded() {
		return loaded;
	}
	
	public void show() {
		if(loaded)
			new AlertDialog.Builder(context).setMessage("Ad").show();
		loaded = false;
	}
}

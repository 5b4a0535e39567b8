// Stand-in for the ads SDK's interstitial: loadAd makes it ready at once, show() puts up a plain
// dialog in place of an ad and uses it up until the next loadAd.
package com.google.android.gms.ads;

import android.app.AlertDialog;
import android.content.Context;

public class InterstitialAd {
	
	private final Context context;
	private boolean loaded;
	
	public InterstitialAd(Context context) {
		this.context = context;
	}
	
	public void setAdUnitId(String adUnitId) {
	}
	
	public void loadAd(AdRequest request) {
		loaded = true;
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

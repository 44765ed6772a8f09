/*
 * Shows a splash layout for 3000 ms while an interstitial ad loads, then moves on to Share_Class.
 * If the ad has loaded by then, it is shown and its close listener opens Share_Class; otherwise
 * Share_Class opens at once. On both paths the splash activity finishes, so back does not return
 * to it.
 */
package com.elviza.mehndi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class Splash extends Activity {

	int splashtime = 3000;
	public InterstitialAd interstitialAd;
	  
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);
        
     // Load Interstitial Ad
        InterstitialAdmob();
        // interstitialAd is null until InterstitialAdmob runs, so that call must come first.
        interstitialAd.setAdListener(new AdListener() {
        	@Override
        	public void onAdClosed() {
        		Intent in = new Intent(getApplicationContext(), Share_Class.class);
    		    startActivity(in);
    		    finish();
    			super.onAdClosed();
        	}
		});
        
        // The ad is checked only once when this timer fires; an ad that finishes loading later is
        // never shown.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
            	if (interstitialAd.isLoaded()) {
            		interstitialAd.show();
            	} else {
				Intent in = new Intent(getApplicationContext(), Share_Class.class);
			    startActivity(in);
			    finish();
            	}
			}
        }, splashtime);
    }
    
  // Admob interstitial Ads for full-screen
    public void InterstitialAdmob() {
    	interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		AdRequest adRequest = new AdRequest.Builder()
		.build();
		interstitialAd.loadAd(adRequest);
    }
}

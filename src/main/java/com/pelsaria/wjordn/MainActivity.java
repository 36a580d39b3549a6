/*
 * One screen that vibrates once on launch, loads a sound clip, overlays a bottom banner ad from
 * Google Mobile Ads and loads and shows an interstitial ad. A button toggles playback of the clip.
 * Each toggle swaps the button image and loads and shows the interstitial again. The shared
 * mp_toot player is replaced on each restart, so the listener and exit act on whichever player is
 * current.
 */
package com.pelsaria.wjordn;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends Activity {
	private ImageButton pressButton;
	private MediaPlayer mp_toot;
	InterstitialAd interstitial;
	AdRequest adReq;
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		Vibrator myVib = (Vibrator) this.getSystemService(VIBRATOR_SERVICE);
		myVib.vibrate(500);
		
		mp_toot = MediaPlayer.create(this, R.raw.pal); 
		
        RelativeLayout rlayout = new RelativeLayout(this); 
        // Full-parent height plus BOTTOM gravity keeps the banner at the bottom edge of the
        // screen.
        RelativeLayout.LayoutParams rparams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.FILL_PARENT);        

        AdView adView = new AdView(this); 
        rlayout.setGravity(Gravity.BOTTOM); 
        
        adView.setAdSize(AdSize.SMART_BANNER);
        adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        rlayout.addView(adView);
        AdRequest adRequest = new AdRequest.Builder()
		.build();
        adView.loadAd(adRequest); 
        // addContentView lays the ad layout over the activity_main content instead of replacing
        // it.
        getWindow().addContentView(rlayout, rparams);
        
        // Create an ad.
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId("ca-app-pub-0000000000000000/1111111111");
       adReq = new AdRequest.Builder()
        .build();

        // Begin loading your interstitial.
        interstitial.loadAd(adReq);
        interstitial.show(); 
        pressButton = findViewById(R.id.button);
        pressButton.setOnClickListener(new SoundOnOffListener());
	}
	
	public void playg(View view) {
		String wsite = "https://play.google.com/store/apps/details?id=com.pelsaria.polwifi";
	    Uri uri = Uri.parse(wsite); 
	    Intent mIntent = new Intent(Intent.ACTION_VIEW, uri); 
	    startActivity(mIntent);
	}
	
	/**
	 * Opening the home screen sends this activity to the background without finishing it, then
	 * silences the clip.
	 */
	public void exit(View view) {
		Intent startMain = new Intent(Intent.ACTION_MAIN);
    	startMain.addCategory(Intent.CATEGORY_HOME);
    	startActivity(startMain);
    	mp_toot.stop();
	}
	
	private class SoundOnOffListener implements View.OnClickListener {

		@Override
		public void onClick(View v) {        	
        	// A stopped MediaPlayer can't start again without being prepared, so the restart
        	// branch releases the old player and creates a fresh one before start.
        	if(mp_toot.isPlaying()) {        		
        		mp_toot.stop();
        		
        		
        		interstitial.loadAd(adReq);
        		interstitial.show();
        		
        		pressButton.setImageResource(R.drawable.sector10);
        	} else 
        	{
        		mp_toot.release();
        		mp_toot = MediaPlayer.create(MainActivity.this, R.raw.pal);        		
        		pressButton.setImageResource(R.drawable.sector1);
        		mp_toot.start();
        		interstitial.loadAd(adReq);
        		interstitial.show();
        		
        	}
			}
	
	}

}

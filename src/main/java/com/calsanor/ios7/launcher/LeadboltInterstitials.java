/*
 * Loads an interstitial ad through the SDK's controller when the activity starts, and destroys it
 * in onDestroy before the superclass teardown.
 */
package com.calsanor.ios7.launcher;

import android.app.Activity;
import android.os.Bundle;

import com.adsdk.AdController;

public class LeadboltInterstitials extends Activity {
	/**
	 * Created in onCreate, so onDestroy relies on it being set.
	 */
	private  AdController myController;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        myController = new AdController(this, "YOUR_SECTION_ID");
        myController.loadAd();

    }
    @Override
    public void onDestroy() {
    	myController.destroyAd();
        super.onDestroy();
    }
}

/*
 * Stand-in for the Google AdMob SDK (com.google.ads), which no registry serves: a plain view that
 * shows no ad. There is no ad server here, so loadAd tells the listener that no ad was received.
 */
package com.google.ads;

import android.app.Activity;
import android.util.Log;
import android.widget.LinearLayout;

public class AdView extends LinearLayout implements Ad {

	private AdListener adListener;

	public AdView(Activity activity, AdSize adSize, String adUnitId) {
		super(activity);
	}

	public void setAdListener(AdListener adListener) {
		this.adListener = adListener;
	}

	public void loadAd(AdRequest request) {
		Log.i("AdStub", "AdView.loadAd");
		if (adListener != null) {
			// Called before loadAd returns; AdMob reports asynchronously.
			adListener.onFailedToReceiveAd(this, AdRequest.ErrorCode.NO_FILL);
		}
	}
}

/* Stand-in for the AppLovin ad SDK (com.applovin.adview), which no registry serves: shows no ad, logs each call. */
package com.applovin.adview;

import android.app.Activity;
import android.util.Log;

public class AppLovinInterstitialAd {

	public static void show(Activity activity) {
		Log.i("AdStub", "AppLovinInterstitialAd.show");
	}
}

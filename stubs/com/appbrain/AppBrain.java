/* Stand-in for the AppBrain ad SDK (com.appbrain), which no registry serves: shows no ad, logs each call. */
package com.appbrain;

import android.content.Context;
import android.util.Log;

public class AppBrain {

	private static final AppBrain ads = new AppBrain();

	public static void initApp(Context context) {
		Log.i("AdStub", "AppBrain.initApp");
	}

	public static AppBrain getAds() {
		return ads;
	}

	public void showInterstitial(Context context) {
		Log.i("AdStub", "AppBrain.showInterstitial");
	}
}

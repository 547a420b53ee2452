/* Stand-in for the iinmobi ad SDK (com.iinmobi.adsdk), which no registry serves: shows no ad, logs each call. */
package com.iinmobi.adsdk;

import android.app.Activity;
import android.util.Log;
import android.view.MotionEvent;

public class AdSdk {

	private static final AdSdk instance = new AdSdk();

	public static AdSdk getInstance() {
		return instance;
	}

	public void activityStart(Activity activity) {
		Log.i("AdStub", "AdSdk.activityStart");
	}

	public void activityStop(Activity activity) {
		Log.i("AdStub", "AdSdk.activityStop");
	}

	/** No ad is on screen, so no touch is consumed. */
	public boolean onTouchEvent(MotionEvent event) {
		Log.i("AdStub", "AdSdk.onTouchEvent");
		return false;
	}
}

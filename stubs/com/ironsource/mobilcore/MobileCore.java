/* Stand-in for the MobileCore ad SDK (com.ironsource.mobilcore), which no registry serves: shows no ad, logs each call. */
package com.ironsource.mobilcore;

import android.app.Activity;
import android.util.Log;

public class MobileCore {

	public enum LOG_TYPE {
		PRODUCTION
	}

	public static void init(Activity activity, String devHash, LOG_TYPE logType) {
		Log.i("AdStub", "MobileCore.init");
	}

	public static void showOfferWall(Activity activity, Object listener) {
		Log.i("AdStub", "MobileCore.showOfferWall");
	}
}

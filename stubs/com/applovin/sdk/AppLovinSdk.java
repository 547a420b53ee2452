/* Stand-in for the AppLovin ad SDK (com.applovin.sdk), which no registry serves: shows no ad, logs each call. */
package com.applovin.sdk;

import android.content.Context;
import android.util.Log;

public class AppLovinSdk {

	public static void initializeSdk(Context context) {
		Log.i("AdStub", "AppLovinSdk.initializeSdk");
	}
}

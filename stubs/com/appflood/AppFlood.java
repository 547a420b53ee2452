/* Stand-in for the AppFlood ad SDK (com.appflood), which no registry serves: shows no ad, logs each call. */
package com.appflood;

import android.content.Context;
import android.util.Log;

public class AppFlood {

	public static void initialize(Context context, String appKey, String secretKey, int adTypes) {
		Log.i("AdStub", "AppFlood.initialize");
	}

	public static void showFullScreen(Context context) {
		Log.i("AdStub", "AppFlood.showFullScreen");
	}

	public static void showList(Context context, int listType) {
		Log.i("AdStub", "AppFlood.showList");
	}
}

/* Stand-in for the Leadbolt ad SDK (com.adsdk), which no registry serves: shows no ad, logs each call. */
package com.adsdk;

import android.app.Activity;
import android.util.Log;

public class AdController {

	public AdController(Activity activity, String sectionId) {
		Log.i("AdStub", "AdController " + sectionId);
	}

	public void loadAd() {
		Log.i("AdStub", "AdController.loadAd");
	}

	public void destroyAd() {
		Log.i("AdStub", "AdController.destroyAd");
	}
}

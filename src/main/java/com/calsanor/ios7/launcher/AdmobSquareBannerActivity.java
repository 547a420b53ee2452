/*
 * Shows a medium-rectangle banner ad with a close button and covers it with a loading dialog.
 * onCreate adds an AdView to the layout, registers this activity as its listener and requests an
 * ad. It then shows the dialog, which is dismissed by onReceiveAd and also by a background thread
 * after four seconds. The other listener callbacks only log. Tapping the image finishes the
 * activity.
 */
package com.calsanor.ios7.launcher;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

public class AdmobSquareBannerActivity extends Activity implements AdListener {
	
	/**
	 * Shared by onCreate, onReceiveAd and runDialog. Each show replaces it, so a dismiss reaches
	 * only the latest dialog.
	 */
	ProgressDialog progress ;
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.admob_banner_advert);
        
        LinearLayout layout = (LinearLayout)findViewById(R.id.linearLayout);
        // Create the adView.
        AdView adView = new AdView(this, AdSize.IAB_MRECT, "YOUR_ADMOB_PUBLISHER_ID"); 
        // Set before loadAd so every callback for this request reaches the methods below.
        adView.setAdListener(this);
        
        // Add the adView to it.
        layout.addView(adView);
        // Initiate a generic request.
        AdRequest request = new AdRequest();
        adView.setGravity(Gravity.CENTER);
        // Load the request into the adView.
        adView.loadAd(request);
        
        progress = ProgressDialog.show(this, "", "Loading, Please Wait....");
        new Thread(new Runnable() {
        	public void run() {
        		try {
					// 4000 ms is 4 seconds. This dismissal also covers the case where no ad
					// arrives.
					Thread.sleep(4000);
					progress.dismiss();
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
        	}
        }).start();
        
        final ImageView btn = (ImageView)findViewById(R.id.button_admob);
        btn.setOnClickListener(new View.OnClickListener() {
			

			public void onClick(View v) {
				AdmobSquareBannerActivity.this.finish();
			}
		});
    }

		@Override
		public void onDismissScreen(Ad arg0) {
			 Log.d("MY_LOG","onDismissScreen");
		}

		@Override
		public void onLeaveApplication(Ad arg0) {
			 Log.d("MY_LOG","onLeaveApplication");
		}

		@Override
		public void onPresentScreen(Ad arg0) {
			  Log.d("MY_LOG","onPresentScreen");
		}

		@Override
		public void onReceiveAd(Ad arg0) {
			  Log.d("MY_LOG", "Did Receive Ad");
			  // The dialog may already be gone here if the four-second thread ran first.
			  progress.dismiss();
		}

		@Override
		public void onFailedToReceiveAd(Ad arg0, AdRequest.ErrorCode arg1) {
		    // The dialog is left for the timed thread to dismiss.
		    Log.d("MY_LOG", "failed to receive ad (" + arg1 + ")");
		}
		
		/**
		 * Does the same as onCreate's dialog code but with a given delay. For example, 3 seconds
		 * gives a 3000 ms sleep.
		 */
		private void runDialog(final int timeInSeconds)
		{
		 	progress = ProgressDialog.show(this, "", "Loading, Please Wait....");
	        new Thread(new Runnable() {
	        	public void run() {
	        		try {
						Thread.sleep((timeInSeconds * 1000));
						progress.dismiss();
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
	        	}
	        }).start();
		}
		
		

}

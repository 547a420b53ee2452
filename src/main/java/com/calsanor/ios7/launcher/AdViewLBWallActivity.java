/*
 * Shows an ad wall page in a WebView and closes itself once the user leaves it or the first load
 * fails. onCreate loads the page behind a progress dialog. The WebViewClient keeps http(s) links
 * inside the WebView, hands any other scheme to an external app and finishes, and dismisses the
 * dialog when a page finishes. The initialLoadFinished flag decides whether a load error closes
 * the activity.
 */
package com.calsanor.ios7.launcher;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

public class AdViewLBWallActivity extends Activity {

	private ProgressDialog progress;
	/**
	 * Set only in onPageFinished and never reset, so once true it stays true for the activity's
	 * life.
	 */
	private boolean initialLoadFinished = false;
	
	protected static final String TAG = "AdViewLBWall";
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.leadbolt_app_wall);
		WebView adWebView = (WebView) findViewById(R.id.adWebView);
		adWebView.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// Returning true stops the WebView from loading the URL, which is what the
				// non-http branch needs.
				boolean handled = true;
				Log.d(TAG, "URL: " + url);
				if ( url.startsWith("http")) {
					//The WebView loads http(s) URLs itself; other schemes go to an external app.
					handled = false;
				}else{
					// Any exception from parsing or starting the intent is caught, for example
					// when no app handles the scheme. Both paths finish, so the wall closes
					// whether or not the link opened.
					try {
						Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
						AdViewLBWallActivity.this.startActivity(intent);
						finish();
					}catch (Exception ex) {
						ex.printStackTrace();
						Toast.makeText(AdViewLBWallActivity.this, "Not supported on your device.", 1000).show();
						finish();
					}
				}
				
				
				return handled;
			}
			
			@Override
			public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
				Log.i(TAG, "WebView failed to load. Error code:" +  errorCode);
				 // Only a failure before this wall's first page has finished closes it; later
				 // failures leave it open.
				 if (!initialLoadFinished) {
					 // Hidden before finishing so the WebView's error page is not shown while the
					 // activity closes.
					 view.setVisibility(View.INVISIBLE);
					 hideProgress();
					 super.onReceivedError(view, errorCode, description, failingUrl);
					 finish();
				 }
				
			}
			
			@Override
			public void onPageFinished(WebView view, String url) {
				Log.d(TAG, "WebView onPageFinished");
				//Dismiss Progress
				hideProgress();
				initialLoadFinished = true;
			}
		});
		
		String url = "http://ad.leadboltads.net/show_app_wall?section_id=YOUR_APP_WALL_SECTION_ID";
		
		
		adWebView.getSettings().setJavaScriptEnabled(true);
		// The argument is a percentage, so 1 asks for the smallest starting zoom.
		adWebView.setInitialScale(1);
		adWebView.setBackgroundColor(Color.TRANSPARENT);
		adWebView.loadUrl(url);
		// loadUrl returns at once, so the client's callbacks run later on the UI thread and can
		// dismiss this dialog.
		showProgress();

	}
	
	private void showProgress() {
		// Created on first use and reused by later calls.
		if (progress == null) {
			progress = new ProgressDialog(this);
			progress.setMessage("Loading...");
		}
		
		progress.show();
	}
	
	private void hideProgress() {
		// The guard lets onPageFinished, onReceivedError and onPause all call this, in any order
		// and more than once.
		if (progress !=null && progress.isShowing()) {
			progress.dismiss();
		}
	}
	
	@Override
	public void onPause() {
		super.onPause();
		hideProgress();
	}
	
	

}

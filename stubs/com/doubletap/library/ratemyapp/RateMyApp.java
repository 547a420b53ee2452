/*
 * Stand-in for the outside library com.doubletap.library.ratemyapp, which no registry serves: a
 * small working replacement written from its one caller. It counts launches and, after enough
 * days and launches, asks the user to rate the app on the market.
 */
package com.doubletap.library.ratemyapp;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.Uri;
import android.widget.TextView;

public class RateMyApp {

	private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

	private final Activity activity;
	private final String title;
	private final int daysUntilPrompt;
	private final int launchesUntilPrompt;
	private final SharedPreferences preferences;
	private int textColor;
	private float textSize;
	private Typeface fontStyle;
	private String message;

	public RateMyApp(Activity activity, String title, int daysUntilPrompt, int launchesUntilPrompt) {
		this.activity = activity;
		this.title = title;
		this.daysUntilPrompt = daysUntilPrompt;
		this.launchesUntilPrompt = launchesUntilPrompt;
		preferences = activity.getSharedPreferences("ratemyapp", Activity.MODE_PRIVATE);
	}

	public void setTextColor(int color) {
		textColor = color;
	}

	public void setTextSize(float size) {
		textSize = size;
	}

	public void setFontStyle(Typeface font) {
		fontStyle = font;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	/** Counts this launch and asks for a rating once both thresholds are reached. */
	public void start() {
		if (preferences.getBoolean("dont_ask_again", false)) {
			return;
		}
		long now = System.currentTimeMillis();
		long firstLaunch = preferences.getLong("first_launch", now);
		int launches = preferences.getInt("launch_count", 0) + 1;
		preferences.edit().putLong("first_launch", firstLaunch).putInt("launch_count", launches)
				.commit();

		if (launches >= launchesUntilPrompt && now - firstLaunch >= daysUntilPrompt * DAY_MILLIS) {
			showRateDialog();
		}
	}

	private void showRateDialog() {
		TextView text = new TextView(activity);
		text.setText(message);
		text.setTextColor(textColor);
		text.setTextSize(textSize);
		text.setTypeface(fontStyle);
		text.setPadding(10, 10, 10, 10);

		new AlertDialog.Builder(activity).setTitle(title).setView(text)
				.setPositiveButton("Rate", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri
								.parse("market://details?id=" + activity.getPackageName())));
						dontAskAgain();
					}
				}).setNeutralButton("Later", null)
				.setNegativeButton("No, thanks", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dontAskAgain();
					}
				}).show();
	}

	private void dontAskAgain() {
		preferences.edit().putBoolean("dont_ask_again", true).commit();
	}
}

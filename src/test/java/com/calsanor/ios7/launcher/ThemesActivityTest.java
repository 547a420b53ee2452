/*
 * Checks the round trip between ThemesActivity and the home screen: CATEGORY preselects the
 * gallery, applying stores SELECTED_BACKGROUND and starts the home screen again, and the new home
 * screen draws mImageIds at that index.
 */
package com.calsanor.ios7.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Gallery;

import com.calsanor.ios7.launcher.datamodel.DataModelManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ThemesActivityTest {

	@Test
	public void appliedBackgroundIsStoredAndShownByTheNewHomeScreen() throws Exception {
		DataModelManager.getInstance().getAppsMap().clear();
		SharedPreferences preferences = RuntimeEnvironment.getApplication().getSharedPreferences(
				"Share", Context.MODE_PRIVATE);
		// Writes CATEGORY the way the home screen does on pause, so the gallery must open at
		// position 1.
		preferences.edit().putInt("CATEGORY", 1).commit();

		Activity themes = Robolectric.buildActivity(ThemesActivity.class).setup().get();
		Gallery gallery = (Gallery) themes.findViewById(R.id.gallery);
		assertEquals(1, gallery.getSelectedItemPosition());

		// Position 4 is the last of the five backgrounds.
		gallery.setSelection(4);
		themes.findViewById(R.id.btnTheme).performClick();
		assertEquals(4, preferences.getInt("SELECTED_BACKGROUND", -1));
		assertTrue(themes.isFinishing());
		Intent home = shadowOf(themes).getNextStartedActivity();
		assertEquals(iPhonePagesActivity.class.getName(), home.getComponent().getClassName());

		Activity activity = StartLauncher.startHomeScreen().get();
		assertEquals(ThemesActivity.mImageIds[4], shadowOf(
				activity.findViewById(R.id.main_menu_layout).getBackground()).getCreatedFromResId());
	}
}

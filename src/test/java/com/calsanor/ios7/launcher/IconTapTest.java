/*
 * Tests what tapping home-screen and dock icons starts, with one installed app, com.andnotes,
 * whose launcher activity is registered in the shadow package manager. setUp clears the shared
 * apps map, installs that app, starts the home screen and clears the log, so each test counts only
 * its own AdStub entries. iconView finds an icon's view through DataModelManager.getPageView, and
 * next pops the latest intent the activity started.
 */
package com.calsanor.ios7.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;

import com.calsanor.ios7.launcher.datamodel.ClickActions;
import com.calsanor.ios7.launcher.datamodel.DataModelManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class IconTapTest {

	private Activity activity;

	@Before
	public void setUp() throws Exception {
		DataModelManager.getInstance().getAppsMap().clear();
		HomeScreenTest.install("com.andnotes", "And Notes", "1.0", 0);
		ComponentName main = new ComponentName("com.andnotes", "com.andnotes.Main");
		IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
		filter.addCategory(Intent.CATEGORY_LAUNCHER);
		ShadowPackageManager packageManager = shadowOf(RuntimeEnvironment.getApplication()
				.getPackageManager());
		packageManager.addActivityIfNotPresent(main);
		// The MAIN and LAUNCHER filter lets the package manager build a launch intent for
		// com.andnotes.Main, which the tap then starts.
		packageManager.addIntentFilterForActivity(main, filter);
		activity = StartLauncher.startHomeScreen().get();
		ShadowLog.clear();
	}

	/** The view of the icon at this page, row and column (all from 1), as the pager shows it. */
	static View iconView(int page, int row, int column) {
		ViewGroup pageView = DataModelManager.getInstance().getPageView(page);
		// A page view holds one group per row and each row one view per icon, so the 1-based row
		// and column become 0-based child indexes. The page must already have been built by the
		// pager, which is why one test moves the pager before it uses page 3.
		return ((ViewGroup) pageView.getChildAt(row - 1)).getChildAt(column - 1);
	}

	private Intent next() {
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void tappingAnInstalledAppStartsItsLaunchIntent() {
		((android.support.v4.view.ViewPager) activity.findViewById(R.id.pager)).setCurrentItem(2);
		// Page 3, row 1, column 3 holds the installed app, placed after the built-in icons.
		iconView(3, 1, 3).performClick();
		assertEquals("com.andnotes.Main", next().getComponent().getClassName());
	}

	@Test
	public void tappingBuiltInIconsRunsTheirActions() {
		// Each tap is checked through the next started intent, except the last, which only shows
		// the offer wall and starts nothing.
		iconView(1, 4, 1).performClick(); // Settings
		assertEquals(Settings.ACTION_SETTINGS, next().getAction());
		iconView(2, 1, 1).performClick(); // Contacts
		assertEquals(Intent.ACTION_PICK, next().getAction());
		iconView(2, 1, 2).performClick(); // iThemes
		assertEquals(ThemesActivity.class.getName(), next().getComponent().getClassName());
		iconView(2, 2, 4).performClick(); // Siri
		assertEquals(AdViewLBWallActivity.class.getName(), next().getComponent().getClassName());
		iconView(1, 3, 2).performClick(); // Reminders
		assertEquals(AdmobSquareBannerActivity.class.getName(), next().getComponent()
				.getClassName());
		iconView(2, 3, 4).performClick(); // Mozilla
		assertTrue(HomeScreenTest.logged("MobileCore.showOfferWall"));
	}

	@Test
	public void unknownNullOrFailingActionsFallBackToTheAppBrainInterstitial() {
		// An unknown package name and a null name each add exactly one log entry through the
		// fallback.
		ClickActions.getInstance().takeClickActionForApp("com.no.such.app");
		assertEquals(1, ShadowLog.getLogsForTag("AdStub").size());
		ClickActions.getInstance().takeClickActionForApp(null);
		assertEquals(2, ShadowLog.getLogsForTag("AdStub").size());
		// With no camera app, starting the capture intent throws.
		shadowOf(activity.getApplication()).checkActivities(true);
		// CAMERA is a built-in action name, not a package; when its intent fails, it takes the
		// same fallback as an unknown name.
		ClickActions.getInstance().takeClickActionForApp("CAMERA");
		assertEquals(3, ShadowLog.getLogsForTag("AdStub").size());
		// All three entries are the same interstitial call, so the counts above are three
		// fallbacks and no other ad calls.
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AdStub")) {
			assertEquals("AppBrain.showInterstitial", item.msg);
		}
	}

	@Test
	public void dockIconsOpenTheirApps() {
		ViewGroup dock = (ViewGroup) activity.findViewById(R.id.bottom_bar);
		// Dock children in order are the dialer, the mail app package, the web wall and media
		// search.
		dock.getChildAt(0).performClick();
		assertEquals(Intent.ACTION_DIAL, next().getAction());
		dock.getChildAt(1).performClick();
		assertEquals("com.google.android.gm", next().getComponent().getPackageName());
		dock.getChildAt(2).performClick();
		assertEquals(AdViewLBWallActivity.class.getName(), next().getComponent().getClassName());
		dock.getChildAt(3).performClick();
		assertEquals(MediaStore.INTENT_ACTION_MEDIA_SEARCH, next().getAction());
	}

	@Test
	public void dockIconsFallBackToAdsWhenNoAppAnswers() {
		// With activity checking on, intents no activity answers throw. Dial and media search then
		// fall back to ads, giving two entries, one of them the offer wall. The mail icon falls
		// back to the in-app wall screen, which still starts.
		shadowOf(activity.getApplication()).checkActivities(true);
		ViewGroup dock = (ViewGroup) activity.findViewById(R.id.bottom_bar);
		dock.getChildAt(0).performClick();
		dock.getChildAt(3).performClick();
		assertEquals(2, ShadowLog.getLogsForTag("AdStub").size());
		assertTrue(HomeScreenTest.logged("MobileCore.showOfferWall"));
		dock.getChildAt(1).performClick();
		assertEquals(AdViewLBWallActivity.class.getName(), next().getComponent().getClassName());
	}
}

/*
 * Robolectric tests of the home screen, started through StartLauncher.startHomeScreen. They cover
 * page contents and background, views rebuilt after a release, the page indicator, the status
 * tray, the back key, the options menu, a touch on the tray, the promo and rate dialogs, and
 * lifecycle calls into the ad SDK. install registers fake packages with the shadow package
 * manager, and logged searches entries under the AdStub tag for a call name; IconTapTest uses both
 * helpers too.
 */
package com.calsanor.ios7.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.telephony.TelephonyManager;
import android.text.SpannedString;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.calsanor.ios7.launcher.datamodel.DataModelManager;
import com.calsanor.ios7.launcher.datamodel.Page;
import com.calsanor.ios7.launcher.datamodel.Row;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

	private Context app;

	@Before
	public void setUp() {
		app = RuntimeEnvironment.getApplication();
		// getInstance returns one shared model, so clearing its apps map here keeps entries from
		// carrying over between tests.
		DataModelManager.getInstance().getAppsMap().clear();
	}

	/**
	 * flags goes onto applicationInfo, so FLAG_SYSTEM marks a system app; versionName may be null
	 * and label may be any CharSequence, which are the cases the page test needs.
	 */
	static void install(String packageName, CharSequence label, String versionName, int flags) {
		PackageInfo info = new PackageInfo();
		info.packageName = packageName;
		info.versionName = versionName;
		info.applicationInfo = new ApplicationInfo();
		info.applicationInfo.packageName = packageName;
		info.applicationInfo.nonLocalizedLabel = label;
		info.applicationInfo.flags = flags;
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
	}

	@Test
	public void pagesHoldTheBuiltInIconsThenInstalledAppsOnTheSavedBackground() throws Exception {
		// These four apps cover the filters: a plain app that gets placed, a system app and an app
		// with no version name that both stay out of the map, and a SpannedString label that reads
		// back as plain text.
		install("com.andnotes", "And Notes", "1.0", 0);
		install("com.asystem", "System", "1.0", ApplicationInfo.FLAG_SYSTEM);
		install("com.anoversion", "No Version", null, 0);
		install("com.astyled", new SpannedString("Styled"), "1.0", 0);
		app.getSharedPreferences("Share", Context.MODE_PRIVATE).edit()
				.putInt("SELECTED_BACKGROUND", 2).commit();

		iPhonePagesActivity activity = StartLauncher.startHomeScreen().get();

		DataModelManager model = DataModelManager.getInstance();
		// Three pages: built-in icons fill pages 1 and 2 and begin page 3, and the installed apps
		// follow Twitter in page 3, row 1.
		assertEquals(3, ((ViewPager) activity.findViewById(R.id.pager)).getAdapter().getCount());
		assertEquals("Messages", model.getPage(1).getRow(1).getIcon(1).getLabel());
		assertEquals("Game Cent", model.getPage(1).getRow(3).getIcon(4).getLabel());
		assertEquals("Contacts", model.getPage(2).getRow(1).getIcon(1).getLabel());
		assertEquals("Twitter", model.getPage(3).getRow(1).getIcon(2).getLabel());
		assertEquals("com.andnotes", model.getPage(3).getRow(1).getIcon(3).getPackage());
		assertEquals("And Notes", model.getPage(3).getRow(1).getIcon(3).getLabel());
		assertEquals("Styled", model.getPage(3).getRow(1).getIcon(4).getLabel());
		assertFalse(model.getAppsMap().containsKey("com.asystem"));
		assertFalse(model.getAppsMap().containsKey("com.anoversion"));
		// SELECTED_BACKGROUND 2 must turn into mImageIds[2] as the main layout's background.
		assertEquals(ThemesActivity.mImageIds[2], shadowOf(
				activity.findViewById(R.id.main_menu_layout).getBackground()).getCreatedFromResId());
		// Icons get their click listeners when the pager builds their page view, so page 1 must
		// already be instantiated here.
		assertTrue(IconTapTest.iconView(1, 1, 1).hasOnClickListeners());
	}

	@Test
	public void pageAndRowViewsAreBuiltAgainAfterAReleaseAndAroundADeletedIcon() throws Exception {
		StartLauncher.startHomeScreen();
		Page page = DataModelManager.getInstance().getPage(1);
		// Releasing and then rebuilding the layout gives one child per row, four for page 1.
		page.releasePageLayout();
		page.initPageView();
		assertEquals(4, page.getPageLayout().getChildCount());

		Row row = page.getRow(1);
		// After column 2 is deleted, rebuilding the row gives three views, and the former column
		// 3, Camera, sits at child index 2; child 1 of each icon view is its label TextView.
		row.deleteIcon(2);
		row.initRowView(page.getPageLayout());
		assertEquals(3, row.getRowlayout().getChildCount());
		assertEquals("Camera", ((TextView) ((ViewGroup) row.getRowlayout().getChildAt(2))
				.getChildAt(1)).getText().toString());
	}

	@Test
	public void indicatorDrawsOneCirclePerPageWithTheCurrentOneFilled() throws Exception {
		Activity activity = StartLauncher.startHomeScreen().get();
		View indicator = activity.findViewById(R.id.indicator);
		((ViewPager) activity.findViewById(R.id.pager)).setCurrentItem(1);
		Canvas canvas = new Canvas(Bitmap.createBitmap(480, 40, Bitmap.Config.ARGB_8888));
		// Draws straight onto a 480 by 40 bitmap canvas. The pager's setCurrentItem(1) has reached
		// the indicator through its page-change listener, so only circle 1 uses the FILL paint.
		indicator.draw(canvas);
		assertEquals(3, shadowOf(canvas).getCirclePaintHistoryCount());
		for (int i = 0; i < 3; i++) {
			assertEquals(i == 1 ? Paint.Style.FILL : Paint.Style.STROKE,
					shadowOf(canvas).getDrawnCircle(i).paint.getStyle());
		}
	}

	@Test
	public void statusTrayShowsCarrierTimeAndBatteryBand() throws Exception {
		// The tray keeps only the first 13 characters of the operator name, as the expected text
		// shows.
		shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE))
				.setNetworkOperatorName("Vodafone Netherlands");
		Activity activity = StartLauncher.startHomeScreen().get();

		assertEquals("Vodafone Neth", text(activity, R.id.network_title));
		// Two-digit hours and minutes, a space, then one more word.
		assertTrue(text(activity, R.id.time_text).matches("\\d\\d:\\d\\d \\S+"));
		ImageView battery = (ImageView) activity.findViewById(R.id.icon_battery);
		// Each pair is a level and the drawable it must show: 25, 26, 75 and 76 check both sides
		// of the 25 and 75 edges, and level 0 must give battery_100, not battery_25.
		int[][] bands = { { 25, R.drawable.battery_25 }, { 26, R.drawable.battery_50 },
				{ 75, R.drawable.battery_75 }, { 76, R.drawable.battery_100 },
				{ 0, R.drawable.battery_100 } };
		for (int[] band : bands) {
			activity.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level",
					band[0]));
			// The receiver runs on the main looper, so the looper has to be idled before the
			// drawable changes.
			shadowOf(Looper.getMainLooper()).idle();
			assertEquals("level " + band[0], band[1],
					shadowOf(battery.getDrawable()).getCreatedFromResId());
		}
	}

	@Test
	public void backNeverLeavesAndAlternatesOfferWallAndBanner() throws Exception {
		Activity activity = StartLauncher.startHomeScreen().get();
		// Clears earlier entries so logged only sees calls made by these back presses.
		ShadowLog.clear();
		KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);

		// onKeyDown returns false, yet the activity does not finish. The first press only logs the
		// offer wall call and starts nothing; the second press starts the banner screen.
		assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_BACK, back));
		assertTrue(logged("MobileCore.showOfferWall"));
		assertNull(shadowOf(activity).getNextStartedActivity());

		activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
		assertEquals(AdmobSquareBannerActivity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		assertFalse(activity.isFinishing());
	}

	@Test
	public void optionsMenuOpensThemesRatesAndShares() throws Exception {
		Activity activity = StartLauncher.startHomeScreen().get();
		RoboMenu menu = new RoboMenu(activity);
		activity.onCreateOptionsMenu(menu);
		// The three items are settings, rate and share.
		assertEquals(3, menu.size());

		activity.onOptionsItemSelected(menu.findItem(R.id.item_rate));
		assertEquals("market://details?id=com.calsanor.ios7.launcher",
				shadowOf(activity).getNextStartedActivity().getDataString());

		activity.onOptionsItemSelected(menu.findItem(R.id.item_share));
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("Share via", chooser.getStringExtra(Intent.EXTRA_TITLE));
		// The chooser carries the real ACTION_SEND intent in its EXTRA_INTENT extra.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("iOS 7 Launcher Theme", send.getStringExtra(Intent.EXTRA_SUBJECT));
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("id=com.calsanor.ios7.launcher"));

		// An item id the activity does not handle returns false.
		assertFalse(activity.onOptionsItemSelected(new RoboMenuItem(0)));
		// Settings opens ThemesActivity and leaves the home screen finishing; ThemesActivity
		// starts a new home screen once a background is applied.
		activity.onOptionsItemSelected(menu.findItem(R.id.item_settings));
		assertEquals(ThemesActivity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void touchingTheStatusTrayShowsNotSupportedWhenTheBarCannotExpand() throws Exception {
		Activity activity = StartLauncher.startHomeScreen().get();
		long now = SystemClock.uptimeMillis();
		// A down touch at (1, 1) on the tray tries to expand the status bar; here that fails, and
		// the toast appears instead.
		activity.findViewById(R.id.notification_tray).dispatchTouchEvent(
				MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
		assertEquals("Ops, seems your phone is not supported!!", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void promoDialogOpensOnTheFirstStartOnlyAndItsButtonOpensTheMarket() throws Exception {
		Activity activity = StartLauncher.startHomeScreen().get();
		Dialog promo = showing(Dialog.class);
		assertEquals("Best Pencil Sketch on Android", shadowOf(promo).getTitle());

		promo.findViewById(R.id.dialogButtonOK).performClick();
		assertEquals("market://details?id=com.vectorlabs.photosketch",
				shadowOf(activity).getNextStartedActivity().getDataString());
		assertFalse(promo.isShowing());

		StartLauncher.startHomeScreen();
		assertNull(showing(Dialog.class));
	}

	@Test
	public void ratePromptOpensOnTheThirdStartAndNotAfterNo() throws Exception {
		// Each startHomeScreen call counts as one app start, because preferences last for the
		// whole test; the prompt first appears on the third start.
		StartLauncher.startHomeScreen();
		StartLauncher.startHomeScreen();
		assertNull(showing(AlertDialog.class));

		StartLauncher.startHomeScreen();
		AlertDialog rate = (AlertDialog) showing(AlertDialog.class);
		assertEquals("Real iOS 7 Launcher", shadowOf(rate).getTitle());
		rate.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		// Idles the looper so the button's dismiss handling runs before the check.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(rate.isShowing());

		StartLauncher.startHomeScreen();
		assertNull(showing(AlertDialog.class));
	}

	/** The showing dialog of exactly this class (the progress dialog is an AlertDialog too). */
	private static Dialog showing(Class<?> type) {
		// Returns the first match in the order the dialogs were shown, or null if none is showing.
		for (Dialog dialog : ShadowDialog.getShownDialogs()) {
			if (dialog.getClass() == type && dialog.isShowing()) {
				return dialog;
			}
		}
		return null;
	}

	@Test
	public void lifecycleSavesCategoryAndHandsOverToTheAdSdk() throws Exception {
		app.getSharedPreferences("Share", Context.MODE_PRIVATE).edit()
				.putInt("SELECTED_BACKGROUND", 3).commit();
		ActivityController<iPhonePagesActivity> controller = StartLauncher.startHomeScreen();
		assertTrue(logged("AdSdk.activityStart"));

		controller.pause();
		// onPause copies the applied background index into CATEGORY, which ThemesActivity then
		// uses as its starting selection.
		assertEquals(3, app.getSharedPreferences("Share", Context.MODE_PRIVATE).getInt("CATEGORY", -1));
		controller.stop();
		assertTrue(logged("AdSdk.activityStop"));
		controller.destroy();
		// After destroy, no broadcast receiver stays registered with the application.
		assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().isEmpty());
	}

	/**
	 * Compares the whole message exactly; true if any entry matches.
	 */
	static boolean logged(String call) {
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AdStub")) {
			if (item.msg.equals(call)) {
				return true;
			}
		}
		return false;
	}

	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}
}

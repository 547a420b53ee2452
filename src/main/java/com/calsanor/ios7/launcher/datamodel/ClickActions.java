/*
 * Turns a tap on a launcher icon into an action. takeClickActionForApp first tries the launch
 * intent of an installed package with that name. When there is none, it matches the string against
 * fixed keywords and calls one or two private handlers or ad helpers. Every handler reaches the
 * screen through the activity held by DataModelManager, so DataModelManager.setMainActivity must
 * have run before any click. An unmatched keyword, a null string, or an exception from the lookup
 * or a handler ends in the AppBrain interstitial.
 */
package com.calsanor.ios7.launcher.datamodel;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.widget.Toast;

import com.appbrain.AppBrain;
import com.appflood.AppFlood;
import com.applovin.adview.AppLovinInterstitialAd;
import com.calsanor.ios7.launcher.AdViewLBWallActivity;
import com.calsanor.ios7.launcher.AdmobSquareBannerActivity;
import com.calsanor.ios7.launcher.LeadboltInterstitials;
import com.calsanor.ios7.launcher.ThemesActivity;
import com.ironsource.mobilcore.MobileCore;

import java.util.List;

/**
 * Keeps no state of its own, so the single lazily created instance only saves callers from
 * building a new dispatcher on each tap.
 */
public class ClickActions {
	/**
	 * Created on the first getInstance call and returned unchanged on every later call; nothing
	 * resets it.
	 */
	private static ClickActions instance = null;

	private ClickActions() {
	}

	public static ClickActions getInstance() {

		if (instance == null) {
			instance = new ClickActions();
		}

		return instance;
	}

	/**
	 * If there is already an activity for this package, start it, otherwise
	 * take some other action
	 * 
	 * @param packageAction
	 */
	public void takeClickActionForApp(String packageAction) {
		// The broad catch keeps a failing handler from crashing the launcher. For example, a
		// handler may throw ActivityNotFoundException when no installed app accepts its Intent,
		// and the user then sees the AppBrain interstitial instead.
		try {
			// if there is a launching activity available for this package,
			// start the activity.
			if(packageAction!=null){
				// getLaunchIntentForPackage returns null when the string is not an installed
				// package with a launcher entry, which is how keyword names such as "CAMERA" reach
				// the branches below.
				Intent launchIntent = DataModelManager
						.getInstance()
						.getActivity()
						.getPackageManager()
						.getLaunchIntentForPackage(packageAction);
	
				if (launchIntent != null) {
					DataModelManager.getInstance().getActivity()
							.startActivity(launchIntent);
				} else {
					// if there is no launching activity available, we need to
					// take special action to launch the activity.
					if (packageAction.equalsIgnoreCase("MESSAGES")) {
						messagesClick();
					} else if (packageAction.equalsIgnoreCase("CALENDAR")) {
						calendarClick();
					} else if (packageAction.equalsIgnoreCase("CAMERA")) {
						cameraClick();
					} else if (packageAction.equalsIgnoreCase("PHOTOS")) {
						photosClick();
					} else if (packageAction.equalsIgnoreCase("YOUTUBE")) {
						youtubeClick();
					} else if (packageAction.equalsIgnoreCase("MAPS")) {
						mapsClick();
					} else if (packageAction.equalsIgnoreCase("WEATHER")) {
						weatherClick();
					} else if (packageAction.equalsIgnoreCase("PASSBOOK")) {
						passbookClick();
					} else if (packageAction.equalsIgnoreCase("FINGERPRINT")) {
						fingerpringLockClick();
					} else if (packageAction.equalsIgnoreCase("NOTES")) {
						showLeadboltInterstital();
						showMobileCoreOfferWall();
					} else if (packageAction.equalsIgnoreCase("REMINDERS")) {
						showAdmobInterstitial();
					} else if (packageAction.equalsIgnoreCase("ITHEMES")) {
						ithemesClick();
					} else if (packageAction.equalsIgnoreCase("STOCKS")) {
						showLeadboltInterstital();
						showMobileCoreOfferWall();
					} else if (packageAction.equalsIgnoreCase("NEWSSTAND")) {
						showLeadboltInterstital();
						showMobileCoreOfferWall();

					} else if (packageAction.equalsIgnoreCase("VIDEOS")) {
						showAppLovinInterstital();
					} else if (packageAction.equalsIgnoreCase("SETTINGS")) {
						settingsClick();
					} else if (packageAction.equalsIgnoreCase("GAMECENTER")) {
						showAppFloodFullScreen();
						showAppFloodList();
					} else if (packageAction.equalsIgnoreCase("CALCULATOR")) {
						calculatorClick();
					} else if (packageAction.equalsIgnoreCase("APPSTORE")) {
						photoSketchClick();
						showAdmobInterstitial();
					} else if (packageAction.equalsIgnoreCase("CLOCK")) {
						clockClick();
					} else if (packageAction.equalsIgnoreCase("TOPAPPS")) {
						showMobileCoreOfferWall();
						showAdmobInterstitial();
					} else if (packageAction.equalsIgnoreCase("CONTACTS")) {
						contactsClick();
					} else if (packageAction.equalsIgnoreCase("VOICEMEMOS")) {
						voicememosClick();
					} else if (packageAction.equalsIgnoreCase("COMPASS")) {
						compassClick();
					} else if (packageAction.equalsIgnoreCase("IBOOKS")) {
						ibooksClick();
					} else if (packageAction.equalsIgnoreCase("FACEBOOK")) {
						facebookClick();
					} else if (packageAction.equalsIgnoreCase("TWITTER")) {
						twitterClick();
					} else if (packageAction.equalsIgnoreCase("PHOTOSKETCH")) {
						photoSketchClick();
					} else if (packageAction.equalsIgnoreCase("SKYPE")) {
						skypeClick();
					} else if (packageAction.equalsIgnoreCase("SIRI")) {
						showLeadboltWebView();
					} else if (packageAction.equalsIgnoreCase("SHAZAM")) {
						shazamClick();
					} else if (packageAction.equalsIgnoreCase("INSTAGRAM")) {
						showAppFloodFullScreen();
						showAppFloodList();
					} else if (packageAction.equalsIgnoreCase("IPOD")) {
						ipodClick();
					} else if (packageAction.equalsIgnoreCase("ITUNES")) {
						showAppFloodList();
						showAdmobInterstitial();
					} else if (packageAction.equalsIgnoreCase("FOURSQUARE")) {
						showLeadboltWebView();
					} else if (packageAction.equalsIgnoreCase("ANGRYBIRDS")) {
						showAppBrainWall();
						showAppFloodFullScreen();
					} else if (packageAction.equalsIgnoreCase("FIREFOX")) {
						showMobileCoreOfferWall();
					} else {
						showAppBrainWall();
					}
				}
			}else{
				// A null action never reaches the package lookup and goes straight to the AppBrain
				// interstitial.
				showAppBrainWall();
			}
		} catch (Exception e) {
			showAppBrainWall();
		}
	}

	private void photoSketchClick() {
		// Opens the store listing through a market: URI; if no installed app handles that scheme,
		// startActivity throws ActivityNotFoundException, which the catch in takeClickActionForApp
		// turns into the AppBrain interstitial.
		Intent marketIntent = new Intent(Intent.ACTION_VIEW);
		marketIntent
				.setData(Uri
						.parse("market://details?id=com.vectorlabs.photosketch"));
		DataModelManager.getInstance().getActivity().startActivity(marketIntent);
	}

	private void fingerpringLockClick() {
		Intent marketIntent = new Intent(Intent.ACTION_VIEW);
		marketIntent.setData(Uri
				.parse("market://details?id=com.bitfitlabs.fingerprint.lockscreen"));
		DataModelManager.getInstance().getActivity().startActivity(marketIntent);
	}

	/**
	 * Same market: URI pattern as photoSketchClick, differing only in the package id of the
	 * listing.
	 */
	private void crackScreenClick() {
		Intent marketIntent = new Intent(Intent.ACTION_VIEW);
		marketIntent.setData(Uri
				.parse("market://details?id=com.doubletap.shake.crackscreen"));
		DataModelManager.getInstance().getActivity().startActivity(marketIntent);
	}

	private void airhornClick() {
		Intent marketIntent = new Intent(Intent.ACTION_VIEW);
		marketIntent
				.setData(Uri
						.parse("market://details?id=com.bitfitlabs.photosketches"));
		DataModelManager.getInstance().getActivity().startActivity(marketIntent);
	}

	private void fingerPrintClick() {
		Intent marketIntent = new Intent(Intent.ACTION_VIEW);
		marketIntent.setData(Uri
				.parse("market://details?id=com.doubletap.fingerprint.scanner"));
		DataModelManager.getInstance().getActivity().startActivity(marketIntent);
	}

	private void steamyWindowClick() {
		Intent marketIntent = new Intent(Intent.ACTION_VIEW);
		marketIntent.setData(Uri
				.parse("market://details?id=com.doubletap.steamy.window"));
		DataModelManager.getInstance().getActivity().startActivity(marketIntent);
	}

	/**
	 * Thin wrappers that map one keyword to a single ad helper, with no Intent of their own.
	 */
	private void appstoreClick() {
		showAppBrainWall();

	}

	private void ibooksClick() {
		showAppBrainWall();
	}

	private void fourSquareClick() {
		showLeadboltWebView();
	}

	private void ipodClick() {
		showAppBrainWall();
	}

	private void instagramClick() {
		showLeadboltWebView();
	}

	private void shazamClick() {
		showAppBrainWall();
	}

	private void siriClick() {
		showLeadboltWebView();
	}

	private void skypeClick() {
		// Checks installation first through a full scan of installed apps; when the package is
		// missing, the service's web page opens in a browser instead.
		if (isPackageExists("com.skype.raider")) {
			Intent launchIntent = DataModelManager
					.getInstance()
					.getActivity()
					.getPackageManager()
					.getLaunchIntentForPackage("com.skype.raider");
			launchIntent.setData(Uri.parse("tel:" + 65465446));
			DataModelManager.getInstance().getActivity()
					.startActivity(launchIntent);

		} else {
			String url = "http://skype.com";
			Intent i = new Intent(Intent.ACTION_VIEW);
			i.setData(Uri.parse(url));
			DataModelManager.getInstance().getActivity().startActivity(i);
		}
	}

	private void twitterClick() {
		// The ad activity is started first and the mobile web page second, so the two activities
		// are launched one after the other on each tap.
		showAdmobInterstitial();
		
		Intent browserIntent = new Intent(Intent.ACTION_VIEW,
				Uri.parse("http://m.twitter.com"));
		DataModelManager.getInstance().getActivity().startActivity(browserIntent);
	}

	private void facebookClick() {

		try {
			// The long toast is shown before the attempt, so it appears whether or not the app
			// starts; the catch shows a shorter message and opens the web page instead.
			Toast.makeText(
					DataModelManager.getInstance().getActivity(),
					"Please like our facebook page to get latest news on new free apps.Search for 'exampleapps'",
					Toast.LENGTH_LONG).show();

			Intent facebookIntent = new Intent(Intent.CATEGORY_LAUNCHER);
			facebookIntent.setClassName("com.facebook.katana",
					"com.facebook.katana.LoginActivity");
			DataModelManager.getInstance().getActivity().startActivity(facebookIntent);

		} catch (ActivityNotFoundException e) {
			Toast.makeText(
					DataModelManager.getInstance().getActivity(),
					"Please like our facebook page to get latest news on new free apps.",
					Toast.LENGTH_LONG).show();

			Uri uri = Uri.parse("http://www.facebook.com/exampleapps");
			Intent browserIntent = new Intent(Intent.ACTION_VIEW, uri);
			DataModelManager.getInstance().getActivity().startActivity(browserIntent);
		}
	}

	private void remindersClick() {
		showAppBrainWall();
	}

	private void compassClick() {
		showLeadboltWebView();
	}

	private void voicememosClick() {
		try {
			Intent voiceRecorder = new Intent(
					MediaStore.Audio.Media.RECORD_SOUND_ACTION);
			// Request code 1 tags the recording result returned to the launcher activity's
			// onActivityResult. A missing recorder is handled by this local catch, which shows
			// AppBrain rather than relying on the outer catch.
			DataModelManager.getInstance().getActivity()
					.startActivityForResult(voiceRecorder, 1);
		} catch (ActivityNotFoundException e) {
			showAppBrainWall();
		}
	}

	private void contactsClick() {
		// ACTION_PICK with the contacts MIME type opens a contact chooser.
		Intent i = new Intent(Intent.ACTION_PICK);
		i.setType(ContactsContract.Contacts.CONTENT_TYPE);
		DataModelManager.getInstance().getActivity().startActivity(i);
	}

	private void clockClick() {
		PackageManager pm = DataModelManager.getInstance().getActivity()
				.getPackageManager();
		Intent alarmClockIntent = new Intent(Intent.ACTION_MAIN)
				.addCategory(Intent.CATEGORY_LAUNCHER);
		// known vendor clock activities: vendor, package, class
		String[][] clockImpls = new String[][] {
				{ "HTC", "com.htc.android.worldclock",
						"com.htc.android.worldclock.WorldClockTabControl" },
				{ "Standard", "com.android.deskclock",
						"com.android.deskclock.AlarmClock" },
				{ "Froyo", "com.google.android.deskclock",
						"com.android.deskclock.DeskClock" },
				{ "Motorola", "com.motorola.blur.alarmclock",
						"com.motorola.blur.alarmclock.AlarmClock" },
				{ "Sony Ericsson", "com.sonyericsson.alarm",
						"com.sonyericsson.alarm.Alarm" },
				{ "Samsung", "com.sec.android.app.clockpackage",
						"com.sec.android.app.clockpackage.ClockPackage" }, };
		// Set only when an entry's activity resolves; stays false when none of the listed clock
		// apps is installed.
		boolean foundClockImpl = false;

		// Entries are tried in table order, and the first whose activity getActivityInfo resolves
		// wins; NameNotFoundException just moves on to the next row. E.g. with only the standard
		// desk clock installed, row 0 throws, row 1 resolves, its component is set and the loop
		// breaks.
		for (int i = 0; i < clockImpls.length; i++) {
			String packageName = clockImpls[i][1];
			String className = clockImpls[i][2];
			try {
				ComponentName cn = new ComponentName(packageName, className);
				pm.getActivityInfo(cn, PackageManager.GET_META_DATA);
				alarmClockIntent.setComponent(cn);
				foundClockImpl = true;
				break;
			} catch (PackageManager.NameNotFoundException e) {
				// not installed, try the next vendor
			}
		}

		if (foundClockImpl) {
			// The new-task flag and start happen only on a match; with no match the MobileCore
			// offer wall is shown instead.
			alarmClockIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			DataModelManager.getInstance().getActivity()
					.startActivity(alarmClockIntent);
		} else {
			showMobileCoreOfferWall();
		}
	}

	private void calculatorClick() {

		// Targets the stock calculator by explicit component; when that component is absent,
		// ActivityNotFoundException is caught here and an AppLovin interstitial is shown.
		try {
			Intent i = new Intent();
			i.setAction(Intent.ACTION_MAIN);
			i.addCategory(Intent.CATEGORY_LAUNCHER);
			i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
					| Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
			i.setComponent(new ComponentName("com.android.calculator2",
					"com.android.calculator2.Calculator"));
			DataModelManager.getInstance().getActivity().startActivity(i);
		} catch (ActivityNotFoundException e) {
			showAppLovinInterstital();
		}
	}

	private void gameCenterClick() {
		showLeadboltWebView();
	}

	private void settingsClick() {
		Intent intent = new Intent(android.provider.Settings.ACTION_SETTINGS);
		// NO_HISTORY keeps the settings screen out of the back stack once the user leaves it.
		intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
		DataModelManager.getInstance().getActivity().startActivity(intent);
	}

	private void newstandClick() {
		showLeadboltWebView();
	}

	private void ithemesClick() {
		// Explicit Intent to the launcher's own ThemesActivity, so this keyword does not depend on
		// any other installed app.
		Intent intent = new Intent(
				DataModelManager.getInstance().getActivity(),
				ThemesActivity.class);
		DataModelManager.getInstance().getActivity().startActivity(intent);
	}

	private void notesClick() {
		showAppBrainWall();
	}

	private void passbookClick() {
		showAppLovinInterstital();
		showMobileCoreOfferWall();
	}

	private void weatherClick() {
		showLeadboltWebView();
	}

	private void mapsClick() {
		// The two fixed coordinate strings become the saddr and daddr query parameters of the maps
		// URL; nothing here reads the device location.
		String daddr = "20.5666,45.345";
		String saddr = "20.344,34.34";
		Intent intent = new Intent(
				android.content.Intent.ACTION_VIEW,
				android.net.Uri
						.parse("http://maps.google.com/maps?saddr=" + saddr
								+ "&daddr=" + daddr + ""));
		DataModelManager.getInstance().getActivity().startActivity(intent);
	}

	private void youtubeClick() {

		// The app URI scheme is tried first; if no app handles it, the ActivityNotFoundException
		// is caught and the mobile web site opens instead.
		try {
			Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:"
					+ "1FJHYqE0RDg"));
			DataModelManager.getInstance().getActivity().startActivity(i);
		} catch (ActivityNotFoundException ex) {
			Intent intent = new Intent(Intent.ACTION_VIEW,
					Uri.parse("http://m.youtube.com"));
			DataModelManager.getInstance().getActivity().startActivity(intent);
		}

	}

	private void photosClick() {
		Intent intentBrowseFiles = new Intent(Intent.ACTION_GET_CONTENT);
		intentBrowseFiles.setType("image/*");
		DataModelManager.getInstance().getActivity()
				.startActivity(intentBrowseFiles);
	}

	private void cameraClick() {
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		// Request code 0 tags the capture result delivered to the launcher activity.
		DataModelManager.getInstance().getActivity()
				.startActivityForResult(intent, 0);
	}

	private void calendarClick() {

		Intent i = new Intent();
		ComponentName cn = new ComponentName(
				"com.google.android.calendar", "com.android.calendar.LaunchActivity");
		// Only the component assigned here is passed to setComponent, so the start throws
		// ActivityNotFoundException when that package is absent, and the outer catch then shows
		// AppBrain.
		cn = new ComponentName("com.android.calendar",
				"com.android.calendar.LaunchActivity");
		i.setComponent(cn);
		DataModelManager.getInstance().getActivity().startActivity(i);
	}

	private void messagesClick() {
		Intent intent = new Intent(Intent.ACTION_MAIN);
		intent.addCategory(Intent.CATEGORY_DEFAULT);
		// ACTION_MAIN plus the mms-sms MIME type resolves to whichever app registered for that
		// type.
		intent.setType("vnd.android-dir/mms-sms");
		DataModelManager.getInstance().getActivity().startActivity(intent);
	}

	/**
	 * Linear scan over every installed application; returns false when none matches, including for
	 * a null target, since equals(null) is false.
	 */
	public boolean isPackageExists(String targetPackage) {
		boolean appFound = false;
		PackageManager pm = DataModelManager.getInstance().getActivity()
				.getPackageManager();
		List<ApplicationInfo> packages = pm.getInstalledApplications(0);
		for (ApplicationInfo packageInfo : packages) {
			if (packageInfo.packageName.equals(targetPackage)) {
				appFound = true;
				break;
			}
		}
		return appFound;
	}

	private void showAppBrainWall() {
		AppBrain.getAds().showInterstitial(
				DataModelManager.getInstance().getActivity());
	}

	/**
	 * The Leadbolt and Admob helpers start launcher activities by class, while the AppBrain,
	 * MobileCore, AppLovin and AppFlood helpers call SDK static methods directly with the current
	 * activity.
	 */
	private void showLeadboltWebView() {
		Intent intent = new Intent(DataModelManager.getInstance()
				.getActivity(), AdViewLBWallActivity.class);
		DataModelManager.getInstance().getActivity().startActivity(intent);
	}

	private void showAdmobInterstitial() {
		Intent intent = new Intent(DataModelManager.getInstance()
				.getActivity(), AdmobSquareBannerActivity.class);
		DataModelManager.getInstance().getActivity().startActivity(intent);
	}

	private void showMobileCoreOfferWall() {
		// The second argument is passed as null.
		MobileCore.showOfferWall(
				DataModelManager.getInstance().getActivity(), null);
	}

	private void showLeadboltInterstital() {
		Intent intent = new Intent(DataModelManager.getInstance()
				.getActivity(), LeadboltInterstitials.class);
		DataModelManager.getInstance().getActivity().startActivity(intent);
	}

	private void showAppLovinInterstital() {
		AppLovinInterstitialAd.show(
				DataModelManager.getInstance().getActivity());

	}

	/**
	 * Public, unlike the other ad helpers, so code outside this class can trigger AppFlood screens
	 * too.
	 */
	public void showAppFloodFullScreen() {
		AppFlood.showFullScreen(DataModelManager.getInstance().getActivity());
	}

	public void showAppFloodList() {
		AppFlood.showList(DataModelManager.getInstance().getActivity(), 2);
	}
}

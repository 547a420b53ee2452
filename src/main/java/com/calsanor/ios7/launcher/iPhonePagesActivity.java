/*
 * Runs a home screen styled as a paged icon grid, with a status strip (carrier, clock, battery), a
 * fixed four-icon dock and ad and rating prompts. onCreate builds the window and starts a worker
 * thread. The thread fills the DataModelManager singleton with installed apps plus built-in icons,
 * creates the pages and places every icon. It then messages longTaskHandler, which attaches a new
 * MyPagerAdapter to the static pager and indicator. The back key, dock taps and the activity
 * lifecycle route to the ad SDKs; preferences hold the chosen background and a first-run flag.
 */
package com.calsanor.ios7.launcher;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;
import android.widget.Toast;

import com.appbrain.AppBrain;
import com.appflood.AppFlood;
import com.applovin.sdk.AppLovinSdk;
import com.calsanor.ios7.launcher.datamodel.DataModelManager;
import com.calsanor.ios7.launcher.datamodel.Icon;
import com.calsanor.ios7.launcher.datamodel.Page;
import com.calsanor.ios7.launcher.datamodel.Row;
import com.doubletap.library.ratemyapp.RateMyApp;
import com.iinmobi.adsdk.AdSdk;
import com.ironsource.mobilcore.MobileCore;

import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.List;

public class iPhonePagesActivity extends Activity {



	/**
	 * Static so that longTaskHandler, which is itself static, can reach the pager; each onCreate
	 * reassigns it.
	 */
	private static ViewPager mPager;
	private static CirclePageIndicator indicator;
	View notificationTray;
	/**
	 * Replaced each time longTaskHandler handles a message, so a later startup run discards the
	 * earlier adapter.
	 */
	private static MyPagerAdapter mAdapter;
	private TextView time;
	private int batteryLevel;
	private ImageView iconBattery;
	private ImageView iconNetwork;
	private TextView netWorkName;
	private SharedPreferences preferences = null;

	/**
	 * Index into ThemesActivity.mImageIds read from the "Share" preferences; it defaults to 0 when
	 * nothing has been saved.
	 */
	private int selectedResult;
	/**
	 * Counts back-key presses; its parity picks which ad showADNetwork opens.
	 */
	private int numOfExitClicks;

	/**
	 * A Handler built with no looper argument binds to the looper of the thread that initialises
	 * this class. The adapter is therefore created there, not on the worker thread in
	 * doLongStartupTasks. The message content is ignored, so any message rebuilds the adapter.
	 */
	private static Handler longTaskHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {

			mAdapter = new MyPagerAdapter();

			mPager.setAdapter(mAdapter);

			indicator.setViewPager(mPager);

		}
	};

	// Listens for the battery level
	private BroadcastReceiver mBatInfoReceiver =

	new BroadcastReceiver() {
		@Override
		public void onReceive(Context arg0, Intent intent) {
			// A missing "level" extra reads as 0, which matches none of the ranges below, so the
			// icon is left unchanged.
			batteryLevel = intent.getIntExtra("level", 0);

			// Only four images exist, so each range maps to its upper bound; for example, a level
			// of 60 falls in 51..75 and shows battery_75.
			if (batteryLevel > 0 && batteryLevel <= 25) {
				setBatteryLifeResource(R.drawable.battery_25);
			}

			if (batteryLevel > 25 && batteryLevel <= 50) {
				setBatteryLifeResource(R.drawable.battery_50);

			}

			if (batteryLevel > 50 && batteryLevel <= 75) {
				setBatteryLifeResource(R.drawable.battery_75);

			}

			// Everything above 75 shows the full image, including any value over 100.
			if (batteryLevel > 75) {
				setBatteryLifeResource(R.drawable.battery_100);
			}

		}
	};
	private RateMyApp rate;

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Show custom title
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);

		setContentView(R.layout.main);

		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE,
				R.layout.window_title);

		// Requested after setFeatureInt. requestWindowFeature itself must come before
		// setContentView, or the platform rejects it.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		numOfExitClicks = 0;
		
		// The ad and analytics SDKs are initialised before any UI that can trigger them, such as
		// the back key or a dock tap.
		AppBrain.initApp(this);
		AppLovinSdk.initializeSdk(this);
		MobileCore.init(this, "YOUR_MOBILECORE_DEV_HASH", MobileCore.LOG_TYPE.PRODUCTION);
		AppFlood.initialize(this, "YOUR_APPFLOOD_APP_KEY", "YOUR_APPFLOOD_SECRET_KEY", 159);
		// Set signal strength image
		iconNetwork = (ImageView) findViewById(R.id.icon_network);
		// The network icon is a fixed image and does not follow signal strength.
		iconNetwork.setImageResource(R.drawable.network);
		netWorkName = (TextView) findViewById(R.id.network_title);
		netWorkName.setText(getPhoneServiceProvider());

		// Set the phone battery life (Tip: we only have 4 states: 100%, 75%,
		// 50% and 25%)
		iconBattery = (ImageView) findViewById(R.id.icon_battery);

		// Set current time
		time = (TextView) findViewById(R.id.time_text);
		// The clock text is set once here from the current time.
		time.setText(getPresentTime());

		// Listen for notification drag in the notification tray
		notificationTray = findViewById(R.id.notification_tray);
		// Every touch event on the tray calls onDragNotification, whether it is a down, a move or
		// an up. Returning false leaves the event unconsumed, so the views below still receive it.
		notificationTray.setOnTouchListener(new OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {

				onDragNotification();

				return false;
			}
		});

		preferences = getSharedPreferences("Share", MODE_PRIVATE);
		// The saved index is used directly as an array index, so its range must match
		// ThemesActivity.mImageIds.
		selectedResult = preferences.getInt("SELECTED_BACKGROUND", 0);
		findViewById(R.id.main_menu_layout).setBackgroundResource(
				ThemesActivity.mImageIds[selectedResult]);

		// This registration has a matching unregister in onDestroy. ACTION_BATTERY_CHANGED is a
		// sticky broadcast, so the receiver gets the current level right away.
		registerReceiver(mBatInfoReceiver, new IntentFilter(
				Intent.ACTION_BATTERY_CHANGED));

		mPager = (ViewPager) findViewById(R.id.pager);

		indicator = (CirclePageIndicator) findViewById(R.id.indicator);
		final float density = getResources().getDisplayMetrics().density;
		// Converts a 4dp radius to pixels; for example, density 2.0 gives an 8-pixel radius.
		indicator.setRadius(4 * density);

		// The singleton keeps this activity so that later code, including showLeadboltWebView, can
		// use it as a Context.
		DataModelManager.getInstance().setMainActivity(this);

		initBottomIconsBar();
		
		// The pager has no adapter until the worker thread started here finishes and messages
		// longTaskHandler.
		doLongStartupTasks();
		
		rate = new RateMyApp(this, "Real iOS 7 Launcher", 0, 3);
		rate.setTextColor(Color.WHITE);
		rate.setTextSize(15);
		// Set the custom Font
         Typeface font = Typeface.createFromAsset(this.getAssets(), "sketchy.ttf");
         
		rate.setFontStyle(font);
		rate.setMessage("If you enjoy this app, Please take a moment to rate it. We will be glad if you also click the +1 button ;)\n This will make us happy and ensure continue support for the app.");
		rate.start();

		showIntialAppPromoDialog();

	}

	public void showIntialAppPromoDialog() {
		// The flag lives in the separate "PREFERENCE" file and reads as true when absent, so the
		// promo appears on a fresh install.
		boolean firstrun = getSharedPreferences("PREFERENCE", MODE_PRIVATE)
				.getBoolean("firstrun", true);
		if (firstrun) {
			showAdPromo();
			
			// The flag is cleared right after show() returns, not when the user taps, so the promo
			// appears at most once even if it is dismissed another way.
			getSharedPreferences("PREFERENCE", MODE_PRIVATE).edit()
					.putBoolean("firstrun", false).commit();
		}
	}

	private void showAdPromo() {
		final Dialog dialog = new Dialog(this);
		dialog.setContentView(R.layout.app_promo_dialog);
		dialog.setTitle("Best Pencil Sketch on Android");
		// The dialog cannot be cancelled, so the OK image is its only way out; tapping it opens
		// the store listing and then dismisses the dialog.
		dialog.setCancelable(false);
		TextView text = (TextView) dialog.findViewById(R.id.text);
		text.setText("");
		ImageView image = (ImageView) dialog.findViewById(R.id.image);
		image.setImageResource(R.drawable.photo_sketch);

		ImageView dialogButton = (ImageView) dialog
				.findViewById(R.id.dialogButtonOK);
		dialogButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse("market://details?id=com.vectorlabs.photosketch"));
				startActivity(i);
				dialog.dismiss();
			}
		});
		dialog.show();
	}
	
	private void doLongStartupTasks() {

		// The indeterminate progress dialog covers the time the worker thread spends scanning
		// packages.
		final ProgressDialog dialog = ProgressDialog.show(this,
				"Please wait", "Retrieving user apps...", true);
		dialog.setCancelable(true);

		new Thread() {
			@Override
			public void run() {
				try {

					// The app list lives in the singleton and outlives this activity, so a later
					// onCreate skips the package scan when apps are already loaded.
					if (DataModelManager.getInstance().getAppsSize() <= 0) {
						retrieveInstalledApps();
					}
					// Pages are created from the final app count, so they must be built after
					// retrieveInstalledApps, and icons can only be placed once the pages exist.
					initDataModel();

					defaultAppPlacement();

				} catch (Exception e) {
					// A failure in any step is logged and the remaining steps are skipped. The
					// message below is still sent, so the pager gets an adapter over whatever
					// model was built.
					Log.i("your_app_tag", e.toString());
					dialog.dismiss();
				}

				// On the success path the catch block has not dismissed the dialog, so this check
				// does it.
				if (dialog != null && dialog.isShowing()) {
					dialog.dismiss();
				}

				longTaskHandler.sendEmptyMessage(0);
			}
		}.start();

	}

	private void onDragNotification() {

		try {
			// The status bar service is reached by its string name, and its expand method by
			// reflection. Any failure, whether the lookup, the missing method or the invoke, ends
			// in the toast.
			Object service = getSystemService("statusbar");
			Class<?> statusbarManager = Class.forName("android.app.StatusBarManager");
			Method expand = statusbarManager.getMethod("expand");
			expand.invoke(service);
		
		} catch (Exception ex) {
			Toast.makeText(getApplicationContext(), "Ops, seems your phone is not supported!!",
					Toast.LENGTH_LONG).show();
		}

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.options_menu, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		switch (item.getItemId()) {
			// Opening themes also finishes this activity, so returning from ThemesActivity does
			// not land back on this instance.
			case R.id.item_settings:
				Intent intent = new Intent(iPhonePagesActivity.this,
						ThemesActivity.class);
				startActivity(intent);
				finish();
				System.gc();
			return true;
			case R.id.item_rate:
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri
						.parse("market://details?id=com.calsanor.ios7.launcher"));
				startActivity(i);
			return true;
			case R.id.item_share:
				Intent sharingIntent = new Intent(Intent.ACTION_SEND);
				sharingIntent.setType("text/plain");
				sharingIntent.putExtra(Intent.EXTRA_SUBJECT,
						"iOS 7 Launcher Theme");
				String shareBody = "Hey, check out this cool app: https://market.android.com/details?id=com.calsanor.ios7.launcher";
				sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
				startActivity(Intent.createChooser(sharingIntent, "Share via"));
			return true;
			default:
			return super.onOptionsItemSelected(item);
		}
	}

	private void initDataModel() {

		int appSize = DataModelManager.getInstance().getAppsSize();

		// Sixteen icons fit per page. For example, 34 apps give (34 + 15) / 16 = 3 pages, and 0
		// apps give 0 pages.
		int nrOfPagesRequired = roundUp(appSize, 16);

		// Pages and rows are numbered from 1, matching the page and row values set on the built-in
		// icons in retrieveInstalledApps.
		for (int i = 1; i <= nrOfPagesRequired; i++) {
			Page newPage = new Page(i);

			// Each page gets exactly four rows; with sixteen icons per page, that makes four per
			// row.
			for (int j = 1; j <= 4; j++) {
				Row newRow = new Row(j);
				newPage.addRow(j, newRow);
			}

			DataModelManager.getInstance().addPage(i, newPage);
		}

	}

	private void defaultAppPlacement() {

		// Each icon in the singleton's app map goes to placeApp. The map's iteration order decides
		// which icon is placed first.
		Collection<Icon> installedApps = DataModelManager.getInstance()
				.getAppsMap().values();

		for (Icon app : installedApps) {

			DataModelManager.getInstance().placeApp(app);
		}

	}

	/**
	 * Delegates building the page views to the singleton.
	 */
	private void initAppsViewsAndListeners() {

		DataModelManager.getInstance().initPageViews();
	}

	protected void initBottomIconsBar() {

		LinearLayout bottomLayout = (LinearLayout) findViewById(R.id.bottom_bar);

		LayoutParams params = new LinearLayout.LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);

		params.gravity = Gravity.CENTER;
		// setMargins takes raw pixels, so these 6-pixel margins are not scaled by screen density.
		params.setMargins(6, 6, 6, 6);
		bottomLayout.setLayoutParams(params);

		bottomLayout.setOrientation(LinearLayout.HORIZONTAL);
		bottomLayout.setGravity(Gravity.CENTER);

		Icon app1 = new Icon();
		app1.setLabel("Phone");
		app1.setIcon(R.drawable.phone);

		// getIconLayout takes the dock as its parent argument. The returned layout is added to the
		// dock only after its click listener is set.
		LinearLayout tab1 = app1.getIconLayout(bottomLayout);

		tab1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				onPhoneClick(arg0);

			}
		});

		bottomLayout.addView(tab1);

		Icon app2 = new Icon();
		app2.setLabel("Mail");
		app2.setIcon(R.drawable.mail);

		LinearLayout tab2 = app2.getIconLayout(bottomLayout);

		tab2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				onMailClick(arg0);

			}
		});

		bottomLayout.addView(tab2);

		Icon app3 = new Icon();
		app3.setLabel("Safari");
		app3.setIcon(R.drawable.safari);

		LinearLayout tab3 = app3.getIconLayout(bottomLayout);

		tab3.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				onSafariClick(arg0);

			}
		});

		bottomLayout.addView(tab3);

		Icon app4 = new Icon();
		app4.setLabel("Music");
		app4.setIcon(R.drawable.music);

		LinearLayout tab4 = app4.getIconLayout(bottomLayout);

		tab4.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				onMusicClick(arg0);

			}
		});

		bottomLayout.addView(tab4);

	}

	/**
	 * Integer ceiling division for positive divisors; for example, roundUp(17, 16) = (17 + 15) /
	 * 16 = 2.
	 */
	public int roundUp(int num, int divisor) {
		return (num + divisor - 1) / divisor;
	}

	private void retrieveInstalledApps() {

		final PackageManager pm = getPackageManager();
		List<PackageInfo> packages = pm.getInstalledPackages(0);
		for (PackageInfo packageInfo : packages) {

			// Packages without a version name are skipped before their flags are read.
			if (packageInfo.versionName == null) {
				continue;
			}
			// Skip system apps
			if (((packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 1)
					|| ((packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) == 1)) {
				continue;
			}

			// Installed apps get no page, row or index here; their position comes later from
			// placeApp in defaultAppPlacement.
			Icon application = new Icon();
			application.setLabel(pm
					.getApplicationLabel(packageInfo.applicationInfo).toString());
			application.setPackage(packageInfo.packageName);
			application.setAppInfo(packageInfo.applicationInfo);

			DataModelManager.getInstance().addApp(application);
		}

		// The built-in icons that follow carry fixed slots: 16 fill page 1, 16 fill page 2 and 2
		// start page 3. Each uses an uppercase key in place of a real package name. These 34 icons
		// count toward getAppsSize, so they alone already need three pages.
		Icon app1 = new Icon();
		app1.setLabel("Messages");
		app1.setIcon(R.drawable.messages);
		app1.setPage(1);
		app1.setRow(1);
		app1.setRowIndex(1);
		app1.setPackage("MESSAGES");
		DataModelManager.getInstance().addApp(app1);

		Icon app2 = new Icon();
		app2.setLabel("Calender");
		app2.setIcon(R.drawable.calendar);
		app2.setPage(1);
		app2.setRow(1);
		app2.setRowIndex(2);
		app2.setPackage("CALENDAR");
		DataModelManager.getInstance().addApp(app2);

		Icon app3 = new Icon();
		app3.setLabel("Photos");
		app3.setIcon(R.drawable.photos);
		app3.setPage(1);
		app3.setRow(1);
		app3.setRowIndex(3);
		app3.setPackage("PHOTOS");
		DataModelManager.getInstance().addApp(app3);

		Icon app4 = new Icon();
		app4.setLabel("Camera");
		app4.setIcon(R.drawable.camera);
		app4.setPage(1);
		app4.setRow(1);
		app4.setRowIndex(4);
		app4.setPackage("CAMERA");
		DataModelManager.getInstance().addApp(app4);

		Icon app5 = new Icon();
		app5.setLabel("Weather");
		app5.setIcon(R.drawable.weather);
		app5.setPage(1);
		app5.setRow(2);
		app5.setRowIndex(1);
		app5.setPackage("WEATHER");
		DataModelManager.getInstance().addApp(app5);

		Icon app6 = new Icon();
		app6.setLabel("Clock");
		app6.setIcon(R.drawable.clock);
		app6.setPage(1);
		app6.setRow(2);
		app6.setRowIndex(2);
		app6.setPackage("CLOCK");
		DataModelManager.getInstance().addApp(app6);

		Icon app7 = new Icon();
		app7.setLabel("Maps");
		app7.setIcon(R.drawable.maps);
		app7.setPage(1);
		app7.setRow(2);
		app7.setRowIndex(3);
		app7.setPackage("MAPS");
		DataModelManager.getInstance().addApp(app7);

		Icon app8 = new Icon();
		app8.setLabel("Videos");
		app8.setIcon(R.drawable.videos);
		app8.setPage(1);
		app8.setRow(2);
		app8.setRowIndex(4);
		app8.setPackage("VIDEOS");
		DataModelManager.getInstance().addApp(app8);

		Icon app9 = new Icon();
		app9.setLabel("Notes");
		app9.setIcon(R.drawable.notes);
		app9.setPage(1);
		app9.setRow(3);
		app9.setRowIndex(1);
		app9.setPackage("NOTES");
		DataModelManager.getInstance().addApp(app9);

		Icon app10 = new Icon();
		app10.setLabel("Reminders");
		app10.setIcon(R.drawable.remainders);
		app10.setPage(1);
		app10.setRow(3);
		app10.setRowIndex(2);
		app10.setPackage("REMINDERS");
		DataModelManager.getInstance().addApp(app10);

		Icon app11 = new Icon();
		app11.setLabel("iTunes");
		app11.setIcon(R.drawable.itunes);
		app11.setPage(1);
		app11.setRow(3);
		app11.setRowIndex(3);
		app11.setPackage("ITUNES");
		DataModelManager.getInstance().addApp(app11);

		Icon app12 = new Icon();
		app12.setLabel("Game Center");
		app12.setIcon(R.drawable.gamecenter);
		app12.setPage(1);
		app12.setRow(3);
		app12.setRowIndex(4);
		app12.setPackage("GAMECENTER");
		DataModelManager.getInstance().addApp(app12);

		Icon app13 = new Icon();
		app13.setLabel("Settings");
		app13.setIcon(R.drawable.settings);
		app13.setPage(1);
		app13.setRow(4);
		app13.setRowIndex(1);
		app13.setPackage("SETTINGS");
		DataModelManager.getInstance().addApp(app13);

		Icon app14 = new Icon();
		app14.setLabel("Newsstand");
		app14.setIcon(R.drawable.newstand);
		app14.setPage(1);
		app14.setRow(4);
		app14.setRowIndex(2);
		app14.setPackage("NEWSSTAND");
		DataModelManager.getInstance().addApp(app14);

		Icon app15 = new Icon();
		app15.setLabel("App Store");
		app15.setIcon(R.drawable.appstore);
		app15.setPage(1);
		app15.setRow(4);
		app15.setRowIndex(3);
		app15.setPackage("APPSTORE");
		DataModelManager.getInstance().addApp(app15);

		Icon app16 = new Icon();
		app16.setLabel("PassBook");
		app16.setIcon(R.drawable.passbook);
		app16.setPage(1);
		app16.setRow(4);
		app16.setRowIndex(4);
		app16.setPackage("PASSBOOK");
		DataModelManager.getInstance().addApp(app16);

		Icon app17 = new Icon();
		app17.setLabel("Contacts");
		app17.setIcon(R.drawable.contacts);
		app17.setPage(2);
		app17.setRow(1);
		app17.setRowIndex(1);
		app17.setPackage("CONTACTS");
		DataModelManager.getInstance().addApp(app17);

		Icon app18 = new Icon();
		app18.setLabel("iThemes");
		app18.setIcon(R.drawable.ic_launcher);
		app18.setPage(2);
		app18.setRow(1);
		app18.setRowIndex(2);
		app18.setPackage("ITHEMES");
		DataModelManager.getInstance().addApp(app18);

		Icon app19 = new Icon();
		app19.setLabel("Compass");
		app19.setIcon(R.drawable.compass);
		app19.setPage(2);
		app19.setRow(1);
		app19.setRowIndex(3);
		app19.setPackage("COMPASS");
		DataModelManager.getInstance().addApp(app19);

		Icon app20 = new Icon();
		app20.setLabel("iBooks");
		app20.setIcon(R.drawable.ibooks);
		app20.setPage(2);
		app20.setRow(1);
		app20.setRowIndex(4);
		app20.setPackage("IBOOKS");
		DataModelManager.getInstance().addApp(app20);

		Icon app21 = new Icon();
		app21.setLabel("Facebook");
		app21.setIcon(R.drawable.facebook);
		app21.setPage(2);
		app21.setRow(2);
		app21.setRowIndex(1);
		app21.setPackage("FACEBOOK");
		DataModelManager.getInstance().addApp(app21);

		// Promoted photo sketch app icon
		Icon app22 = new Icon();
		app22.setLabel("SketchME");
		app22.setIcon(R.drawable.photo_sketch);
		app22.setPage(2);
		app22.setRow(2);
		app22.setRowIndex(2);
		app22.setPackage("PHOTOSKETCH");
		DataModelManager.getInstance().addApp(app22);

		Icon app23 = new Icon();
		app23.setLabel("Skype");
		app23.setIcon(R.drawable.skype);
		app23.setPage(2);
		app23.setRow(2);
		app23.setRowIndex(3);
		app23.setPackage("SKYPE");
		DataModelManager.getInstance().addApp(app23);

		Icon app24 = new Icon();
		app24.setLabel("Siri");
		app24.setIcon(R.drawable.siri);
		app24.setPage(2);
		app24.setRow(2);
		app24.setRowIndex(4);
		app24.setPackage("SIRI");
		DataModelManager.getInstance().addApp(app24);

		Icon app25 = new Icon();
		app25.setLabel("Shazam");
		app25.setIcon(R.drawable.shazam);
		app25.setPage(2);
		app25.setRow(3);
		app25.setRowIndex(1);
		app25.setPackage("SHAZAM");
		DataModelManager.getInstance().addApp(app25);

		Icon app26 = new Icon();
		app26.setLabel("Instagram");
		app26.setIcon(R.drawable.instagram);
		app26.setPage(2);
		app26.setRow(3);
		app26.setRowIndex(2);
		app26.setPackage("INSTAGRAM");
		DataModelManager.getInstance().addApp(app26);

		Icon app27 = new Icon();
		app27.setLabel("iPod");
		app27.setIcon(R.drawable.ipod);
		app27.setPage(2);
		app27.setRow(3);
		app27.setRowIndex(3);
		app27.setPackage("IPOD");
		DataModelManager.getInstance().addApp(app27);

		Icon app28 = new Icon();
		app28.setLabel("Mozilla");
		app28.setIcon(R.drawable.firefox);
		app28.setPage(2);
		app28.setRow(3);
		app28.setRowIndex(4);
		app28.setPackage("FIREFOX");
		DataModelManager.getInstance().addApp(app28);

		Icon app29 = new Icon();
		app29.setLabel("Stocks");
		app29.setIcon(R.drawable.stocks);
		app29.setPage(2);
		app29.setRow(4);
		app29.setRowIndex(1);
		app29.setPackage("STOCKS");
		DataModelManager.getInstance().addApp(app29);

		Icon app30 = new Icon();
		app30.setLabel("AngryBirds");
		app30.setIcon(R.drawable.angrybirds);
		app30.setPage(2);
		app30.setRow(4);
		app30.setRowIndex(2);
		app30.setPackage("ANGRYBIRDS");
		DataModelManager.getInstance().addApp(app30);

		Icon app31 = new Icon();
		app31.setLabel("FourSquare");
		app31.setIcon(R.drawable.foursquare);
		app31.setPage(2);
		app31.setRow(4);
		app31.setRowIndex(3);
		app31.setPackage("FOURSQUARE");
		DataModelManager.getInstance().addApp(app31);

		Icon app32 = new Icon();
		app32.setLabel("Fingerprint Lock");
		app32.setIcon(R.drawable.finger_print);
		app32.setPage(2);
		app32.setRow(4);
		app32.setRowIndex(4);
		app32.setPackage("FINGERPRINT");
		DataModelManager.getInstance().addApp(app32);

		Icon app33 = new Icon();
		app33.setLabel("Top Apps");
		app33.setIcon(R.drawable.ithemes);
		app33.setPage(3);
		app33.setRow(1);
		app33.setRowIndex(1);
		app33.setPackage("TOPAPPS");
		DataModelManager.getInstance().addApp(app33);

		Icon app34 = new Icon();
		app34.setLabel("Twitter");
		app34.setIcon(R.drawable.twitter);
		app34.setPage(3);
		app34.setRow(1);
		app34.setRowIndex(2);
		app34.setPackage("TWITTER");
		DataModelManager.getInstance().addApp(app34);

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first down event of a back press is handled; held-key repeats and all other
		// keys fall through to the default handling.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
			numOfExitClicks++;
			// Returning false without calling super means back never closes the home screen; it
			// opens an ad instead.
			showADNetwork();
		}else
		return super.onKeyDown(keyCode, event);
		
		return false;
		
	}
	
	private void showADNetwork() {
	
		// Parity of the press count picks the ad; the first press makes the count 1, which is odd,
		// so the offer wall opens first and the banner activity second.
		if((numOfExitClicks % 2) == 0){
			showAdmobAd();
		}else{
			showMobileCoreAd();
		}
	}

	private void showAdmobAd() {
		Intent intent  = new Intent(this,
				AdmobSquareBannerActivity.class);
		startActivity(intent);
	}

	private CharSequence getPhoneServiceProvider() {

		TelephonyManager manager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
		String carrierName = manager.getNetworkOperatorName();
		// Names longer than 12 characters are cut to their first 13; for example, a 20-character
		// name shows 13 characters.
		if(carrierName.length() > 12) {
			return carrierName.subSequence(0, 13);
		
		}else{
			
			return carrierName;
		}
		
		

	}

	private CharSequence getPresentTime() {

		Date currentDate = new Date();
		// Twelve-hour format with an AM/PM marker from the default locale; for example, 14:05
		// formats as "02:05 PM".
		SimpleDateFormat formatter = new SimpleDateFormat("hh:mm a");
		return formatter.format(currentDate);
	}

	private void setBatteryLifeResource(int id) {
		iconBattery.setImageResource(id);

	}

	@Override
	protected void onPause() {

		// The index read from SELECTED_BACKGROUND is saved here under the key "CATEGORY".
		SharedPreferences.Editor editor = preferences.edit();
		editor.putInt("CATEGORY", selectedResult);
		editor.commit();
		super.onPause();
	}

	@Override
	protected void onDestroy() {

		super.onDestroy();
		// Balances the registerReceiver call in onCreate.
		unregisterReceiver(mBatInfoReceiver);
		unbindDrawables(findViewById(R.id.main_menu_layout));
		System.gc();
	}

	/**
	 * Walks the tree depth first: it clears each view's background callback and recurses into its
	 * children before removing them from their parent.
	 */
	private void unbindDrawables(View view) {
		if (view.getBackground() != null) {
			view.getBackground().setCallback(null);
		}
		if (view instanceof ViewGroup) {
			// The child count is read on each pass, and children are removed only after the loop,
			// so indexes stay valid while it runs.
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				unbindDrawables(((ViewGroup) view).getChildAt(i));
			}
			((ViewGroup) view).removeAllViews();

		}
	}

	public void onSafariClick(View v) {

		// The Safari dock icon always opens the ad wall activity and launches no browser.
		showLeadboltWebView();

	}

	public void onPhoneClick(View v) {
		try{
			// An ACTION_DIAL intent with no number opens an empty dialer. If startActivity throws,
			// for example because no activity handles it, the offer wall opens instead.
			Intent i = new Intent(Intent.ACTION_DIAL);
			startActivity(i);
		}catch(Exception e){
			showMobileCoreAd();
		}
	}

	public void onMusicClick(View v) {
		try{

			// If no activity handles the media search intent, the exception path shows the offer
			// wall.
			Intent intent = new Intent(android.provider.MediaStore.INTENT_ACTION_MEDIA_SEARCH);
			startActivity(intent);
		}catch(Exception e){
			showMobileCoreAd();
		}
	}

	public void onMailClick(View v) {
		
		try{
			// An explicit class name targets one mail app; if that app is not installed,
			// startActivity throws and the ad wall opens instead.
			Intent mailClient = new Intent(Intent.ACTION_VIEW);
			mailClient.setClassName("com.google.android.gm",
					"com.google.android.gm.ConversationListActivity");
			startActivity(mailClient);
		}catch(Exception e){
			showLeadboltWebView();
		}
	}

	private void showLeadboltWebView() {
		// Uses the activity stored in the singleton by onCreate, both as the intent's Context and
		// to start the activity.
		Intent intent = new Intent(DataModelManager.getInstance().getActivity(),
				AdViewLBWallActivity.class);
		DataModelManager.getInstance().getActivity().startActivity(intent);
	}
	
	private void showMobileCoreAd() {

		// Opens the offer wall with this activity as host and a null second argument.
		MobileCore.showOfferWall(this, null);
	}
	
	@Override
	protected void onStart() {
		super.onStart();
		// The ad SDK is told of each start and stop so it can track whether this activity is
		// visible.
		AdSdk.getInstance().activityStart(this);
	}

	@Override
	protected void onStop() {
		super.onStop();
		AdSdk.getInstance().activityStop(this);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		// The ad SDK sees each touch first; only when it returns false does the platform's default
		// handling run.
		return AdSdk.getInstance().onTouchEvent(ev) ? true : super.onTouchEvent(ev);
	}



}

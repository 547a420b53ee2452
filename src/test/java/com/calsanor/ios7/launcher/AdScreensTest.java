/*
 * Robolectric tests for the ad screens. They cover the banner screen's ad view, failed-load log,
 * timed progress dialog and close button; the web wall's URL routing and load errors; and the
 * interstitial's load and destroy calls, read back from the AdStub log. The wall and client
 * helpers fetch the wall's WebView and the WebViewClient installed on it, so tests can call its
 * callbacks directly.
 */
package com.calsanor.ios7.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AdScreensTest {

	@Test
	public void bannerScreenShowsTheAdViewDropsTheDialogAfterTheTimerAndCloses() throws Exception {
		Activity activity = Robolectric.buildActivity(AdmobSquareBannerActivity.class).setup().get();
		ViewGroup layout = (ViewGroup) activity.findViewById(R.id.linearLayout);
		assertTrue(layout.getChildAt(0) instanceof AdView);
		// The ad request is expected to fail with NO_FILL in this environment, and the screen logs
		// that under the MY_LOG tag.
		boolean failedAdReported = false;
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("MY_LOG")) {
			failedAdReported |= item.msg.equals("failed to receive ad (NO_FILL)");
		}
		assertTrue(failedAdReported);

		Dialog progress = ShadowDialog.getLatestDialog();
		assertTrue(progress.isShowing());
		// Waits past the screen's timer in real time, then runs the pending main-looper work so
		// the dismissal can take place; 4500 ms is this test's own wait, not a value read from the
		// activity.
		Thread.sleep(4500);
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(progress.isShowing());

		activity.findViewById(R.id.button_admob).performClick();
		assertTrue(activity.isFinishing());
	}

	private static WebView wall(Activity activity) {
		return (WebView) activity.findViewById(R.id.adWebView);
	}

	private static WebViewClient client(Activity activity) {
		return shadowOf(wall(activity)).getWebViewClient();
	}

	@Test
	public void wallKeepsWebLinksAndHandsOtherSchemesOut() {
		Activity activity = Robolectric.buildActivity(AdViewLBWallActivity.class).setup().get();
		WebView webView = wall(activity);
		assertTrue(shadowOf(webView).getLastLoadedUrl().startsWith("http://ad.leadboltads.net/"));
		assertTrue(webView.getSettings().getJavaScriptEnabled());

		// An https URL returns false, so the WebView loads it itself and the wall stays open.
		assertFalse(client(activity).shouldOverrideUrlLoading(webView, "https://example.org/app"));
		assertFalse(activity.isFinishing());

		// Any other scheme returns true: the client starts an ACTION_VIEW intent for the exact URL
		// and finishes the wall.
		assertTrue(client(activity).shouldOverrideUrlLoading(webView, "market://details?id=x"));
		Intent view = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("market://details?id=x", view.getDataString());
		assertTrue(activity.isFinishing());

		Activity second = Robolectric.buildActivity(AdViewLBWallActivity.class).setup().get();
		// With activity checking on, starting an intent that no activity resolves throws, so the
		// unknown scheme makes the client show the not-supported toast, and the wall still
		// finishes.
		shadowOf(second.getApplication()).checkActivities(true);
		client(second).shouldOverrideUrlLoading(wall(second), "unknown://x");
		assertEquals("Not supported on your device.", ShadowToast.getTextOfLatestToast());
		assertTrue(second.isFinishing());
	}

	@Test
	public void wallClosesOnALoadErrorOnlyBeforeTheFirstPage() {
		Activity early = Robolectric.buildActivity(AdViewLBWallActivity.class).setup().get();
		Dialog progress = ShadowDialog.getLatestDialog();
		assertTrue(progress.isShowing());
		// An error before onPageFinished dismisses the progress dialog, hides the WebView and
		// finishes the wall.
		client(early).onReceivedError(wall(early), -2, "no network", "http://x");
		assertFalse(progress.isShowing());
		assertEquals(View.INVISIBLE, wall(early).getVisibility());
		assertTrue(early.isFinishing());

		Activity loaded = Robolectric.buildActivity(AdViewLBWallActivity.class).setup().get();
		progress = ShadowDialog.getLatestDialog();
		client(loaded).onPageFinished(wall(loaded), "http://x");
		assertFalse(progress.isShowing());
		// Once a page has finished loading, the same error leaves the wall open.
		client(loaded).onReceivedError(wall(loaded), -2, "no network", "http://x");
		assertFalse(loaded.isFinishing());
	}

	@Test
	public void interstitialLoadsItsAdOnCreateAndDestroysItOnDestroy() {
		ActivityController<LeadboltInterstitials> controller = Robolectric
				.buildActivity(LeadboltInterstitials.class).setup();
		// setup runs the activity through onResume, so the load call is logged by then, while the
		// destroy call only appears after controller.destroy.
		assertTrue(HomeScreenTest.logged("AdController.loadAd"));
		assertFalse(HomeScreenTest.logged("AdController.destroyAd"));
		controller.destroy();
		assertTrue(HomeScreenTest.logged("AdController.destroyAd"));
	}
}

/*
 * Starts the launcher's home screen under Robolectric and prints a text snapshot of it: the status
 * tray, each page's rows of icon labels, the dock labels, and the title of any dialog that is
 * showing. The other test classes also use startHomeScreen to start the screen, because the pager
 * gets its adapter only after the loading thread hands the pages to the main looper.
 */
package com.calsanor.ios7.launcher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calsanor.ios7.launcher.datamodel.DataModelManager;
import com.calsanor.ios7.launcher.datamodel.Icon;
import com.calsanor.ios7.launcher.datamodel.Row;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start: runs the launcher's home screen in Robolectric, its host here, and prints what the
 * screen shows. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class StartLauncher {

	/** Starts the home screen and waits until the loading thread has handed the pages over. */
	static ActivityController<iPhonePagesActivity> startHomeScreen() throws InterruptedException {
		ActivityController<iPhonePagesActivity> controller = Robolectric
				.buildActivity(iPhonePagesActivity.class).setup();
		ViewPager pager = (ViewPager) controller.get().findViewById(R.id.pager);
		// Polls up to 1000 times, sleeping 10 ms and idling the main looper each time, so it waits
		// about 10 seconds at most; on timeout it returns the controller anyway, with the adapter
		// still null.
		for (int i = 0; i < 1000 && pager.getAdapter() == null; i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		return controller;
	}

	@Test
	public void run() throws Exception {
		iPhonePagesActivity activity = startHomeScreen().get();
		System.out.println("Status tray: " + text(activity, R.id.network_title) + " | "
				+ text(activity, R.id.time_text));
		DataModelManager model = DataModelManager.getInstance();
		for (int p = 1; p <= model.getPageSize(); p++) {
			System.out.println("Page " + p + ":");
			for (Row row : model.getPage(p).getRowList().values()) {
				StringBuilder line = new StringBuilder("  ");
				for (Icon icon : row.getIcons().values()) {
					// Pads each label to 11 characters so icons line up in columns; longer labels
					// are not cut.
					line.append(String.format("%-11s", icon.getLabel()));
				}
				System.out.println(line);
			}
		}
		ViewGroup dock = (ViewGroup) activity.findViewById(R.id.bottom_bar);
		StringBuilder line = new StringBuilder("Dock:");
		for (int i = 0; i < dock.getChildCount(); i++) {
			// Child 1 of each dock item is its label TextView.
			line.append(' ').append(((TextView) ((ViewGroup) dock.getChildAt(i)).getChildAt(1)).getText());
		}
		System.out.println(line);
		Dialog dialog = ShadowDialog.getLatestDialog();
		if (dialog != null && dialog.isShowing()) {
			System.out.println("Dialog: " + shadowOf(dialog).getTitle());
		}
	}

	private static CharSequence text(iPhonePagesActivity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText();
	}
}

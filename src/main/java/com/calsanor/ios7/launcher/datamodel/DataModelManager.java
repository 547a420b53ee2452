/*
 * Holds the launcher's shared model: app icons keyed by package and pages keyed by number, both in
 * static TreeMaps, plus the main activity that ClickActions reaches through getInstance. Pages and
 * rows are numbered from 1, and each row has slots 1 to 4. placeApp either fills the first empty
 * slot or puts an icon at its fixed position, swapping out any occupant through updatePlacement.
 * Pages must be added before icons are placed, and initPageViews or initPageView builds layouts
 * before attaching icon click listeners.
 */
package com.calsanor.ios7.launcher.datamodel;

import android.widget.LinearLayout;

import com.calsanor.ios7.launcher.iPhonePagesActivity;

import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * iPhonePagesActivity contains a viewpager that manages multiple pages. Each
 * page contains rows, each row contains 4 applications. Also contains the
 * list of applications that can be placed in the pages.
 */
public class DataModelManager {
	private static DataModelManager instance = null;
	private iPhonePagesActivity activity;
	/**
	 * TreeMap keeps icons in package-name order, which is the order listeners get attached.
	 */
	private static Map<String, Icon> appMap = new TreeMap<String, Icon>();

	private static SortedMap<Integer, Page> pageList = new TreeMap<Integer, Page>();

	private DataModelManager() {
	}

	public static DataModelManager getInstance() {

		if (instance == null) {
			instance = new DataModelManager();
		}

		return instance;
	}

	public int getAppsSize() {
		return appMap.size();
	}

	public void addApp(Icon newApp) {
		// The first icon added for a package is kept; later ones with the same package are
		// ignored.
		if (!appMap.containsKey(newApp.getPackage())) {
			appMap.put(newApp.getPackage(), newApp);
		}
	}

	public void placeApp(Icon newApp) {
		// Page 0 or less means unplaced. The search walks pages, rows and slots from 1, so page
		// and row keys must be consecutive from 1. E.g. page 1 full and page 2 row 1 slot 3 empty
		// gives page 2, row 1, index 3. If every slot is full, the icon keeps page 0.
		if (newApp.getPage() <= 0) {
			loop: for (int i = 1; i <= pageList.size(); i++) {
				Page page = pageList.get(i);
				for (int k = 1; k <= page.getRowList().size(); k++) {
					Row row = page.getRowList().get(k);
					for (int j = 1; j <= 4; j++) {
						Icon app = row.getIcons().get(j);
						if (app == null) {
							row.addIcon(j, newApp);
							newApp.setPage(i);
							newApp.setRow(k);
							newApp.setRowIndex(j);
							break loop;
						}
					}
				}
			}
		} else {
			Page page = pageList.get(newApp.getPage());
			Row row = page.getRow(newApp.getRow());
			Icon existingApp = row.getIcon(newApp.getRowIndex());
			if (existingApp == null) {
				row.addIcon(newApp.getRowIndex(), newApp);
			} else {
				// Occupied slot: newApp takes it and the current occupant is moved elsewhere.
				updatePlacement(existingApp, newApp);
			}
		}
	}

	public void updatePlacement(Icon existingApp, Icon newApp) {
		// delete existing app from its location
		Page existingPage = pageList.get(existingApp.getPage());
		Row existingRow = existingPage.getRow(existingApp.getRow());
		existingRow.deleteIcon(existingApp.getRowIndex());

		// place new app
		existingRow.addIcon(existingApp.getRowIndex(), newApp);

		// place existing app somewhere else
		existingApp.setRowIndex(0);
		// Zeroing the position sends placeApp down the search branch, so the displaced icon lands
		// in the first free slot and this swap does not recurse again.
		existingApp.setRow(0);
		existingApp.setPage(0);
		placeApp(existingApp);
	}

	public int getPageSize() {
		return pageList.size();
	}

	public Page getPage(int index) {
		return pageList.get(index);
	}

	public void addPage(int index, Page newPage) {
		pageList.put(index, newPage);
	}

	public LinearLayout getPageView(int position) {
		return pageList.get(position).getPageLayout();
	}

	public void initPageViews() {

		// Builds every page's layout first, then attaches listeners to all icons in one pass.
		for (int i = 1; i <= getPageSize(); i++) {
			Page page = getPage(i);
			page.initPageView();
		}

		initAppsListeners();
	}

	public void initPageView(int pageIndex) {
		Page page = getPage(pageIndex);
		page.initPageView();
		// Only icons whose page equals pageIndex get listeners here.
		initAppsListeners(pageIndex);
	}

	public void initAppsListeners(int pageIndex) {
		for (Icon app : appMap.values()) {
			if (app.getPage() == pageIndex) {
				app.attachClickListener();
			}
		}
	}

	public void initAppsListeners() {
		for (Icon app : appMap.values()) {
			app.attachClickListener();
		}
	}

	public void setMainActivity(iPhonePagesActivity viewPagerActivity) {
		// Until this is called, getActivity returns null, and every ClickActions handler depends
		// on it.
		activity = viewPagerActivity;
	}

	public iPhonePagesActivity getActivity() {
		return activity;
	}

	public Map<String, Icon> getAppsMap() {
		return appMap;
	}

}

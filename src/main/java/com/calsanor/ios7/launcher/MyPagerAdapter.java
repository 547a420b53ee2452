package com.calsanor.ios7.launcher;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.calsanor.ios7.launcher.datamodel.DataModelManager;

/**
 * Serves the pages of DataModelManager to the ViewPager. Pager positions start at 0, pages at 1.
 */
public class MyPagerAdapter extends PagerAdapter {

	@Override
	public int getCount() {
		// Read from the model on every call, so the pager sees the current page count.
		return DataModelManager.getInstance().getPageSize();
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		// Builds the page's view once and attaches its icons' click listeners.
		DataModelManager.getInstance().initPageView(position + 1);
		// Pager position 0 is page 1.
		View pageView = DataModelManager.getInstance().getPageView(position + 1);
		container.addView(pageView);
		return pageView;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// Only detaches the view; the model is not touched here.
		container.removeView((View) object);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// instantiateItem returns the page view itself, so key and view are the same object.
		return view == object;
	}
}

/*
 * Draws a row of page dots for a ViewPager and passes on the pager's page events. setViewPager
 * makes this view the pager's page-change listener, so each page selection updates currentPage and
 * asks for a redraw before it is forwarded to the optional listener from setOnPageChangeListener.
 * onDraw reads the page count from the pager's adapter on every draw.
 */
package com.calsanor.ios7.launcher;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws one circle a page of the bound ViewPager, centred in a row; the current page's circle is
 * filled, the others are outlined.
 */
public class CirclePageIndicator extends View implements PageIndicator {

	/**
	 * Circle radius in pixels. It stays 0 until setRadius is called, which makes the step 0 as
	 * well and puts every circle at the centre with no size.
	 */
	private float radius;
	private int currentPage;
	private ViewPager viewPager;
	private ViewPager.OnPageChangeListener listener;
	private final Paint paintFill = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint paintStroke = new Paint(Paint.ANTI_ALIAS_FLAG);

	public CirclePageIndicator(Context context, AttributeSet attrs) {
		super(context, attrs);
		paintFill.setStyle(Paint.Style.FILL);
		paintFill.setColor(Color.WHITE);
		paintStroke.setStyle(Paint.Style.STROKE);
		paintStroke.setColor(Color.LTGRAY);
	}

	public void setRadius(float radius) {
		this.radius = radius;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (viewPager == null || viewPager.getAdapter() == null) {
			return;
		}
		int count = viewPager.getAdapter().getCount();
		// Circles are 3 radii apart, centred on the view.
		float step = radius * 3;
		// Spreads count circles over step * (count - 1) pixels and centres that span; with width
		// 480, radius 10 and 3 pages, step is 30 and the centres fall at 210, 240 and 270.
		float left = (getWidth() - step * (count - 1)) / 2;
		float cy = getHeight() / 2f;
		for (int i = 0; i < count; i++) {
			canvas.drawCircle(left + i * step, cy, radius, i == currentPage ? paintFill
					: paintStroke);
		}
	}

	@Override
	public void setViewPager(ViewPager view) {
		viewPager = view;
		// Replaces any listener already set on the pager, so other code must pass its listener to
		// setOnPageChangeListener to keep getting events.
		viewPager.setOnPageChangeListener(this);
		invalidate();
	}

	@Override
	public void setViewPager(ViewPager view, int initialPosition) {
		setViewPager(view);
		setCurrentItem(initialPosition);
	}

	@Override
	public void setCurrentItem(int item) {
		// Needs setViewPager to have run first, because viewPager is null until then.
		viewPager.setCurrentItem(item);
		currentPage = item;
		invalidate();
	}

	@Override
	public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
		this.listener = listener;
	}

	@Override
	public void notifyDataSetChanged() {
		invalidate();
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		if (listener != null) {
			listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
		}
	}

	@Override
	public void onPageSelected(int position) {
		currentPage = position;
		invalidate();
		if (listener != null) {
			listener.onPageSelected(position);
		}
	}

	@Override
	public void onPageScrollStateChanged(int state) {
		if (listener != null) {
			listener.onPageScrollStateChanged(state);
		}
	}
}

/*
 * Holds one screen's rows keyed by row number and builds its vertical layout on demand, stacking
 * the layout each row builds from its icons. initPageView keeps the built layout until
 * releasePageLayout clears it; the next call after that rebuilds every row and icon view.
 */
package com.calsanor.ios7.launcher.datamodel;

import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;

import com.calsanor.ios7.launcher.R;

import java.util.SortedMap;
import java.util.TreeMap;

public class Page {
	
	private SortedMap<Integer, Row> rowList = new TreeMap<Integer, Row>();
	private boolean pageInitialized = false;
	private int number;
	private LinearLayout pageLayout = null;

	public Page(int number) {
		this.number = number;
		
	}
	
	public SortedMap<Integer, Row> getRowList() {
		return rowList;
	}
	
	public void addRow(int index, Row newRow) {
		rowList.put(index, newRow);
	}
	
	public Row getRow(int row) {
		return rowList.get(row);
	}
	
	public LinearLayout getPageLayout() {
		return pageLayout;		
	}
	
	/**
	 * The layout is built only once per Page, until releasePageLayout drops it.
	 */
	public void initPageView() {
		
		if(!pageInitialized) {
			
			pageLayout = new LinearLayout(DataModelManager.getInstance().getActivity());
			pageLayout.setId(R.id.main_menu_layout);
			LayoutParams contetParams=new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
			pageLayout.setLayoutParams(contetParams);
			pageLayout.setOrientation(LinearLayout.VERTICAL);
			
			// Rows are fetched by keys 1 through size, so keys must run contiguously from 1. With
			// rows at 1, 2 and 4, the loop asks for 3, gets null and throws.
			for(int i=1; i<=rowList.size(); i++) {
				Row row = rowList.get(i);
				row.initRowView(pageLayout);
				pageLayout.addView(row.getRowlayout());
			}
			
			pageInitialized=true;
			
			
		}
		
		
	}
	
	public int getNumber() {
		
		return number;
	}

	public void releasePageLayout() {

		pageLayout = null;
		pageInitialized = false;
		
	}
}

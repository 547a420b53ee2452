/*
 * Holds the icons of one grid row keyed by column number and builds their horizontal layout. A row
 * with exactly four icons is centred and spreads them with equal weight; a shorter row aligns left
 * with fixed margins.
 */
package com.calsanor.ios7.launcher.datamodel;

import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;

import java.util.SortedMap;
import java.util.TreeMap;

public class Row {


		private SortedMap<Integer, Icon> icons = new TreeMap<Integer, Icon>();
		private int number;
		private LinearLayout rowLayout = null;
		
		public Row(int number){
			this.number = number;
		}
		
		
		/**
		 * Puts the icon in the first empty column from 1 to 4, so a gap left by deleteIcon is
		 * filled first. When all four columns are taken, the icon is dropped without notice.
		 */
		public void addIcon(Icon newIcon) { //in order!
			
			for(int i=1; i<=4; i++) { //a row holds up to 4 columns
				
				if(icons.get(i)==null) {
					addIcon(i, newIcon);
					break;
				}
				
			}
		}
		
		public void addIcon(int columnIndex, Icon newIcon) {


			icons.put(columnIndex, newIcon);
		}
		
		public Icon getIcon(int index) {
			
			return icons.get(index);
		}
		
		public SortedMap<Integer, Icon> getIcons() {
			return icons;
		}
		 
		public void initRowView(LinearLayout outerLayout) {
			
			LinearLayout newRowLayout = new LinearLayout(outerLayout.getContext());
			
			LayoutParams rowParams = new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT, 1);
			rowParams.gravity=Gravity.CENTER;
			
			newRowLayout.setLayoutParams(rowParams);
			newRowLayout.setOrientation(LinearLayout.HORIZONTAL); //icons in row
			
			if(icons.size()==4) {
				newRowLayout.setGravity(Gravity.CENTER); //if row is filled align to center
			}
			else {
				
				newRowLayout.setGravity(Gravity.LEFT);
			}
			
			
			
			// Icons are laid out in column order; a column left empty by deleteIcon is skipped.
			for(Icon icon : icons.values()) {
				
				// The params set inside getIconLayout are replaced just below, so these row
				// margins, in pixels, are the ones that apply.
				LinearLayout icLayout = icon.getIconLayout(outerLayout);
				
				LayoutParams icParams;
				if(icons.size()==4){
					
					icParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 1); //weight!!
					icParams.setMargins(5,5,5,5);
					
				}
				else {
					icParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 0); //weight!!
					icParams.setMargins(16,8,10,8);
				}
				
				
				icLayout.setLayoutParams(icParams);
				
				newRowLayout.addView(icLayout); 
			}

			rowLayout = newRowLayout;
		}
		
		public LinearLayout getRowlayout() {
			
			return rowLayout;
		}


		/**
		 * Removes by column key, leaving a gap that initRowView skips and the next addIcon(Icon)
		 * fills.
		 */
		public void deleteIcon(int rowIndex) {
			
			icons.remove(rowIndex);
			
		}
}

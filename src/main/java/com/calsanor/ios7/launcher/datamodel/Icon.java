/*
 * Represents one app tile in the launcher grid. It loads the app's image, scales it to a pixel
 * size chosen from the screen height, shortens the label, and stacks both in a vertical
 * LinearLayout. Callers set the package, label and application info (or a resource id) first. They
 * then call getIconLayout, and only after that attachClickListener, which hangs its listeners on
 * the layout that getIconLayout stored. The scaled image is cached on first use; a tap forwards
 * the package name to ClickActions, and a long press is consumed without effect.
 */
package com.calsanor.ios7.launcher.datamodel;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnLongClickListener;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;

public class Icon {
	
	private LinearLayout appLayout;
	private String packageName;
	private String label;
	private Drawable iconDrawable;
	private OnClickListener onClickListener;
	private OnLongClickListener onLongClickListener;
	private ApplicationInfo applicationInfo;
	/**
	 * Drawable resource id for a custom image; 0 means the application's own icon from
	 * applicationInfo is used instead.
	 */
	private int icon=0;
	/**
	 * Page, row and rowIndex hold a grid position set from outside; within this class only their
	 * getters read them.
	 */
	private int page=0;
	private int row=0;
	private int rowIndex=0;
	/**
	 * Cache of the scaled image: once set, getIcon returns it without reloading, so calling
	 * setIcon or setAppInfo after the first getIcon changes nothing on screen.
	 */
	private BitmapDrawable optimizedIcon = null;
	
	public String toString() {
		return packageName;
	}
	
	
	/**
	 * The hash comes from packageName alone, so a tile with no package set throws
	 * NullPointerException here.
	 */
	public int hashCode() {
		 return packageName.hashCode();
	}
	
	public String getLabel() {
		// A null label is replaced by "unknown" and stored, so later calls see that value too.
		if(label == null) {
			label = "unknown";
		}
		
		String shortLabel = label;
		// Labels of 9 or more characters come back as their first 9 characters. For example,
		// "Calculator" (10) becomes "Calculato", while a 9-character label is returned whole
		// because substring(0,9) covers all of it.
		if(label.length()>8) {	
			shortLabel = label.substring(0,9);
		}
		
		return shortLabel; //return the cut
		
	}
	
	public Drawable getIcon() {
		
		Drawable returnedDrawable;
		
		if(this.optimizedIcon!=null) {
			returnedDrawable = this.optimizedIcon;
		}
		else {
			
			if(icon==0) {
				
				//no custom icon resource set: use the application's own icon from the package manager
				this.iconDrawable = DataModelManager.getInstance().getActivity().getPackageManager().getApplicationIcon(applicationInfo);
			}
			else {
				this.iconDrawable = DataModelManager.getInstance().getActivity().getResources().getDrawable(icon); 
			}
				   		
			
			// The cast needs a BitmapDrawable; any other drawable type throws ClassCastException
			// here after iconDrawable is already set, and getImageView's fallback relies on that.
			Bitmap bitmapOrig=((BitmapDrawable)iconDrawable).getBitmap();
			
			int screenHeight = DataModelManager.getInstance().getActivity().getResources().getDisplayMetrics().heightPixels;
			
			
	  		DisplayMetrics dm = new DisplayMetrics();

	  		DataModelManager.getInstance().getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
	  		// Diagonal in inches from pixels divided by dots per inch on each axis; e.g. 720x1280
	  		// at 320 dpi gives 2.25 and 4, so sqrt(5.06+16) is about 4.59.
	  		double x = Math.pow(dm.widthPixels/dm.xdpi, 2);
	  		double y = Math.pow(dm.heightPixels/dm.ydpi, 2);
	  		double screenInches = Math.sqrt(x+y);
	  		
	  		// Buckets are tried from tallest down and the first match wins. With the 4.59-inch
	  		// example at height 1280 the image becomes 300x300 pixels, while a height of 900 falls
	  		// into the 854 bucket and gets 160x160; scaling uses bitmap filtering.
	  		if(screenHeight>=1280) {
	  			
	  			if(screenInches>5) {
	  				optimizedIcon = new BitmapDrawable(Bitmap.createScaledBitmap(bitmapOrig, 160, 160, true));
	  			}else {
	  				optimizedIcon = new BitmapDrawable(Bitmap.createScaledBitmap(bitmapOrig, 300, 300, true));
	  			}
	  			  
	  		}
	  		
	  		else if(screenHeight>=1024) {
	  			  optimizedIcon = new BitmapDrawable(Bitmap.createScaledBitmap(bitmapOrig, 260, 260, true));
	  		}
	  		else if(screenHeight>=960) {
	  	  		  optimizedIcon = new BitmapDrawable(Bitmap.createScaledBitmap(bitmapOrig, 160, 160, true));
	  	  		}
	  		
	  		else if(screenHeight>=854) {
	  			   optimizedIcon = new BitmapDrawable(Bitmap.createScaledBitmap(bitmapOrig, 160, 160, true));
     		}
	  		
	  		else if(screenHeight>=800) {
	  			
	    		optimizedIcon = new BitmapDrawable(Bitmap.createScaledBitmap(bitmapOrig, 150, 150, true));
	    		
     		}
	  		else if(screenHeight>=480) {
	  			
	    		optimizedIcon = new BitmapDrawable(Bitmap.createScaledBitmap(bitmapOrig, 60, 60, true));
	    		
     		}
	  		
	  		else if(screenHeight>=432) {
	  			
	    		optimizedIcon = new BitmapDrawable(Bitmap.createScaledBitmap(bitmapOrig, 50, 50, true));
	    		
     		}
	  		
	  		else if(screenHeight>=400) {
	  			
	    		optimizedIcon = new BitmapDrawable(Bitmap.createScaledBitmap(bitmapOrig, 50, 50, true));
	    		
     		}
	  		
			else if(screenHeight>=320) {
	  			
	  			optimizedIcon = new BitmapDrawable(Bitmap.createScaledBitmap(bitmapOrig, 25, 25, true));
	  			
			}
			
			else {
				
				optimizedIcon = new BitmapDrawable(Bitmap.createScaledBitmap(bitmapOrig, 50, 50, true));
			}
			
			
			returnedDrawable=optimizedIcon;
	  		
		}
		
		return returnedDrawable;
	}
	
	/**
	 * Builds the image part of a tile. Any exception from loading or scaling is printed and the
	 * unscaled iconDrawable is shown instead, which is null if the failure came before it was
	 * assigned.
	 */
	private ImageView getImageView(Context context) {
		
		ImageView iconImage = new ImageView(DataModelManager.getInstance().getActivity());
		
		LayoutParams imageParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		iconImage.setLayoutParams(imageParams);
		iconImage.setScaleType(ScaleType.CENTER_INSIDE);
		
		Drawable scaledIcon;
		try {
			scaledIcon = getIcon();
		}
		catch(Exception ex) {
			ex.printStackTrace();
			scaledIcon = iconDrawable; //fall back to the unscaled icon
		}
		
		iconImage.setImageDrawable(scaledIcon);
		
		return iconImage;
		
	}
	
	/**
	 * Builds the label under the image: shortened text, bold white with a black shadow, sized in
	 * scaled pixels by the same height buckets as getIcon. For example, height 1280 on a diagonal
	 * over 5 inches gets 22sp, a smaller diagonal 16sp, and heights 854 to 959 get 18sp.
	 */
	private TextView getTextView(Context context) {
		
		TextView iconText = new TextView(DataModelManager.getInstance().getActivity());
		
		LayoutParams textParams = new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
		iconText.setLayoutParams(textParams);
		iconText.setGravity(Gravity.CENTER_HORIZONTAL);
		iconText.setText(getLabel());
		iconText.setTextColor(Color.WHITE);
		iconText.setTypeface(Typeface.DEFAULT_BOLD);
		iconText.setShadowLayer(1, 1.5f, 1.5f, Color.BLACK);
		
		int screenHeight = DataModelManager.getInstance().getActivity().getResources().getDisplayMetrics().heightPixels;
		
  		DisplayMetrics dm = new DisplayMetrics();

  		DataModelManager.getInstance().getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
  		double x = Math.pow(dm.widthPixels/dm.xdpi, 2);
  		double y = Math.pow(dm.heightPixels/dm.ydpi, 2);
  		double screenInches = Math.sqrt(x+y);
  		
  		if(screenHeight>=1280) {
  			
  			if(screenInches>5) {
  			 iconText.setTextSize(TypedValue.COMPLEX_UNIT_SP,22);
  			}else {
  				
  				iconText.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
  			}
  			  
  		}
  		
  		else if(screenHeight>=1024) {
  			 iconText.setTextSize(TypedValue.COMPLEX_UNIT_SP,12);
  		}
  		else if(screenHeight>=960) {
  	  		  iconText.setTextSize(TypedValue.COMPLEX_UNIT_SP,12);
  	  		}
  		
  		else if(screenHeight>=854) {
  			  iconText.setTextSize(TypedValue.COMPLEX_UNIT_SP,18);
     		}
  		
  		else if(screenHeight>=800) {
  			
  			iconText.setTextSize(TypedValue.COMPLEX_UNIT_SP,12);
    		
     		}
  		else if(screenHeight>=480) {
  			
  			iconText.setTextSize(TypedValue.COMPLEX_UNIT_SP,12);
    		
     		}
  		
  		else if(screenHeight>=432) {
  			
  			iconText.setTextSize(TypedValue.COMPLEX_UNIT_SP,12);
    		
     		}
  		
  		else if(screenHeight>=400) {
  			
  			iconText.setTextSize(TypedValue.COMPLEX_UNIT_SP,12);
    		
     		}
  		
		else if(screenHeight>=320) {
  			
			iconText.setTextSize(TypedValue.COMPLEX_UNIT_SP,11);
  			
		}
		
		else {
			
			iconText.setTextSize(TypedValue.COMPLEX_UNIT_SP,12);
		}
		
		return iconText;
	}
	
	/**
	 * Wraps image and label in a weighted vertical layout and stores it in appLayout, so this must
	 * run before attachClickListener. Margins are 15 px per side at heights of 1280 or more and 5
	 * px in every other bucket; Row.initRowView later replaces these layout params with its own.
	 */
	public LinearLayout getIconLayout(LinearLayout outerLayout) {
		
		LinearLayout iconLayout = new LinearLayout(outerLayout.getContext());
		LayoutParams iconLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 1);
		
		//get Margins of icon!!!
		
	    int screenHeight = DataModelManager.getInstance().getActivity().getResources().getDisplayMetrics().heightPixels;
		
	    if(screenHeight>=1280) {
  			  
  			iconLayoutParams.setMargins(15,15,15,15);
  			  
  		}
  		
  		else if(screenHeight>=1024) {
  			iconLayoutParams.setMargins(5,5,5,5);
  		}
  		else if(screenHeight>=960) {
  	  		  iconLayoutParams.setMargins(5,5,5,5);
  	  		}
  		
  		else if(screenHeight>=854) {
  			   iconLayoutParams.setMargins(5,5,5,5);
     		}
  		
  		else if(screenHeight>=800) {
  			
  			iconLayoutParams.setMargins(5,5,5,5);
    		
     		}
  		else if(screenHeight>=480) {
  			
  			iconLayoutParams.setMargins(5,5,5,5);
    		
     		}
  		
  		else if(screenHeight>=432) {
  			
  			iconLayoutParams.setMargins(5,5,5,5);
    		
     		}
  		
  		else if(screenHeight>=400) {
  			
  			iconLayoutParams.setMargins(5,5,5,5);
    		
     		}
  		
		else if(screenHeight>=320) {
  			
			iconLayoutParams.setMargins(5,5,5,5);
  			
		}
		
		else {
			
			iconLayoutParams.setMargins(5,5,5,5);
		}

		iconLayout.setLayoutParams(iconLayoutParams);
		iconLayout.setOrientation(LinearLayout.VERTICAL); //icon upon the text
		iconLayout.setGravity(Gravity.CENTER);
		
		iconLayout.addView(getImageView(outerLayout.getContext()));
		iconLayout.addView(getTextView(outerLayout.getContext()));
		
		appLayout = iconLayout;
		
		return appLayout;
	}
	
public int getPage() {
		return page;
	}

public void setPage(int page) {
	this.page = page;
}

public int getRow() {
	return row;
}

public void setRow(int row) {
	this.row = row;
}

public int getRowIndex() {
	return rowIndex;
}

public void setRowIndex(int rowIndex) {
	this.rowIndex = rowIndex;
}


/**
 * Installs both listeners on appLayout and returns the click one; calling this before
 * getIconLayout throws NullPointerException because appLayout is still null.
 */
public OnClickListener attachClickListener() {
	
	//the whole icon layout (image and label) is clickable
	
		onClickListener = new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				Icon.this.takeClickActions();
			}
		};
		
		onLongClickListener = new OnLongClickListener() {
			
			@Override
			public boolean onLongClick(View v) {
				
				Icon.this.takeLongClickActions();
				
				// Returning true consumes the long press, so no ordinary click follows it.
				return true;
			}
		};
		
		
		appLayout.setOnClickListener(onClickListener);
		appLayout.setOnLongClickListener(onLongClickListener);
		
		return onClickListener;
		
}


/**
 * Runs on a tap anywhere on the tile; the package name is the only data passed on.
 */
private void takeClickActions() {
	
	ClickActions.getInstance().takeClickActionForApp(packageName);
	
		
}

private void takeLongClickActions() {
	
	//long click has no action yet
		
}

public void setLabel(String applicationLabel) {
	
	label = applicationLabel;
	
}


public void setPackage(String packageName) {
	
	this.packageName = packageName;
}

public String getPackage() {
	
	return packageName;
}

public void setIcon(int iconResId) {
	
	this.icon = iconResId;
}

/**
 * Source of the default image when no resource id is set through setIcon.
 */
public void setAppInfo(ApplicationInfo info) {
	applicationInfo = info;
}
}

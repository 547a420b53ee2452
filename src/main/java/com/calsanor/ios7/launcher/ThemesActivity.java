/*
 * Shows the background drawables in a Gallery and preselects the index the home screen saved under
 * CATEGORY in the "Share" preferences. When the apply button is pressed, it stores the gallery
 * position as SELECTED_BACKGROUND, starts iPhonePagesActivity and finishes itself. Both keys hold
 * positions in mImageIds, not resource ids.
 */
package com.calsanor.ios7.launcher;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

/**
 * Lets the user pick the home screen background from a gallery and apply it.
 */
public class ThemesActivity extends Activity {

	// The home screen backgrounds; iPhonePagesActivity stores an index into this array.
	public static int[] mImageIds = { R.drawable.background, R.drawable.background_1,
			R.drawable.background_2, R.drawable.background_4, R.drawable.background_6 };

	private Gallery gallery;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.themes);

		final SharedPreferences preferences = getSharedPreferences("Share", MODE_PRIVATE);

		gallery = (Gallery) findViewById(R.id.gallery);
		gallery.setAdapter(new ImageAdapter());
		// Starts at the background the home screen saved when it paused.
		gallery.setSelection(preferences.getInt("CATEGORY", 0));

		findViewById(R.id.btnTheme).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				SharedPreferences.Editor editor = preferences.edit();
				// Stores the position rather than the drawable id; commit writes it synchronously,
				// so the value is saved before the new home screen starts and reads it.
				editor.putInt("SELECTED_BACKGROUND", gallery.getSelectedItemPosition());
				editor.commit();

				startActivity(new Intent(ThemesActivity.this, iPhonePagesActivity.class));
				// Finishing takes this screen off the back stack, so back from the new home screen
				// does not return here.
				finish();
			}
		});
	}

	private class ImageAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return mImageIds.length;
		}

		@Override
		public Object getItem(int position) {
			return mImageIds[position];
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Builds a new 240 by 400 ImageView on every call and does not reuse convertView;
			// FIT_XY stretches each drawable to that size.
			ImageView imageView = new ImageView(ThemesActivity.this);
			imageView.setImageResource(mImageIds[position]);
			imageView.setLayoutParams(new Gallery.LayoutParams(240, 400));
			imageView.setScaleType(ImageView.ScaleType.FIT_XY);
			return imageView;
		}
	}
}

/*
 * Shows a fixed list of drawable images in a three-column grid, with a banner ad in the same
 * layout. onCreate inflates the layout, starts the banner request and then sizes the grid through
 * InitializeGridLayout. That method derives a pixel column width from the screen width returned by
 * getScreenWidth and an 8 dp gap. The width is kept in columnWidth and passed to the adapter with
 * the image ids, so the grid and the adapter use the same cell size.
 */
package com.elviza.mehndi;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Display;
import android.view.WindowManager;
import android.widget.GridView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import info.androidhive.imageslider.adapter.GridViewImageAdapter;

public class GridViewActivity extends Activity {
	// Declare Variables
	private GridView gridView;
	private GridViewImageAdapter adapter;
	private AdView mAdView;
	/**
	 * Cell width in pixels, computed once by InitializeGridLayout.
	 */
	private int columnWidth;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_grid_view);

		// Must be looked up before InitializeGridLayout runs, because that method configures this
		// view.
		gridView = (GridView) findViewById(R.id.grid_view);
		
		// Load Banner Ads
				mAdView = (AdView) findViewById(R.id.adView);
				AdRequest adRequest = new AdRequest.Builder().build();
				// The ad loads in the background; the grid setup below does not wait for it.
				mAdView.loadAd(adRequest);

		// call the function to initialize the GridLayout
		InitializeGridLayout();

		//Array of contain all the imageList name shown in gridview
		Integer[] mThumbIds = {R.drawable.sliding2, R.drawable.sliding4,
				R.drawable.sliding5, R.drawable.sliding6, R.drawable.sliding7,
				R.drawable.sliding8, R.drawable.sliding9, R.drawable.sliding10,
				R.drawable.sliding11, R.drawable.sliding12, R.drawable.sliding13,
				R.drawable.sliding14, R.drawable.sliding15, R.drawable.sliding16,
				R.drawable.sliding17, R.drawable.sliding18, R.drawable.sliding19,
				R.drawable.sliding20, R.drawable.sliding21, R.drawable.sliding22,
				R.drawable.sliding23, R.drawable.sliding24, R.drawable.sliding25,
				R.drawable.sliding26, R.drawable.sliding27, R.drawable.sliding28,
				R.drawable.sliding29, R.drawable.sliding30, R.drawable.sliding31,
				R.drawable.sliding32, R.drawable.sliding33, R.drawable.sliding34,
				R.drawable.sliding35, R.drawable.sliding36, R.drawable.sliding37,
				R.drawable.sliding38, R.drawable.sliding39, R.drawable.sliding40,
				R.drawable.sliding42, R.drawable.sliding43, R.drawable.sliding44,
				R.drawable.sliding45, R.drawable.sliding46, R.drawable.sliding47,
				R.drawable.sliding48, R.drawable.sliding49, R.drawable.sliding50,
				R.drawable.sliding51, R.drawable.sliding52, R.drawable.sliding55,
				R.drawable.sliding56, R.drawable.sliding57, R.drawable.sliding58,
				R.drawable.sliding59, R.drawable.sliding60, R.drawable.sliding61,
				R.drawable.sliding62, R.drawable.sliding63, R.drawable.sliding64,
				R.drawable.sliding65, R.drawable.sliding66, R.drawable.sliding67,
				R.drawable.sliding68, R.drawable.sliding69, R.drawable.sliding70,
				R.drawable.sliding71, R.drawable.sliding72, R.drawable.sliding73,
				R.drawable.sliding74, R.drawable.sliding75, R.drawable.sliding76,
				R.drawable.sliding77, R.drawable.sliding78, R.drawable.sliding79,
				R.drawable.sliding80, R.drawable.sliding81, R.drawable.sliding82,
				R.drawable.sliding83, R.drawable.sliding84, R.drawable.sliding85,
				R.drawable.sliding86, R.drawable.sliding87, R.drawable.sliding88,
				R.drawable.sliding89, R.drawable.sliding90, R.drawable.sliding91,
				R.drawable.sliding92, R.drawable.sliding94, R.drawable.sliding95,
				R.drawable.sliding96, R.drawable.sliding99, R.drawable.sliding100,
				R.drawable.sliding101, R.drawable.sliding102, R.drawable.sliding103,
				R.drawable.sliding104, R.drawable.sliding105, R.drawable.sliding107,
				R.drawable.sliding108, R.drawable.sliding109, R.drawable.sliding110

		};
		// InitializeGridLayout must have run first, because the adapter receives columnWidth, which
		// is 0 until that method sets it.
		adapter = new GridViewImageAdapter(GridViewActivity.this, mThumbIds,
				columnWidth);
		gridView.setAdapter(adapter);
	}

	/*
	 * Method to initialize the Gridview
	 */
	private void InitializeGridLayout() {

		Resources r = getResources();
		// Converts 8 dp to pixels for the current screen density, e.g. 24.0 px at density 3.0;
		// this one value is used both as the outer padding and as the gap between cells.
		float padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
				8, r.getDisplayMetrics());
		/*
		 * Calculate the total column width and set to gridview
		 */
		columnWidth = (int) ((getScreenWidth() - ((3 + 1) * padding)) / 3);

		// Setting number of grid columns
		gridView.setNumColumns(3);
		// The width set here is (screen width - 4 gaps) / 3, the four gaps being the left padding,
		// two inner spacings and the right padding; a 1080 px screen with 24 px gaps gives (1080 -
		// 96) / 3 = 328 px. The int cast drops any fraction, so up to two pixels may be left over
		// at the right.
		gridView.setColumnWidth(columnWidth);
		// NO_STRETCH keeps every cell at exactly columnWidth instead of letting the grid widen
		// cells to fill leftover space.
		gridView.setStretchMode(GridView.NO_STRETCH);
		// Padding and spacing must use the same value as the width formula, or three columns would
		// no longer fit across the screen.
		gridView.setPadding((int) padding, (int) padding, (int) padding,
				(int) padding);

		// Setting horizontal and vertical Padding
		gridView.setHorizontalSpacing((int) padding);
		gridView.setVerticalSpacing((int) padding);
	}

	/*
	 * Method to get the screen width
	 */
	@SuppressLint("NewApi")
	public int getScreenWidth() {
		WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
		Display display = wm.getDefaultDisplay();
		final Point point = new Point();
		// Display.getSize exists only from API level 13; on older platforms the call throws
		// NoSuchMethodError and the older getWidth and getHeight are used instead. Only the width
		// is returned.
		try {
			display.getSize(point);
		} catch (java.lang.NoSuchMethodError ignore) {
			point.x = display.getWidth();
			point.y = display.getHeight();
		}
		return point.x;
	}
	
	// On back press
    @Override
    public void onBackPressed() {
        // Closes only this activity.
        finish();
    }
}

/*
 * Shows the designs full screen in a swipeable pager. It opens the pager at the index that the
 * tapped thumbnail sent in the "position" extra, or at 0 when the extra is missing.
 */
package com.elviza.mehndi;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

import info.androidhive.imageslider.adapter.FullScreenImageAdapter;

public class FullScreenViewActivity extends Activity {

	private ViewPager viewPager;
	private FullScreenImageAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_fullscreen_view);

		viewPager = (ViewPager) findViewById(R.id.pager);

		// The grid hands on the tapped position
		int position = getIntent().getIntExtra("position", 0);

		adapter = new FullScreenImageAdapter(FullScreenViewActivity.this);
		viewPager.setAdapter(adapter);
		// Jumping to a page works only once the adapter is set, so this must follow setAdapter. A
		// tap on grid index 4, for example, opens the fifth page.
		viewPager.setCurrentItem(position);
	}
}

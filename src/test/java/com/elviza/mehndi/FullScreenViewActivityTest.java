/*
 * Tests the full-screen viewer, opened the way a user reaches it: a click on the fifth grid
 * thumbnail, whose started intent then launches the viewer. The tests cover the close button's
 * bounce-then-finish, saving the shown picture and offering it through a chooser, a share whose
 * picture can't be written, and the shape of the bounce curve. Time moves only when the main
 * looper is idled, so the tests can check delayed steps both before and after they run.
 */
package com.elviza.mehndi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;

import java.io.File;
import java.time.Duration;

import info.androidhive.imageslider.adapter.BounceInterpolator;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FullScreenViewActivityTest {

	private FullScreenViewActivity viewer;
	private View page;

	/** Opens the viewer as the grid does, from its fifth thumbnail (design 7). */
	@Before
	public void openFromTheGrid() {
		// setup runs the lifecycle through layout, so the grid has child views to click.
		GridViewActivity grid = Robolectric.buildActivity(GridViewActivity.class).setup().get();
		((GridView) grid.findViewById(R.id.grid_view)).getChildAt(4).performClick();
		Intent intent = shadowOf(grid).getNextStartedActivity();
		viewer = Robolectric.buildActivity(FullScreenViewActivity.class, intent).setup().get();
		page = GridViewActivityTest.shownPage((ViewPager) viewer.findViewById(R.id.pager));
	}

	/**
	 * Moves the paused main looper's clock forward, running whatever was posted with a delay up to
	 * then.
	 */
	private void wait(int millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	@Test
	public void closeBouncesThenFinishes() {
		View close = page.findViewById(R.id.btnClose);
		close.performClick();
		assertTrue(close.getAnimation().getInterpolator() instanceof BounceInterpolator);
		// Finishing waits for the bounce animation, so the activity must still be open right after
		// the click.
		assertFalse(viewer.isFinishing());
		wait(1000);
		assertTrue(viewer.isFinishing());
	}

	@Test
	public void shareSavesThePictureThenOffersIt() {
		page.findViewById(R.id.btnShare).performClick();
		File file = new File(Environment.getExternalStorageDirectory(), "Alwali/Image4.png");
		assertTrue(file.length() > 0);
		assertEquals(240, BitmapFactory.decodeFile(file.getPath()).getWidth());
		// The chooser comes only after a delay, even though the file is already written.
		assertNull(shadowOf(viewer).peekNextStartedActivity());

		wait(1000);
		Intent chooser = shadowOf(viewer).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("image/*", share.getType());
		assertEquals(Uri.fromFile(file), share.getParcelableExtra(Intent.EXTRA_STREAM));
	}

	@Test
	public void shareThatCannotWriteOpensNoChooser() throws Exception {
		// A plain file where the folder should be: the picture can't be written
		assertTrue(new File(Environment.getExternalStorageDirectory(), "Alwali").createNewFile());
		page.findViewById(R.id.btnShare).performClick();
		wait(1000);
		// Even after the delay, nothing is started when saving failed.
		assertNull(shadowOf(viewer).getNextStartedActivity());
	}

	@Test
	public void bounceOvershootsAndSettlesAtOne() {
		// With amplitude 0.2 and frequency 20: at t=0, -e^0·cos 0 + 1 = 0. At t=0.15, -e^-0.75·cos
		// 3 + 1 ≈ -0.472·(-0.990) + 1 ≈ 1.47, an overshoot. At t=1, -e^-5·cos 20 + 1 ≈ 0.997.
		BounceInterpolator bounce = new BounceInterpolator(0.2, 20);
		assertEquals(0f, bounce.getInterpolation(0f), 1e-6);
		assertTrue(bounce.getInterpolation(0.15f) > 1f);
		assertEquals(1f, bounce.getInterpolation(1f), 0.01);
	}
}

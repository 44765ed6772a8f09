/*
 * Tests the design grid and the hand-off from a tapped thumbnail to the full-screen viewer. The
 * first test checks the item count, the column width derived from screen width and padding, the
 * first thumbnail's picture and that back finishes. The second follows the started intent into the
 * viewer and checks its starting and next page. shownPage is also used by
 * FullScreenViewActivityTest to find the page the pager is showing.
 */
package com.elviza.mehndi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GridViewActivityTest {

	@Test
	public void showsAllDesignsInThreeColumnsAndBackCloses() {
		GridViewActivity grid = Robolectric.buildActivity(GridViewActivity.class).setup().get();
		GridView gridView = (GridView) grid.findViewById(R.id.grid_view);

		assertEquals(101, gridView.getAdapter().getCount());
		assertEquals(3, gridView.getNumColumns());
		float density = grid.getResources().getDisplayMetrics().density;
		int padding = (int) (8 * density);
		// Four paddings fit one on each side and one between each pair of the three columns. At
		// density 1 and a 320 px screen: padding 8, so (320 - 32) / 3 = 96.
		int columnWidth = (grid.getScreenWidth() - 4 * padding) / 3;
		assertEquals(columnWidth, gridView.getColumnWidth());
		View thumbnail = gridView.getChildAt(0);
		assertEquals(columnWidth, thumbnail.getWidth());
		assertEquals(columnWidth, thumbnail.getHeight());
		// Grid position 0 must show the first drawable in the grid's id list.
		assertEquals(R.drawable.sliding2,
				shadowOf(((ImageView) thumbnail).getDrawable()).getCreatedFromResId());

		grid.onBackPressed();
		assertTrue(grid.isFinishing());
	}

	@Test
	public void tappingADesignOpensTheViewerAtIt() {
		GridViewActivity grid = Robolectric.buildActivity(GridViewActivity.class).setup().get();
		GridView gridView = (GridView) grid.findViewById(R.id.grid_view);

		gridView.getChildAt(4).performClick();
		Intent intent = shadowOf(grid).getNextStartedActivity();
		assertEquals(FullScreenViewActivity.class.getName(), intent.getComponent().getClassName());

		FullScreenViewActivity viewer =
				Robolectric.buildActivity(FullScreenViewActivity.class, intent).setup().get();
		ViewPager pager = (ViewPager) viewer.findViewById(R.id.pager);
		// The viewer starts at the same index the grid sent.
		assertEquals(4, pager.getCurrentItem());
		assertEquals(R.drawable.count7, shownDesign(pager));

		// Without smooth scrolling the page switch happens at once, with no animation to wait for.
		pager.setCurrentItem(5, false);
		assertEquals(R.drawable.count8, shownDesign(pager));
	}

	/** The page that the pager shows now. */
	static View shownPage(ViewPager pager) {
		for (int i = 0; i < pager.getChildCount(); i++) {
			// The pager keeps neighbouring pages as children too; only the shown page's left edge
			// lines up with the current scroll offset.
			if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
				return pager.getChildAt(i);
			}
		}
		// Reached when no child lines up with the scroll, for example before the pager has laid
		// out its pages.
		throw new AssertionError("no page is shown");
	}

	private static int shownDesign(ViewPager pager) {
		ImageView image = (ImageView) shownPage(pager).findViewById(R.id.imgDisplay);
		return shadowOf(image.getDrawable()).getCreatedFromResId();
	}
}

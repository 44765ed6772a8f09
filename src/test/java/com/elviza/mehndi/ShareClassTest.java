/*
 * Tests the home menu, Share_Class: where each button leads, the about popup, release of the
 * connectivity receiver, and the exit dialog shown on back. Button actions are delayed, so tap
 * checks that nothing starts within 500 ms of a click and then returns what has started by 600 ms.
 */
package com.elviza.mehndi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowApplication.Wrapper;

@RunWith(RobolectricTestRunner.class)
public class ShareClassTest {

	private Share_Class menu;

	@Before
	public void openMenu() {
		menu = Robolectric.buildActivity(Share_Class.class).setup().get();
	}

	private Intent tap(int buttonId) {
		menu.findViewById(buttonId).performClick();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
		// peek leaves the queue untouched, so the later getNextStartedActivity still sees the
		// intent.
		assertNull(shadowOf(menu).peekNextStartedActivity());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		return shadowOf(menu).getNextStartedActivity();
	}

	@Test
	public void designsOpensTheGrid() {
		assertEquals(GridViewActivity.class.getName(),
				tap(R.id.MyButton).getComponent().getClassName());
	}

	@Test
	public void moreAppsOpensTheDeveloperPage() {
		// The button opens the developer's store listing as a plain VIEW intent.
		Intent intent = tap(R.id.moreApps);
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("https://play.google.com/store/apps/developer?id=Soft+Dev",
				intent.getDataString());
	}

	@Test
	public void privacyOpensThePolicy() {
		Intent intent = tap(R.id.privacy);
		assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());

		MainActivity policy = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
		ViewGroup content = (ViewGroup) policy.findViewById(android.R.id.content);
		// Reads the first child of the layout's root, so this relies on the policy text being that
		// view.
		TextView text = (TextView) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
		assertEquals(policy.getString(R.string.privacy_policy), text.getText().toString());
	}

	@Test
	public void shareOffersTheStoreLink() {
		Intent chooser = tap(R.id.Share);
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("text/plain", share.getType());
		assertEquals("https://play.google.com/store/apps/details?id=com.elviza.mehndi",
				share.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void aboutShowsAPopupThatBackCloses() {
		tap(R.id.openpopupAbout);
		PopupWindow popup = shadowOf(menu.getApplication()).getLatestPopupWindow();
		assertTrue(popup.isShowing());
		assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, popup.getWidth());
		// The popup's window must carry the menu's own window token, so it is attached to the
		// menu's window.
		WindowManager.LayoutParams window =
				(WindowManager.LayoutParams) popup.getContentView().getRootView().getLayoutParams();
		assertNotNull(window.token);
		assertEquals(menu.getWindow().getDecorView().getWindowToken(), window.token);

		// Back first dismisses the popup and leaves the menu open.
		menu.onBackPressed();
		assertFalse(popup.isShowing());
		assertFalse(menu.isFinishing());
	}

	@Test
	public void closingTheMenuReleasesItsReceiver() {
		// A second menu is built and destroyed; only the still-open menu from openMenu should stay
		// registered for connectivity changes, hence a count of 1.
		Robolectric.buildActivity(Share_Class.class).setup().destroy();
		int listening = 0;
		for (Wrapper receiver : shadowOf(menu.getApplication()).getRegisteredReceivers()) {
			if (receiver.intentFilter.hasAction(ConnectivityManager.CONNECTIVITY_ACTION)) {
				listening++;
			}
		}
		assertEquals("only the open menu listens", 1, listening);
	}

	/**
	 * Clicks a button of the newest dialog, then idles the looper so the handlers it posted run.
	 */
	private void answer(int button) {
		((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void backAsksBeforeExit() {
		menu.onBackPressed();
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		// Not cancelable, so only the three buttons can close it.
		assertFalse(shadowOf(dialog).isCancelable());
		answer(DialogInterface.BUTTON_NEGATIVE);
		assertFalse(dialog.isShowing());
		assertFalse(menu.isFinishing());

		menu.onBackPressed();
		// Neutral leads to the app's own store page for rating.
		answer(DialogInterface.BUTTON_NEUTRAL);
		Intent rate = shadowOf(menu).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		assertEquals("https://play.google.com/store/apps/details?id=com.elviza.mehndi",
				rate.getDataString());

		menu.onBackPressed();
		// Only the positive button finishes the menu.
		answer(DialogInterface.BUTTON_POSITIVE);
		assertTrue(menu.isFinishing());
	}
}

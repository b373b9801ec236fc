/*
 * Tests the home screen: its three tabs and the indicator background of each, the three home
 * buttons that animate before opening their lists, the foot app dialog, and the interstitial
 * failure path. Backgrounds are compared by the drawable resource ID that Robolectric records when
 * a drawable is inflated. A tab counts as chosen when its background is the over variant.
 */
package clive.anmaenglish;

import static clive.anmaenglish.Screens.assertOpens;
import static clive.anmaenglish.Screens.dialog;
import static clive.anmaenglish.Screens.idle;
import static clive.anmaenglish.Screens.next;
import static clive.anmaenglish.Screens.press;
import static clive.anmaenglish.Screens.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TabWidget;

import com.google.android.gms.ads.AdView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FoodsoupTest {

	private Foodsoup home;

	@Before
	public void startHome() {
		home = start(Foodsoup.class);
	}

	/**
	 * Reads the resource ID the background of the given tab indicator was created from, for
	 * example jiaptab001over for tab 0 while it is current.
	 */
	private int background(int tab) {
		TabWidget tabs = home.getTabHost().getTabWidget();
		return shadowOf(tabs.getChildAt(tab).getBackground()).getCreatedFromResId();
	}

	private void assertBackgrounds(int first, int second, int third) {
		assertEquals(first, background(0));
		assertEquals(second, background(1));
		assertEquals(third, background(2));
	}

	@Test
	public void tabsShowHomeBookmarksAndInfoWithTheChosenOneOver() {
		assertEquals(3, home.getTabHost().getTabWidget().getTabCount());
		assertEquals(View.VISIBLE, home.findViewById(R.id.LinearLayout1).getVisibility());
		// Tab 0 is current at start, so only its background is the over variant.
		assertBackgrounds(R.drawable.jiaptab001over, R.drawable.jiaptab002, R.drawable.jiaptab003);
		LinearLayout cf = home.findViewById(R.id.cf);
		assertTrue(cf.getChildAt(0) instanceof AdView);

		home.getTabHost().setCurrentTab(1);
		// Tab 1 is tagged tabspec2 and holds the bookmarks activity.
		assertTrue(home.getLocalActivityManager().getActivity("tabspec2") instanceof Favorite);
		assertBackgrounds(R.drawable.jiaptab001, R.drawable.jiaptab002over, R.drawable.jiaptab003);

		home.getTabHost().setCurrentTab(2);
		assertTrue(home.getLocalActivityManager().getCurrentActivity() instanceof Notice);
		assertBackgrounds(R.drawable.jiaptab001, R.drawable.jiaptab002, R.drawable.jiaptab003over);

		home.getTabHost().setCurrentTab(0);
		assertBackgrounds(R.drawable.jiaptab001over, R.drawable.jiaptab002, R.drawable.jiaptab003);
	}

	/**
	 * Clicks a home button and returns the screen it opens. The click must start an animation and
	 * start no screen yet. The screen must be started once the main looper's clock has moved 200
	 * ms on.
	 */
	private Intent click(int button) {
		View view = home.findViewById(button);
		view.performClick();
		assertNotNull(view.getAnimation());
		assertNull(next(home));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
		return next(home);
	}

	@Test
	public void homeButtonsShakeThenOpenTheirLists() {
		// Buttons 1 and 3 open the same list activity with MAIN 3 and MAIN 2; button 2 opens the
		// symptom list, CODE 200.
		assertOpens(click(R.id.but1), Hyolist.class, "MAIN", "3");
		assertOpens(click(R.id.but2), HyolistTwo.class, "CODE", "200", "CENTERNAME", "By symptoms");
		assertOpens(click(R.id.but3), Hyolist.class, "MAIN", "2");
	}

	private void openFootDialog() {
		home.findViewById(R.id.footmainicon).performClick();
		assertEquals("Foot acupressure", shadowOf(dialog()).getTitle().toString());
		assertEquals(R.drawable.footicon01, shadowOf(dialog()).getIconId());
	}

	@Test
	public void footDialogYesOpensTheStoreAndNoSendsNothing() {
		openFootDialog();
		press(DialogInterface.BUTTON_NEGATIVE);
		// No starts no activity.
		assertNull(next(home));

		openFootDialog();
		press(DialogInterface.BUTTON_POSITIVE);
		Intent store = next(home);
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("market://details?id=com.example.footanmaenglish", store.getDataString());
	}

	@Test
	public void failedInterstitialToastsAndBackFinishes() {
		// Runs the queued no-fill callback from the interstitial load made during startup; the
		// home screen reports it in a toast and stays open.
		idle();
		assertEquals("onAdFailedToLoad (No fill)", ShadowToast.getTextOfLatestToast());
		assertFalse(home.isFinishing());
		// Back finishes the home screen at once, with no quit dialog.
		home.onBackPressed();
		assertTrue(home.isFinishing());
	}
}

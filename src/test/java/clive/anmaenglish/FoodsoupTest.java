package clive.anmaenglish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FoodsoupTest {

	private Foodsoup home;

	@Before
	public void startHome() {
		home = Robolectric.buildActivity(Foodsoup.class).setup().get();
	}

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
		assertBackgrounds(R.drawable.jiaptab001over, R.drawable.jiaptab002, R.drawable.jiaptab003);
		LinearLayout cf = home.findViewById(R.id.cf);
		assertTrue(cf.getChildAt(0) instanceof AdView);

		home.getTabHost().setCurrentTab(1);
		assertTrue(home.getLocalActivityManager().getActivity("tabspec2") instanceof Favorite);
		assertBackgrounds(R.drawable.jiaptab001, R.drawable.jiaptab002over, R.drawable.jiaptab003);

		home.getTabHost().setCurrentTab(2);
		assertTrue(home.getLocalActivityManager().getCurrentActivity() instanceof Notice);
		assertBackgrounds(R.drawable.jiaptab001, R.drawable.jiaptab002, R.drawable.jiaptab003over);

		home.getTabHost().setCurrentTab(0);
		assertBackgrounds(R.drawable.jiaptab001over, R.drawable.jiaptab002, R.drawable.jiaptab003);
	}

	private Intent click(int button) {
		View view = home.findViewById(button);
		view.performClick();
		assertNotNull(view.getAnimation());
		assertNull(shadowOf((Activity) home).getNextStartedActivity());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
		return shadowOf((Activity) home).getNextStartedActivity();
	}

	@Test
	public void homeButtonsShakeThenOpenTheirLists() {
		Intent first = click(R.id.but1);
		assertEquals(Hyolist.class.getName(), first.getComponent().getClassName());
		assertEquals("3", first.getStringExtra("MAIN"));

		Intent second = click(R.id.but2);
		assertEquals(HyolistTwo.class.getName(), second.getComponent().getClassName());
		assertEquals("200", second.getStringExtra("CODE"));
		assertEquals("By symptoms", second.getStringExtra("CENTERNAME"));

		Intent third = click(R.id.but3);
		assertEquals(Hyolist.class.getName(), third.getComponent().getClassName());
		assertEquals("2", third.getStringExtra("MAIN"));
	}

	private AlertDialog openFootDialog() {
		home.findViewById(R.id.footmainicon).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Foot acupressure", shadowOf(dialog).getTitle().toString());
		assertEquals(R.drawable.footicon01, shadowOf(dialog).getIconId());
		return dialog;
	}

	@Test
	public void footDialogYesOpensTheStoreAndNoSendsNothing() {
		openFootDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(shadowOf((Activity) home).getNextStartedActivity());

		openFootDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		Intent store = shadowOf((Activity) home).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("market://details?id=com.example.footanmaenglish", store.getDataString());
	}

	@Test
	public void failedInterstitialToastsAndBackFinishes() {
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("onAdFailedToLoad (No fill)", ShadowToast.getTextOfLatestToast());
		assertFalse(home.isFinishing());
		home.onBackPressed();
		assertTrue(home.isFinishing());
	}
}

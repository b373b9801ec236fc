/*
 * Tests the info tab, tab 2 of the home screen, tagged tabspec3. It checks its two rows, one
 * showing a directions dialog and one opening a store search, and the quit dialog on back.
 */
package clive.anmaenglish;

import static clive.anmaenglish.Screens.assertAsksBeforeQuitting;
import static clive.anmaenglish.Screens.clickRow;
import static clive.anmaenglish.Screens.dialog;
import static clive.anmaenglish.Screens.next;
import static clive.anmaenglish.Screens.row;
import static clive.anmaenglish.Screens.start;
import static clive.anmaenglish.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NoticeTest {

	private Foodsoup home;
	private Notice info;

	@Before
	public void showInfoTab() {
		home = start(Foodsoup.class);
		// The info activity is created when its tab becomes current, so the switch must come
		// before the lookup.
		home.getTabHost().setCurrentTab(2);
		info = (Notice) home.getLocalActivityManager().getActivity("tabspec3");
	}

	@Test
	public void infoRowsOpenDirectionAndTheStore() {
		ListView rows = info.findViewById(R.id.restlistview);
		assertEquals(2, rows.getCount());
		assertEquals("Direction", text(row(rows, 0), R.id.name));
		assertEquals("Recommended App", text(row(rows, 1), R.id.name));

		// Direction shows a dialog with a custom linear layout and starts no activity.
		clickRow(rows, 0);
		assertEquals("Direction", shadowOf(dialog()).getTitle().toString());
		assertTrue(shadowOf(dialog()).getView() instanceof LinearLayout);
		assertNull(next(info));

		// Recommended App starts a view intent with a store search URI.
		clickRow(rows, 1);
		Intent store = next(info);
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("market://search?q=pub:samplepublisher", store.getDataString());
	}

	@Test
	public void backAsksBeforeQuitting() {
		assertAsksBeforeQuitting(info);
	}
}

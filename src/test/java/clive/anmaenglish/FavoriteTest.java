/*
 * Checks the bookmarks tab of the home screen from end to end. Each test stores bookmarks by
 * pressing the page screen's favorite button and confirming its dialog. It then reads the
 * bookmarks activity that the home TabHost keeps under the tag tabspec2. Bookmarks are added from
 * another activity, so the tab is entered again before each check. Deletion is tested for one row,
 * through a long press, and for the whole table, through the options menu item with ID 1.
 */
package clive.anmaenglish;

import static clive.anmaenglish.Screens.assertAsksBeforeQuitting;
import static clive.anmaenglish.Screens.assertOpens;
import static clive.anmaenglish.Screens.clickRow;
import static clive.anmaenglish.Screens.dialog;
import static clive.anmaenglish.Screens.next;
import static clive.anmaenglish.Screens.picture;
import static clive.anmaenglish.Screens.press;
import static clive.anmaenglish.Screens.row;
import static clive.anmaenglish.Screens.start;
import static clive.anmaenglish.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.view.Menu;
import android.view.View;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FavoriteTest {

	/**
	 * Home screen, started fresh before each test; its TabHost holds the bookmarks and info
	 * activities.
	 */
	private Foodsoup home;

	@Before
	public void startHome() {
		home = start(Foodsoup.class);
	}

	/** Stores a bookmark as Third's favorite button does. */
	private void bookmark(String id, String name) {
		start(Third.class, "ID", id, "NAME", name).findViewById(R.id.favorite).performClick();
		// Confirms the bookmark dialog; press also idles the main looper, so the click listener
		// has run and the row is stored before the caller goes on.
		press(DialogInterface.BUTTON_POSITIVE);
	}

	/** Shows the bookmarks tab again after the info tab, as taps on them do, and returns its activity. */
	private Favorite showBookmarks() {
		// TabHost ignores a switch to the tab that is already current, so passing through tab 2
		// makes the switch to tab 1 take effect and shows the bookmarks screen again.
		home.getTabHost().setCurrentTab(2);
		home.getTabHost().setCurrentTab(1);
		return (Favorite) home.getLocalActivityManager().getActivity("tabspec2");
	}

	private ListView rows(Favorite favorite) {
		return favorite.findViewById(R.id.restlistview);
	}

	/**
	 * Calls the long-click listener directly with a row view freshly built by the adapter, and
	 * passes the position as the row ID too.
	 */
	private void longPress(ListView rows, int position) {
		rows.getOnItemLongClickListener().onItemLongClick(rows, row(rows, position), position, position);
	}

	@Test
	public void bookmarksListStoredPagesAndOpenThem() {
		bookmark("8", "motion sickness");
		Favorite favorite = showBookmarks();
		assertEquals(1, rows(favorite).getCount());
		bookmark("69", "What is Finger Pressure");
		favorite = showBookmarks();
		ListView rows = rows(favorite);
		assertEquals(2, rows.getCount());
		// In the second row, id shows 2, code holds the page name and name holds the page ID, so a
		// swap of columns fails here.
		View second = row(rows, 1);
		assertEquals("2", text(second, R.id.id));
		assertEquals("What is Finger Pressure", text(second, R.id.code));
		assertEquals("69", text(second, R.id.name));
		assertEquals(R.drawable.jiapta011, picture(second, R.id.toimage));
		// Clicking the row must open the page with the stored ID and name as string extras.
		clickRow(rows, 1);
		assertOpens(next(favorite), Third.class, "ID", "69", "NAME", "What is Finger Pressure");
	}

	@Test
	public void longPressDeletesTheBookmarkOnYesOnly() {
		bookmark("8", "motion sickness");
		bookmark("9", "Have a crick in the neck");
		Favorite favorite = showBookmarks();
		longPress(rows(favorite), 0);
		assertEquals("Do you wanna delete ?", shadowOf(dialog()).getMessage().toString());
		assertEquals("motion sickness", shadowOf(dialog()).getTitle().toString());
		// No closes the dialog and keeps both rows.
		press(DialogInterface.BUTTON_NEGATIVE);
		assertEquals(2, rows(favorite).getCount());

		longPress(rows(favorite), 0);
		press(DialogInterface.BUTTON_POSITIVE);
		// Yes removes the first row from this same activity's list at once, without entering the
		// tab again.
		assertEquals(1, rows(favorite).getCount());
		assertEquals("Have a crick in the neck", text(row(rows(favorite), 0), R.id.code));
		assertEquals("motion sickness deleted", ShadowToast.getTextOfLatestToast());
		// Entering the tab again still shows one row, so the delete reached storage and not only
		// the shown list.
		assertEquals(1, rows(showBookmarks()).getCount());
	}

	private void deleteAll(Favorite favorite, int button) {
		// RoboMenu takes the place of the menu the system would pass; the item with ID 1 must
		// exist and be titled delete all.
		Menu menu = new RoboMenu();
		assertTrue(favorite.onCreateOptionsMenu(menu));
		assertEquals("delete all", menu.findItem(1).getTitle().toString());
		assertTrue(favorite.onOptionsItemSelected(menu.findItem(1)));
		assertEquals("Do you wanna delete all?", shadowOf(dialog()).getMessage().toString());
		press(button);
	}

	@Test
	public void deleteAllEmptiesTheTableOnYesOnly() {
		Favorite favorite = showBookmarks();
		// Deleting all with no bookmarks must still show the dialog and leave zero rows.
		deleteAll(favorite, DialogInterface.BUTTON_POSITIVE);
		assertEquals(0, rows(favorite).getCount());
		bookmark("8", "motion sickness");
		bookmark("9", "Have a crick in the neck");
		favorite = showBookmarks();
		deleteAll(favorite, DialogInterface.BUTTON_NEGATIVE);
		assertEquals(2, rows(favorite).getCount());
		deleteAll(favorite, DialogInterface.BUTTON_POSITIVE);
		assertEquals(0, rows(favorite).getCount());
		assertEquals(0, rows(showBookmarks()).getCount());
		// Deleting again when the table is already empty leaves it at zero.
		deleteAll(favorite, DialogInterface.BUTTON_POSITIVE);
		assertEquals(0, rows(favorite).getCount());
	}

	@Test
	public void backAsksBeforeQuitting() {
		Favorite favorite = showBookmarks();
		assertAsksBeforeQuitting(favorite);
	}
}

/*
 * Tests the search screen against the copied database. Typing a word updates the result list at
 * once, and a result opens its page. The screen must keep working after a full stop and restart.
 */
package clive.anmaenglish;

import static clive.anmaenglish.Screens.assertAsksBeforeQuitting;
import static clive.anmaenglish.Screens.assertOpens;
import static clive.anmaenglish.Screens.clickRow;
import static clive.anmaenglish.Screens.next;
import static clive.anmaenglish.Screens.row;
import static clive.anmaenglish.Screens.text;
import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {

	private ActivityController<Search> controller;
	private Search search;

	@Before
	public void startSearch() {
		// Search reads the bundled database, so the splash must copy it first.
		Screens.copyDatabase();
		controller = Robolectric.buildActivity(Search.class).setup();
		search = controller.get();
	}

	/**
	 * Sets the search text and returns the result list. The list is read right away, with no
	 * idling, so the search must run as the text changes.
	 */
	private ListView type(String word) {
		((EditText) search.findViewById(R.id.searchedit)).setText(word);
		return search.findViewById(R.id.restlistview);
	}

	@Test
	public void listedWordFindsTheRowsThatHoldItAndOpensOne() {
		// 죽 finds two rows, and 녹 finds only the row for 녹두죽.
		assertEquals(2, type("죽").getCount());
		ListView rows = type("녹두죽");
		assertEquals(1, rows.getCount());
		assertEquals("76", text(row(rows, 0), R.id._id));
		assertEquals("녹두죽", text(row(rows, 0), R.id.name));
		rows = type("녹");
		assertEquals(1, rows.getCount());
		clickRow(rows, 0);
		assertOpens(next(search), Third.class, "ID", "76", "NAME", "녹두죽");
		// Takes the screen through pause, stop, restart and resume; searching must still work
		// afterwards.
		controller.pause().stop().restart().start().resume();
		rows = type("호박죽");
		assertEquals(1, rows.getCount());
		assertEquals("호박죽", text(row(rows, 0), R.id.name));
	}

	@Test
	public void wordNotInTheListFindsNothing() {
		// 두죽 is part of 녹두죽 yet finds nothing, so a match is not just any part of a name; an
		// English word finds nothing either.
		assertEquals(0, type("두죽").getCount());
		assertEquals(0, type("motion").getCount());
	}

	@Test
	public void backAsksBeforeQuitting() {
		assertAsksBeforeQuitting(search);
	}
}

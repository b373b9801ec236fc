/*
 * Tests the page screen: what it shows for an ID read from the copied database, and the bookmark
 * button. The button's dialog stores a row in a separate daily_memodb.db, and only when confirmed.
 */
package clive.anmaenglish;

import static clive.anmaenglish.Screens.dialog;
import static clive.anmaenglish.Screens.picture;
import static clive.anmaenglish.Screens.press;
import static clive.anmaenglish.Screens.row;
import static clive.anmaenglish.Screens.start;
import static clive.anmaenglish.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ThirdTest {

	@Before
	public void copyDatabase() {
		Screens.copyDatabase();
	}

	@Test
	public void pageShowsItsRowsWithPicturesAndABanner() {
		Third page = start(Third.class, "ID", "69", "NAME", "What is Finger Pressure");
		assertEquals("What is Finger Pressure", text(page.getWindow().getDecorView(), R.id.effectname));
		ListView rows = page.findViewById(R.id.secondlistview);
		assertEquals(1, rows.getCount());
		assertEquals("69", text(row(rows, 0), R.id._id));
		assertEquals(R.drawable.jiapabpg001, picture(row(rows, 0), R.id.imageview2));
		// The banner is the first child of the cf layout.
		assertTrue(((LinearLayout) page.findViewById(R.id.cf)).getChildAt(0) instanceof AdView);
	}

	@Test
	public void idWithNoRowGivesAnEmptyPage() {
		// ID 47 has no row, so the list is empty.
		Third page = start(Third.class, "ID", "47", "NAME", "none");
		assertEquals(0, ((ListView) page.findViewById(R.id.secondlistview)).getCount());
	}

	/**
	 * Counts the daily_memo rows matching where, a raw SQL condition appended as given. Mode 0 is
	 * MODE_PRIVATE. Opening creates the file when it is missing, so check for the file before
	 * calling this.
	 */
	private int bookmarks(Third page, String where) {
		SQLiteDatabase db = page.openOrCreateDatabase("daily_memodb.db", 0, null);
		Cursor c = db.rawQuery("SELECT COUNT(*) FROM daily_memo WHERE " + where, null);
		c.moveToFirst();
		int count = c.getInt(0);
		c.close();
		db.close();
		return count;
	}

	@Test
	public void bookmarkDialogYesStoresThePageAndNoDoesNot() {
		Third page = start(Third.class, "ID", "8", "NAME", "motion sickness");
		page.findViewById(R.id.favorite).performClick();
		assertEquals("motion sickness", shadowOf(dialog()).getTitle().toString());
		assertEquals(R.drawable.jiapta011, shadowOf(dialog()).getIconId());
		press(DialogInterface.BUTTON_NEGATIVE);
		// No must not even create the bookmark database; this check comes before bookmarks, which
		// would create it.
		assertFalse(page.getDatabasePath("daily_memodb.db").exists());

		page.findViewById(R.id.favorite).performClick();
		press(DialogInterface.BUTTON_POSITIVE);
		// Yes stores one row holding the page name, the ID and the icon's resource name as text.
		assertEquals(1, bookmarks(page,
				"sanghoname = 'motion sickness' AND idname = '8' AND imagename = 'jiapta011'"));
		assertEquals("motion sickness add", ShadowToast.getTextOfLatestToast());
	}
}

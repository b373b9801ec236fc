/*
 * Tests the list screen that takes a CODE and a title. CODE 3 lists five rows, each showing its
 * page ID, name, the title and a picture. A code with no rows gives an empty list.
 */
package clive.anmaenglish;

import static clive.anmaenglish.Screens.assertOpens;
import static clive.anmaenglish.Screens.next;
import static clive.anmaenglish.Screens.picture;
import static clive.anmaenglish.Screens.row;
import static clive.anmaenglish.Screens.start;
import static clive.anmaenglish.Screens.text;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SecondTest {

	/**
	 * The list reads the bundled database, so the splash copies it first.
	 */
	@Before
	public void copyDatabase() {
		Screens.copyDatabase();
	}

	@Test
	public void codeListsItsRowsAndEachPartOpensThePage() {
		Second list = start(Second.class, "CODE", "3", "effectname", "What is Finger Pressure?");
		assertEquals("What is Finger Pressure?", text(list.getWindow().getDecorView(), R.id.effectname));
		ListView rows = list.findViewById(R.id.secondlistview);
		assertEquals(5, rows.getCount());
		View last = row(rows, 4);
		assertEquals("75", text(last, R.id._id));
		assertEquals("do's and don'ts (a note of caution)", text(last, R.id.name));
		assertEquals("What is Finger Pressure?", text(last, R.id.annual));
		assertEquals(R.drawable.jiapabpg007, picture(last, R.id.imageview));
		// The name, annual and picture views each open the page on their own. next removes each
		// intent, so every click is checked separately.
		for (int part : new int[] {R.id.name, R.id.annual, R.id.imageview}) {
			last.findViewById(part).performClick();
			assertOpens(next(list), Third.class, "ID", "75", "NAME", "do's and don'ts (a note of caution)");
		}
	}

	@Test
	public void codeWithNoRowsGivesAnEmptyList() {
		Second list = start(Second.class, "CODE", "11", "effectname", "none");
		assertEquals(0, ((ListView) list.findViewById(R.id.secondlistview)).getCount());
	}
}

/*
 * Tests the list screen whose contents depend on the MAIN extra. MAIN 3 lists the finger pressure
 * pages plus a link to the body part list, MAIN 1000 lists the body parts, and MAIN 2 lists ten
 * themes. Each row opens either a page or another list, with its own extras.
 */
package clive.anmaenglish;

import static clive.anmaenglish.Screens.assertOpens;
import static clive.anmaenglish.Screens.clickRow;
import static clive.anmaenglish.Screens.next;
import static clive.anmaenglish.Screens.picture;
import static clive.anmaenglish.Screens.row;
import static clive.anmaenglish.Screens.start;
import static clive.anmaenglish.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HyolistTest {

	@Test
	public void fingerPressureListOpensItsPagesAndTheBodyPartList() {
		Hyolist list = start(Hyolist.class, "MAIN", "3");
		assertEquals("What is Finger Pressure?", text(list.getWindow().getDecorView(), R.id.centername));
		ListView rows = list.findViewById(R.id.restlistview);
		assertEquals(4, rows.getCount());
		// Page IDs by row position; the null at index 2 holds the place of the row that opens a
		// list, and it is never read.
		String[] ids = {"69", "70", null, "75"};
		for (int position : new int[] {0, 1, 3}) {
			clickRow(rows, position);
			assertOpens(next(list), Third.class, "ID", ids[position]);
		}
		// Row 2 opens the body part list rather than a page.
		clickRow(rows, 2);
		assertOpens(next(list), Hyolist.class, "MAIN", "1000");

		Hyolist bodyParts = start(Hyolist.class, "MAIN", "1000");
		ListView parts = bodyParts.findViewById(R.id.restlistview);
		assertEquals(4, parts.getCount());
		// Body part rows open pages 71 to 74 in order, passing the row's shown name as NAME. For
		// example, position 2 opens ID 73.
		for (int position = 0; position < 4; position++) {
			clickRow(parts, position);
			assertOpens(next(bodyParts), Third.class, "ID", String.valueOf(71 + position),
					"NAME", text(row(parts, position), R.id.name));
		}
		// The back button finishes the list.
		bodyParts.findViewById(R.id.backbutton).performClick();
		assertTrue(bodyParts.isFinishing());
	}

	@Test
	public void themeListOpensEachThemeByItsNumber() {
		Hyolist themes = start(Hyolist.class, "MAIN", "2");
		ListView rows = themes.findViewById(R.id.restlistview);
		assertEquals(10, rows.getCount());
		int[] icons = {R.drawable.jiapta001, R.drawable.jiapta002, R.drawable.jiapta003, R.drawable.jiapta004,
				R.drawable.jiapta005, R.drawable.jiapta006, R.drawable.jiapta007, R.drawable.jiapta008,
				R.drawable.jiapta009, R.drawable.jiapta010};
		// Theme rows use icons jiapta001 to jiapta010. Each opens the second list level with a
		// CODE one above its position and the row's name as CENTERNAME; for example, position 9
		// gives CODE 10.
		for (int position = 0; position < 10; position++) {
			assertEquals(icons[position], picture(row(rows, position), R.id.toimage));
			clickRow(rows, position);
			assertOpens(next(themes), HyolistTwo.class, "CODE", String.valueOf(position + 1),
					"CENTERNAME", text(row(rows, position), R.id.name));
		}
		assertEquals("no smoking", text(row(rows, 9), R.id.name));
	}
}

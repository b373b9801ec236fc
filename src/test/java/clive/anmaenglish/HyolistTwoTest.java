/*
 * Tests the second list level, which takes a CODE and a title. A code with several entries lists
 * them, a code with one entry opens its page at once and finishes, and a code with none leaves an
 * empty list.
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
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HyolistTwoTest {

	@Test
	public void symptomListShowsItsEntriesAndOpensThePage() {
		HyolistTwo list = start(HyolistTwo.class, "CODE", "200", "CENTERNAME", "By symptoms");
		assertEquals("By symptoms", text(list.getWindow().getDecorView(), R.id.centername));
		ListView rows = list.findViewById(R.id.restlistview);
		assertEquals(27, rows.getCount());
		// Row 7 of the symptom list is motion sickness, page 8, drawn with icon jiapta011.
		View motionSickness = row(rows, 7);
		assertEquals("motion sickness", text(motionSickness, R.id.name));
		assertEquals("8", text(motionSickness, R.id.numberid));
		assertEquals(R.drawable.jiapta011, picture(motionSickness, R.id.toimage));
		clickRow(rows, 7);
		assertOpens(next(list), Third.class, "NAME", "motion sickness", "ID", "8");

		// The diet list, CODE 1, has 8 rows, starting at page 28.
		ListView diet = start(HyolistTwo.class, "CODE", "1", "CENTERNAME", "diet").findViewById(R.id.restlistview);
		assertEquals(8, diet.getCount());
		assertEquals("28", text(row(diet, 0), R.id.numberid));
	}

	@Test
	public void singleEntryCodesOpenThePageAtOnce() {
		HyolistTwo pregnant = start(HyolistTwo.class, "CODE", "4", "CENTERNAME", "pregnant women");
		// The page is started during setup with no click, and the list finishes itself.
		assertOpens(next(pregnant), Third.class, "NAME", "morning sickness", "ID", "42");
		assertTrue(pregnant.isFinishing());
	}

	@Test
	public void unknownCodeGivesAnEmptyList() {
		HyolistTwo list = start(HyolistTwo.class, "CODE", "11", "CENTERNAME", "none");
		assertEquals(0, ((ListView) list.findViewById(R.id.restlistview)).getCount());
		// Unlike the single-entry case, an unknown code starts nothing, and the list stays open
		// until back is pressed.
		assertNull(next(list));
		list.findViewById(R.id.backbutton).performClick();
		assertTrue(list.isFinishing());
	}
}

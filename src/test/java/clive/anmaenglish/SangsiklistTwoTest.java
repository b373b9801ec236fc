/*
 * Tests the page screen that takes a CODE: each code must show its own title and picture, and its
 * back button must finish it.
 */
package clive.anmaenglish;

import static clive.anmaenglish.Screens.picture;
import static clive.anmaenglish.Screens.start;
import static clive.anmaenglish.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SangsiklistTwoTest {

	@Test
	public void eachCodeShowsItsTitleAndPicture() {
		// The three arrays run in parallel by index. Code 3 maps to jiapabpg007, while codes 1000
		// to 1003 map to jiapabpg003 to jiapabpg006.
		String[] codes = {"0", "1", "3", "1000", "1001", "1002", "1003"};
		String[] titles = {"What is Finger Pressure?", "How to practice finger pressure",
				"do's and don'ts (a note of caution)", "head and neck", "trunk", "arm and finger", "leg and foot"};
		int[] pictures = {R.drawable.jiapabpg001, R.drawable.jiapabpg002, R.drawable.jiapabpg007,
				R.drawable.jiapabpg003, R.drawable.jiapabpg004, R.drawable.jiapabpg005, R.drawable.jiapabpg006};
		for (int i = 0; i < codes.length; i++) {
			SangsiklistTwo page = start(SangsiklistTwo.class, "CODE", codes[i]);
			View screen = page.getWindow().getDecorView();
			assertEquals(titles[i], text(screen, R.id.effectname));
			assertEquals(pictures[i], picture(screen, R.id.imageview2));
			page.findViewById(R.id.backbutton).performClick();
			assertTrue(page.isFinishing());
		}
	}
}

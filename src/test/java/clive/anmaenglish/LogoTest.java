/*
 * Tests app start through the launcher activity that the manifest names. The splash must have
 * copied the bundled database by the time setup returns. It must then wait between 600 and 700 ms
 * of main looper time before opening the home screen and finishing.
 */
package clive.anmaenglish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LogoTest {

	/** Starts the launcher activity that the manifest names, lets the splash pass and opens the home screen. */
	@Test
	public void splashCopiesDatabaseAndOpensHome() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// Resolving the launch intent from the manifest makes this test fail if another activity
		// becomes the launcher.
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		ActivityController<?> logo = Robolectric.buildActivity(
				Class.forName(launch.getComponent().getClassName()).asSubclass(android.app.Activity.class), launch).setup();
		assertEquals(Logo.class, logo.get().getClass());

		// The copy runs during setup itself, so the soup table can be read at once without idling
		// the looper.
		File db = context.getDatabasePath("foodfirst.db");
		SQLiteDatabase soup = SQLiteDatabase.openDatabase(db.getPath(), null, SQLiteDatabase.OPEN_READONLY);
		Cursor c = soup.rawQuery("SELECT COUNT(*) FROM soup", null);
		c.moveToFirst();
		assertTrue(c.getInt(0) > 0);
		c.close();
		soup.close();

		// Nothing is started after 600 ms and the home screen is started by 700 ms, which pins the
		// splash delay between the two.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
		assertEquals(null, shadowOf(logo.get()).getNextStartedActivity());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		Intent home = shadowOf(logo.get()).getNextStartedActivity();
		assertEquals(Foodsoup.class.getName(), home.getComponent().getClassName());
		assertTrue(logo.get().isFinishing());

		Foodsoup foodsoup = Robolectric.buildActivity(Foodsoup.class, home).setup().get();
		// The home screen opens on tab 0.
		assertEquals(0, foodsoup.getTabHost().getCurrentTab());
	}
}

/*
 * Every helper is static and works through Robolectric. Screens are built and taken through their
 * lifecycle up to resumed. Started intents and shown dialogs are read from shadows. List rows are
 * built from the adapter rather than taken from the laid-out list.
 */
package clive.anmaenglish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** What the tests share: starting a screen as its caller does, and reading and clicking what it shows. */
final class Screens {

	private Screens() {
	}

	/** The splash copies the bundled database, as on the app's first start. */
	static void copyDatabase() {
		// Setup takes the splash as far as resumed, which copies the database; the activity itself
		// is not kept.
		Robolectric.buildActivity(Logo.class).setup().pause();
	}

	/** Starts a screen with string extras given as name, value pairs. */
	static <T extends Activity> T start(Class<T> screen, String... extras) {
		// Extras come in name, value pairs, so an odd count throws on extras[i + 1]. For example,
		// Third.class with ID and 8 puts the extra ID = 8.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
		for (int i = 0; i < extras.length; i += 2) {
			intent.putExtra(extras[i], extras[i + 1]);
		}
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	static void idle() {
		// Runs every task already due on the main looper without moving its clock, so delayed
		// tasks stay queued.
		shadowOf(Looper.getMainLooper()).idle();
	}

	static Intent next(Activity from) {
		// Removes and returns the oldest intent the activity started, or null when none is left,
		// so each started screen can be read only once.
		return shadowOf(from).getNextStartedActivity();
	}

	static void assertOpens(Intent intent, Class<?> screen, String... extras) {
		// Only the listed extras are compared, each read as a string; other extras are ignored.
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		for (int i = 0; i < extras.length; i += 2) {
			assertEquals(extras[i + 1], intent.getStringExtra(extras[i]));
		}
	}

	static View row(ListView list, int position) {
		// Builds a fresh row view with no view to reuse, so this works before the list is laid
		// out; it is not the view shown on screen.
		return list.getAdapter().getView(position, null, list);
	}

	static void clickRow(ListView list, int position) {
		// Calls the list's item click listener with that fresh view and the adapter's ID for the
		// row.
		list.performItemClick(row(list, position), position, list.getItemIdAtPosition(position));
	}

	static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	static int picture(View row, int id) {
		return shadowOf(((ImageView) row.findViewById(id)).getDrawable()).getCreatedFromResId();
	}

	static AlertDialog dialog() {
		// The latest alert dialog shown in the test, whichever screen showed it.
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	static void press(int button) {
		// A dialog button hands the click to its listener through the main looper, so idling
		// afterwards lets the listener run before the caller asserts.
		dialog().getButton(button).performClick();
		idle();
	}

	/** Back opens the quit dialog (the dialoge layout): No leaves the screen open, Yes finishes it. */
	static void assertAsksBeforeQuitting(Activity screen) {
		screen.onBackPressed();
		// The footimage view marks this dialog as the quit dialog and not some other alert.
		assertNotNull(shadowOf(dialog()).getView().findViewById(R.id.footimage));
		press(DialogInterface.BUTTON_NEGATIVE);
		assertFalse(screen.isFinishing());
		screen.onBackPressed();
		press(DialogInterface.BUTTON_POSITIVE);
		assertTrue(screen.isFinishing());
	}
}

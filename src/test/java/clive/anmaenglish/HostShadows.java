/*
 * Robolectric loads these shadows for the named framework classes. The three tab shadows declare
 * no @Implementation methods, so every call on those classes runs the framework's own code. The
 * last shadow replaces one static method.
 */
package clive.anmaenglish;

import android.app.TabActivity;
import android.content.Context;
import android.content.Intent;
import android.widget.TabHost;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Configures the host for the tests: Robolectric's stock shadows of the tab classes fake the tabs,
 * so these pass-through shadows, named in robolectric.properties, let the framework's own tab code
 * run, and LocalActivityManager can then start the tabs' activities.
 */
public class HostShadows {

	/**
	 * Extending ShadowActivity keeps Robolectric's activity bookkeeping, such as the record of
	 * started intents, for the tab host activity.
	 */
	@Implements(TabActivity.class)
	public static class RealTabActivity extends ShadowActivity {
	}

	@Implements(TabHost.class)
	public static class RealTabHost extends ShadowViewGroup {
	}

	@Implements(TabHost.TabSpec.class)
	public static class RealTabSpec {
	}

	/**
	 * The class is named by string because it is not in the public SDK, and this shadow applies
	 * only when tests run at API 34 or higher.
	 */
	@Implements(className = "android.app.sdksandbox.sandboxactivity.SdkSandboxActivityAuthority",
			isInAndroidSdk = false, minSdk = 34)
	public static class NoSdkSandbox {
		@Implementation
		protected static boolean isSdkSandboxActivityIntent(Context context, Intent intent) {
			return false;
		}
	}
}

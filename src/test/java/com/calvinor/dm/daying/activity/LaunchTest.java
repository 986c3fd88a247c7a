/*
 * Follows the launch chain one activity at a time: MainActivity starts WelcomeActivity, the
 * welcome screen finishes on its own and starts HomeAcitvity, and home opens on its first page
 * titled 首页. Robolectric does not start the next activity itself, so each step reads the intent
 * the previous one started and builds the next activity from it.
 */
package com.calvinor.dm.daying.activity;

import android.content.Intent;

import com.calvinor.dm.daying.R;
import com.calvinor.dm.daying.TestSupport;
import com.calvinor.dm.daying.web.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.calvinor.dm.daying.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

	@Test
	public void launcherGoesThroughTheWelcomeAnimationToTheHomePage() throws Exception {
		TestSupport.server();
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		Intent welcomeIntent = shadowOf(main).getNextStartedActivity();
		assertEquals(WelcomeActivity.class.getName(), welcomeIntent.getComponent().getClassName());

		final WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class, welcomeIntent).setup().get();
		// The welcome screen finishes on its own time, so the test polls until it is finishing
		// before reading the intent it started.
		waitFor(() -> welcome.isFinishing());
		Intent homeIntent = shadowOf(welcome).getNextStartedActivity();
		assertEquals(HomeAcitvity.class.getName(), homeIntent.getComponent().getClassName());

		HomeAcitvity home = Robolectric.buildActivity(HomeAcitvity.class, homeIntent).setup().get();
		assertEquals("首页", TestSupport.text(home, R.id.txt_title));
		assertEquals(HomeFragment.PAGE_URL, TestSupport.loadedUrl(home));
	}
}

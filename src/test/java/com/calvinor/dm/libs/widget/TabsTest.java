/*
 * Robolectric tests for two tab widgets: FragmentTabSwitcher, which shows one fragment per TabHost
 * tab by attaching and detaching, and OrientationTabHost, which tells its listeners whether a size
 * change left it taller or wider. The tab test builds its host through tabHost(), where an extra
 * frame holds the fragments. Both tests drive the main looper by hand, so a check made before
 * idle() sees only work that ran synchronously.
 */
package com.calvinor.dm.libs.widget;

import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TabWidget;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TabsTest {

	/**
	 * Id of the frame that tabHost() adds for fragments; the pre-added fragment and the switcher
	 * both place fragments in it.
	 */
	private static final int CONTAINER = 0x7f0b0001;

	public static class TabFragment extends Fragment {
	}

	@Test
	public void switchingTabsCreatesEachFragmentOnceThenDetachesAndAttaches() {
		FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
		TabHost tabHost = tabHost(activity);
		Fragment earlier = new TabFragment();
		// A fragment tagged "b" exists before the switcher is made, and the switcher is expected
		// to reuse it for tab "b" instead of creating a second one.
		activity.getSupportFragmentManager().beginTransaction().add(CONTAINER, earlier, "b").commitNow();
		FragmentTabSwitcher tabs = new FragmentTabSwitcher(activity, tabHost, CONTAINER);
		Bundle args = new Bundle();
		args.putString("page", "a");
		tabs.addTab(tabHost.newTabSpec("a").setIndicator("A"), TabFragment.class, args);
		tabs.addTab(tabHost.newTabSpec("b").setIndicator("B"), TabFragment.class, null);
		// Idling runs the transactions queued during addTab; only then is the existing "b"
		// fragment detached, because "b" is not the current tab.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(earlier.isDetached());
		// No idle follows any tab switch, so the checks below expect each switch to have finished
		// its fragment transaction by the time setCurrentTab returns.
		tabHost.setCurrentTab(0);

		// Tab "a"'s fragment is built from TabFragment.class with the Bundle given to addTab, so
		// its "page" argument reads "a".
		Fragment a = activity.getSupportFragmentManager().findFragmentByTag("a");
		assertEquals("a", a.getArguments().getString("page"));
		assertFalse(a.isDetached());
		tabHost.setCurrentTab(1);
		assertSame(earlier, activity.getSupportFragmentManager().findFragmentByTag("b"));
		assertFalse(earlier.isDetached());
		assertTrue(a.isDetached());
		tabHost.setCurrentTab(0);
		// Returning to "a" gives back the same instance: each tab's fragment is made once and
		// afterwards only attached or detached.
		assertSame(a, activity.getSupportFragmentManager().findFragmentByTag("a"));
		assertFalse(a.isDetached());
		// Calling onTabChanged for the tab already shown changes nothing: "a" stays attached and
		// "b" stays detached.
		tabs.onTabChanged("a");
		assertFalse(a.isDetached());
		assertTrue(earlier.isDetached());
	}

	@Test
	public void listenersHearPortraitWhenTallerAndLandscapeWhenLower() {
		FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
		OrientationTabHost host = new OrientationTabHost(activity, null);
		// The first size change comes before any listener exists and must leave nothing queued on
		// the main looper.
		host.onSizeChanged(480, 800, 480, 480);
		assertTrue(shadowOf(Looper.getMainLooper()).isIdle());

		final List<String> heard = new ArrayList<String>();
		host.addListener(new OrientationTabHost.OrientationListener() {
			@Override
			public void onPortrait() {
				heard.add("portrait");
			}

			@Override
			public void onLandscape() {
				heard.add("landscape");
			}
		});
		// 480 wide by 800 high is taller than wide, so portrait; listeners are called through the
		// main looper, which is why nothing is heard yet.
		host.onSizeChanged(480, 800, 800, 480);
		assertEquals(Arrays.asList(), heard);
		shadowOf(Looper.getMainLooper()).idle();
		// 800 wide by 480 high is landscape; after the idle both calls have arrived, in the order
		// of the size changes.
		host.onSizeChanged(800, 480, 480, 800);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Arrays.asList("portrait", "landscape"), heard);
	}

	/**
	 * TabHost.setup() throws unless its children include a TabWidget with id android.R.id.tabs and
	 * a FrameLayout with id android.R.id.tabcontent.
	 */
	private static TabHost tabHost(FragmentActivity activity) {
		TabHost tabHost = new TabHost(activity, null);
		LinearLayout column = new LinearLayout(activity);
		TabWidget widget = new TabWidget(activity);
		widget.setId(android.R.id.tabs);
		FrameLayout tabContent = new FrameLayout(activity);
		tabContent.setId(android.R.id.tabcontent);
		FrameLayout container = new FrameLayout(activity);
		container.setId(CONTAINER);
		column.addView(widget);
		column.addView(tabContent);
		column.addView(container);
		tabHost.addView(column);
		// The host becomes the activity's content so that the fragment manager can find the
		// CONTAINER frame in the activity's views when it adds a fragment.
		activity.setContentView(tabHost);
		tabHost.setup();
		return tabHost;
	}
}

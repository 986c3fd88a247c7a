/*
 * Drives PagedListView with synthetic pull gestures and hand-fed request callbacks. It checks when
 * the list asks its listener to refresh or load more, and what the header, footer and adapter then
 * show. showList() builds a fresh list for every test with a minimal text adapter and a listener
 * that logs each call into calls, which the assertions compare. Delayed work runs only through
 * idle(), which advances the main looper clock, so the timing assertions depend on how many
 * milliseconds have been idled.
 */
package com.calvinor.dm.libs.widget;

import android.app.Activity;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HeaderViewListAdapter;
import android.widget.TextView;

import com.calvinor.dm.libs.Resources;
import com.calvinor.dm.libs.adapter.AnimatedAdapter;
import com.calvinor.dm.libs.base.ListBeanAdapter;
import com.calvinor.dm.libs.bean.BaseListBean;
import com.calvinor.dm.libs.http2.RequestManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PagedListViewTest {

	public static class Page extends BaseListBean<String> {
	}

	public static class Adapter extends ListBeanAdapter<Page, String> {
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			TextView view = new TextView(parent.getContext());
			view.setText(getItem(position));
			return view;
		}
	}

	/**
	 * Listener log, in the form "refresh <isInit>" or "more <page>".
	 */
	private final List<String> calls = new ArrayList<String>();

	private PagedListView<Page, String> list;

	private Adapter adapter;

	@Before
	public void showList() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		list = new PagedListView<Page, String>(activity);
		adapter = new Adapter();
		list.setAdapter(adapter);
		list.setListViewListener(new PagedListView.PagedListListener() {
			@Override
			public void onRefresh(boolean isInit) {
				calls.add("refresh " + isInit);
			}

			@Override
			public void onLoadMore(int page) {
				calls.add("more " + page);
			}
		});
		activity.setContentView(list);
	}

	@Test
	public void pullsRefreshTheFirstOneAsInitAndTheEndOfTheRefreshEndsIt() {
		// A 100 px pull is too short to start a refresh.
		pull(100);
		assertEquals(Arrays.asList(), calls);
		pull(300);
		// The first refresh reports isInit true and the header switches to its loading hint.
		assertEquals(Arrays.asList("refresh true"), calls);
		assertEquals(list.getContext().getString(Resources.StringRes.xlistview_header_hint_loading), headerHint());
		// Pulling again while a refresh is running starts nothing new.
		pull(300);
		assertEquals(Arrays.asList("refresh true"), calls);

		list.newRefreshCallback(Page.class).onSuccess(page(1, 1, "a"));
		// Success ends the refresh, and 50 ms later the header hint is back to normal.
		idle(50);
		assertEquals(list.getContext().getString(Resources.StringRes.xlistview_header_hint_normal), headerHint());
		idle(1000);
		pull(300);
		// Once the header has settled, a new pull refreshes with isInit false.
		assertEquals(Arrays.asList("refresh true", "refresh false"), calls);
	}

	@Test
	public void aCachedPageShowsUnlessFreshDataCameFirst() {
		RequestManager.RequestCallback<Page> refresh = list.newRefreshCallback(Page.class);
		refresh.onPrepared(page(1, 2, "cached"));
		// A cached page is held back for 300 ms: at 299 the adapter is still empty, and at 300 it
		// shows.
		idle(299);
		assertEquals(0, adapter.getCount());
		idle(1);
		assertEquals("cached", adapter.getItem(0));

		refresh.onPrepared(page(1, 2, "older"));
		// Fresh data arriving inside that window wins, and the older cached page is never shown.
		refresh.onSuccess(page(1, 2, "fresh", "data"));
		idle(300);
		assertEquals(Arrays.asList("fresh", "data"), items());
	}

	@Test
	public void reachingTheEndLoadsTheNextPageWhileThereIsOne() {
		list.newRefreshCallback(Page.class).onSuccess(page(1, 2, "a", "b"));
		idle(100);
		// With page 1 of 2 shown, the list asks for page 2.
		assertEquals(Arrays.asList("more 2"), calls);
		list.newLoadMoreCallback(Page.class).onSuccess(page(2, 2, "c"));
		idle(100);
		assertEquals(Arrays.asList("a", "b", "c"), items());
		// Page 2 of 2 is the last, so no further load is asked for and the footer reports no more
		// data.
		assertEquals(Arrays.asList("more 2"), calls);
		assertEquals(list.getContext().getString(Resources.StringRes.xlistview_no_more_data), footerHint());
	}

	@Test
	public void aFailureEndsTheRefreshAndTurnsLoadMoreOff() {
		pull(300);
		list.newRefreshCallback(Page.class).onSuccess(page(1, 3, "a"));
		list.newLoadMoreCallback(Page.class).onFailure("timeout");
		idle(100);
		// The load-more failure turns load more off before the list asks for page 2, even though
		// page 1 of 3 leaves more pages.
		assertEquals(list.getContext().getString(Resources.StringRes.xlistview_no_more_data), footerHint());
		assertEquals(list.getContext().getString(Resources.StringRes.xlistview_header_hint_normal), headerHint());
		assertEquals(Arrays.asList("refresh true"), calls);
	}

	@Test
	public void anAnimatedAdapterShowsTheDataGivenToTheInnerOne() {
		list.setAdapterAnimation(adapter);
		assertTrue(((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter() instanceof AnimatedAdapter);
		list.newRefreshCallback(Page.class).onSuccess(page(1, 1, "a", "b"));
		idle(100);
		assertEquals(2, adapter.getCount());
		// The list's adapter also counts the header and footer views, hence two more than the
		// items.
		assertEquals(2 + 2, list.getAdapter().getCount());
		// Child 0 is the header, so the second item "b" sits at index 2.
		assertEquals("b", ((TextView) list.getChildAt(2)).getText().toString());
	}

	private void pull(int distance) {
		// Down, move and up at the same x; the move's y offset is the pull distance.
		list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50, 10, 0));
		list.dispatchTouchEvent(MotionEvent.obtain(0, 5, MotionEvent.ACTION_MOVE, 50, 10 + distance, 0));
		list.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 50, 10 + distance, 0));
	}

	private String headerHint() {
		return ((TextView) list.findViewById(Resources.IdRes.xlistview_header_hint_textview)).getText().toString();
	}

	private String footerHint() {
		return ((TextView) list.findViewById(Resources.IdRes.xlistview_footer_hint_textview)).getText().toString();
	}

	private List<String> items() {
		List<String> items = new ArrayList<String>();
		for (int i = 0; i < adapter.getCount(); i++) {
			items.add(adapter.getItem(i));
		}
		return items;
	}

	private static Page page(int currPage, int totalPage, String... items) {
		Page page = new Page();
		page.state = 1;
		page.currPage = currPage;
		page.totalPage = totalPage;
		page.list.addAll(Arrays.asList(items));
		return page;
	}

	private static void idle(long millis) {
		// Advances the main looper clock by the given time and runs every task due by then.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}
}

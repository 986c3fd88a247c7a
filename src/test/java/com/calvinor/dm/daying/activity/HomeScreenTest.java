/*
 * Drives the home activity under Robolectric: each test builds it logged out, then acts through
 * clicks, key presses, touches or the web view's own clients. It then checks the title bar, the
 * drawer, the menu row backgrounds and what the shadow web view last loaded. The helpers reach the
 * web view through the first fragment in the support fragment manager, so they assume that
 * fragment is a BaseWebFragment. Work posted to the main looper only runs when idle() drains it,
 * which is why most clicks are followed by idle() before anything is checked.
 */
package com.calvinor.dm.daying.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.calvinor.dm.daying.R;
import com.calvinor.dm.daying.api.UserSession;
import com.calvinor.dm.daying.base.AppConstants;
import com.calvinor.dm.daying.session.LoginCookieSync;
import com.calvinor.dm.daying.web.HomeFragment;
import com.calvinor.dm.daying.web.BaseWebFragment;
import com.calvinor.dm.daying.widget.DaYingWebView;
import com.calvinor.dm.libs.base.AppConfig;
import com.calvinor.dm.libs.utils.common.DensityUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.security.Permission;

import static com.calvinor.dm.daying.TestSupport.server;
import static com.calvinor.dm.daying.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

	private ActivityController<HomeAcitvity> controller;

	private HomeAcitvity home;

	@Before
	public void openHome() throws Exception {
		server();
		// UserSession is a singleton reached through getInstance(), so its login flag would
		// otherwise carry over from an earlier test.
		UserSession.getInstance().loggedIn = false;
		controller = Robolectric.buildActivity(HomeAcitvity.class).setup();
		home = controller.get();
		// Runs the startup work the activity posted, so each test starts from its first page.
		idle();
	}

	@After
	public void closeHome() {
		controller.destroy();
	}

	@Test
	public void menuEntriesOpenTheirPagesHighlightTheRowAndCloseTheDrawer() {
		assertSelected(R.id.layout_home);
		// Each row holds the menu view id, the expected title, the expected loaded URL and whether
		// that row takes the highlight. Rows marked false clear the old highlight without taking
		// it, so after settings the check keeps looking at the settings row through the four false
		// rows until home takes the highlight back.
		Object[][] entries = {
				{ R.id.layout_discover, "发现", "http://www.qa-site.example/?/m/explore/", true },
				{ R.id.layout_topic, "话题", "http://www.qa-site.example/?/m/topic_square/", true },
				{ R.id.layout_setting, "设置", "http://www.qa-site.example/?/m/settings/ignore_ua_check-FALSE", true },
				{ R.id.layout_msg, "通知", "http://www.qa-site.example/?/notifications/", false },
				{ R.id.layout_name, "登录", "http://www.qa-site.example/?/m/people/", false },
				{ R.id.img_head, "上传头像", "http://www.qa-site.example/?/m/settingsprofile/", false },
				{ R.id.layout_login, "登录", "http://www.qa-site.example/?/m/people/", false },
				{ R.id.layout_home, "首页", "http://www.qa-site.example/?/m/", true } };
		int previous = R.id.layout_home;
		for (Object[] entry : entries) {
			// The drawer is opened first, so the check below proves that the click closed it.
			home.leftMenu.open();
			home.findViewById((Integer) entry[0]).performClick();
			idle();
			assertEquals(entry[1], text(home, R.id.txt_title));
			assertEquals(entry[2], shadowOf(webView()).getLastLoadedUrl());
			assertTrue(home.leftMenu.isClosed());
			if ((Boolean) entry[3]) {
				assertSelected((Integer) entry[0]);
			}
			// The cast assumes a cleared row's background is a ColorDrawable; any other drawable
			// fails the test with a ClassCastException.
			Drawable cleared = home.findViewById(previous).getBackground();
			assertEquals(Color.TRANSPARENT, ((ColorDrawable) cleared).getColor());
			if ((Boolean) entry[3]) {
				previous = (Integer) entry[0];
			}
		}
	}

	@Test
	public void drawerTogglesFromTheTitleButtonTheMenuKeyAndARightSwipe() {
		home.findViewById(R.id.btn_left).performClick();
		assertFalse(home.leftMenu.isClosed());
		// Back closes an open drawer before doing anything else.
		pressKey(KeyEvent.KEYCODE_BACK);
		assertTrue(home.leftMenu.isClosed());
		pressKey(KeyEvent.KEYCODE_MENU);
		assertFalse(home.leftMenu.isClosed());
		pressKey(KeyEvent.KEYCODE_MENU);
		assertTrue(home.leftMenu.isClosed());

		// The swipe threshold is 100dp converted to pixels, so the two swipes land one pixel under
		// and one pixel over it.
		int threshold = DensityUtils.dp2px(100);
		swipe(threshold - 1);
		assertTrue(home.leftMenu.isClosed());
		swipe(threshold + 1);
		assertFalse(home.leftMenu.isClosed());
	}

	@Test
	public void backGoesThroughWebHistoryThenNeedsASecondPressToLeave() {
		// Two history entries make going back possible, so the first back goes back in the web
		// view, returns true and does not finish.
		shadowOf(webView()).pushEntryToHistory(HomeFragment.PAGE_URL);
		shadowOf(webView()).pushEntryToHistory("http://www.qa-site.example/?/m/explore/");
		assertTrue(pressKey(KeyEvent.KEYCODE_BACK));
		assertEquals(1, shadowOf(webView()).getGoBackInvocations());
		assertFalse(home.isFinishing());

		// The next back shows the press-again toast instead of leaving.
		pressKey(KeyEvent.KEYCODE_BACK);
		assertEquals(AppConfig.appContext.getString(R.string.press_again_exit), ShadowToast.getTextOfLatestToast());
		assertFalse(home.isFinishing());
		// The third back calls System.exit(0); NoExit turns that into a SecurityException carrying
		// the status, so the JVM keeps running and the test can read "exit 0".
		System.setSecurityManager(new NoExit());
		try {
			pressKey(KeyEvent.KEYCODE_BACK);
			fail("the second back should leave");
		} catch (SecurityException exit) {
			assertEquals("exit 0", exit.getMessage());
		} finally {
			// Reset in finally so the exit guard never carries over into other tests.
			System.setSecurityManager(null);
		}
		// The exception stopped the call at the exit, so a finishing activity here shows that
		// finish ran before the exit.
		assertTrue(home.isFinishing());
	}

	@Test
	public void backInTheWebViewSkipsTheLoginSyncAndErrorPages() {
		// For each page, a fresh WebView has that page behind the current one; goBackInWebView
		// returns true only for the explore page and false when the page behind is the login-sync
		// or error page.
		String[] previousPages = { "http://portal.example/?/account/sync_login/", AppConstants.ERROR_PAGE_URL,
				"http://portal.example/?/m/explore/" };
		for (String previous : previousPages) {
			WebView view = new WebView(home);
			shadowOf(view).pushEntryToHistory(previous);
			shadowOf(view).pushEntryToHistory("http://www.qa-site.example/?/m/topic/");
			assertEquals(previous.contains("explore"), LoginCookieSync.goBackInWebView(view));
		}
	}

	@Test
	public void contentLinksOpenDetailsAndListPagesShowTheAskButton() {
		// Question, people and article links are consumed by shouldOverrideUrlLoading and open
		// DetailsWebAcitvity with the link in the "url" extra, while the home web view stays on
		// its own page.
		WebViewClient client = shadowOf(webView()).getWebViewClient();
		View right = home.findViewById(R.id.btn_right);
		for (String link : new String[] { "/question/12", "/people/ann", "/article/3" }) {
			assertTrue(client.shouldOverrideUrlLoading(webView(), "http://www.qa-site.example/?/m" + link));
			Intent details = shadowOf(home).getNextStartedActivity();
			assertEquals(DetailsWebAcitvity.class.getName(), details.getComponent().getClassName());
			assertEquals("http://www.qa-site.example/?/m" + link, details.getStringExtra("url"));
		}
		assertEquals(HomeFragment.PAGE_URL, shadowOf(webView()).getLastLoadedUrl());

		// Other pages load in place; the right button shows for every one except publish, search
		// and settings.
		String[] pages = { "/?/m/publish/", "/?/m/explore/", "/?/m/search/", "/?/m/topic/7", "/?/m/settings/",
				"/?/m/draft/", "/?/m/focus/", "/?/m/invite/" };
		for (String page : pages) {
			client.shouldOverrideUrlLoading(webView(), "http://www.qa-site.example" + page);
			assertEquals("http://www.qa-site.example" + page, shadowOf(webView()).getLastLoadedUrl());
			boolean listPage = !page.contains("publish") && !page.contains("search") && !page.contains("settings");
			assertEquals(listPage ? View.VISIBLE : View.GONE, right.getVisibility());
		}
		// Finishing on the home page shows the button again after the settings page hid it.
		client.onPageFinished(webView(), HomeFragment.PAGE_URL);
		assertEquals(View.VISIBLE, right.getVisibility());
	}

	@Test
	public void askButtonAsksForLoginUntilLoggedIn() {
		// While logged out, the ask button loads the login page instead of asking.
		home.findViewById(R.id.btn_right).performClick();
		idle();
		assertEquals("http://www.qa-site.example/?/m/people/", shadowOf(webView()).getLastLoadedUrl());

		UserSession.getInstance().loggedIn = true;
		home.findViewById(R.id.btn_right).performClick();
		assertEquals(AskAcitvity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void pageTitlesLoseTheSiteSuffixAndAFailedLoadShowsTheErrorPage() throws Exception {
		WebChromeClient chrome = shadowOf(webView()).getWebChromeClient();
		// The title bar shows the received title with TITLE_SUFFIX cut off.
		chrome.onReceivedTitle(webView(), "发现" + AppConstants.TITLE_SUFFIX);
		assertEquals("发现", text(home, R.id.txt_title));

		shadowOf(webView()).pushEntryToHistory(HomeFragment.PAGE_URL);
		shadowOf(webView()).pushEntryToHistory("http://www.qa-site.example/?/m/explore/");
		// Error code -2 loads the error page, blanks the title, and titles that arrive while it
		// shows stay blank.
		shadowOf(webView()).getWebViewClient().onReceivedError(webView(), -2, "unreachable", "http://www.qa-site.example/?/m/explore/");
		assertEquals(AppConstants.ERROR_PAGE_URL, shadowOf(webView()).getLastLoadedUrl());
		// The "\\A" delimiter makes next() return the whole asset, so the check covers the error
		// page calling error_object.reLoad(), the bridge used below.
		assertTrue(new java.util.Scanner(home.getAssets().open("errorPage.htm"), "UTF-8").useDelimiter("\\A").next()
				.contains("error_object.reLoad()"));
		assertEquals("", text(home, R.id.txt_title));
		chrome.onReceivedTitle(webView(), "出错了");
		assertEquals("", text(home, R.id.txt_title));

		// The retry calls the bridge on its own thread; the page goes back on the main thread.
		final Object bridge = shadowOf(webView()).getJavascriptInterface("error_object");
		Thread pageThread = new Thread(() -> ((DaYingWebView.WebJsBridge) bridge).reLoad());
		pageThread.start();
		pageThread.join();
		// When the thread ends, no goBack has happened yet, because reLoad only posts it; idling
		// the main looper runs it once.
		assertEquals(0, shadowOf(webView()).getGoBackInvocations());
		idle();
		assertEquals(1, shadowOf(webView()).getGoBackInvocations());
	}

	private boolean pressKey(int keyCode) {
		// Calls onKeyDown directly, skipping view dispatch; the result is whether the activity
		// handled the key.
		return home.onKeyDown(keyCode, new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
	}

	private void swipe(int distance) {
		// Down at x=10 and up at x=10+distance on the same y makes a purely rightward move of
		// exactly distance pixels.
		webView().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 100, 0));
		webView().dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 10 + distance, 100, 0));
	}

	private void assertSelected(int rowId) {
		View row = home.findViewById(rowId);
		// getCreatedFromResId tells which resource the background came from, so the highlight is
		// matched by resource rather than by colour.
		assertEquals(R.drawable.pic_menu_selected_item, shadowOf(row.getBackground()).getCreatedFromResId());
	}

	private BaseWebFragment fragment() {
		return (BaseWebFragment) home.getSupportFragmentManager().getFragments().get(0);
	}

	private WebView webView() {
		return fragment().webView.getWebView();
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Refuses only exit; the empty checkPermission lets setting this manager and every other
	 * permission check go through.
	 */
	private static class NoExit extends SecurityManager {
		@Override
		public void checkExit(int status) {
			throw new SecurityException("exit " + status);
		}

		@Override
		public void checkPermission(Permission perm) {
		}
	}
}

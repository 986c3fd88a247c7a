/*
 * Checks how the home activity follows the login cookie each time a page finishes loading. A login
 * cookie set for the portal host while a portal page finishes marks the session logged in, fills
 * the drawer's user area and notice badge, saves the cookie in prefs and binds the push alias; a
 * missing cookie logs out and undoes each of these. Each test starts logged out with every cookie
 * removed. The user, the avatar and the alias arrive later, so those checks poll with waitFor
 * while the others are made right after the callback.
 */
package com.calvinor.dm.daying.activity;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.ImageView;

import com.calvinor.dm.daying.R;
import com.calvinor.dm.daying.api.UserSession;
import com.calvinor.dm.daying.session.LoginCookieSync;
import com.calvinor.dm.daying.ui.PushAliasHelper;
import com.calvinor.dm.daying.web.BaseWebFragment;
import com.calvinor.dm.libs.utils.common.PrefsUtils;
import com.umeng.message.PushAgent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import static com.calvinor.dm.daying.TestSupport.loadedUrl;
import static com.calvinor.dm.daying.TestSupport.server;
import static com.calvinor.dm.daying.TestSupport.text;
import static com.calvinor.dm.daying.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

	/**
	 * Written as name=value, the form CookieManager.setCookie takes.
	 */
	private static final String COOKIE = "slk__user_login=a1b2c3";

	private final List<ActivityController<HomeAcitvity>> controllers = new ArrayList<ActivityController<HomeAcitvity>>();

	@Before
	public void loggedOut() throws Exception {
		server();
		UserSession.getInstance().loggedIn = false;
		CookieManager.getInstance().removeAllCookies(null);
	}

	@After
	public void closeHomes() {
		for (ActivityController<HomeAcitvity> controller : controllers) {
			controller.destroy();
		}
	}

	@Test
	public void aLoginCookieShowsTheUserBadgesNoticesAndBindsThePushAlias() throws Exception {
		final HomeAcitvity home = openHome(new Intent());
		assertEquals(View.GONE, home.findViewById(R.id.layout_login).getVisibility());
		// A login cookie on the other host, with a page there, leaves the session logged out.
		CookieManager.getInstance().setCookie("http://www.qa-site.example/", COOKIE);
		pageFinished(home, "http://www.qa-site.example/?/m/");
		assertFalse(UserSession.getInstance().loggedIn);

		CookieManager.getInstance().setCookie("http://portal.example/", COOKIE);
		pageFinished(home, "http://portal.example/?/m/");
		assertEquals("退出", text(home, R.id.txt_login));
		assertEquals(View.VISIBLE, home.findViewById(R.id.layout_login).getVisibility());
		// Polls until the user has loaded, the avatar is no longer the default image and the push
		// alias reads "1".
		waitFor(() -> home.user != null && shadowOf(((ImageView) home.findViewById(R.id.img_head)).getDrawable())
				.getCreatedFromResId() != R.drawable.pic_defalut_head && "1".equals(PushAgent.getInstance(home).getAlias(PushAliasHelper.ALIAS_TYPE)));
		assertEquals("小明", text(home, R.id.txt_name));
		assertEquals(View.VISIBLE, home.findViewById(R.id.txt_welcome).getVisibility());
		assertEquals(View.GONE, home.findViewById(R.id.txt_click_login).getVisibility());
		assertEquals("3", home.noticeBadge.getText().toString());
		assertEquals(View.VISIBLE, home.noticeBadge.getVisibility());
		// The saved cookie string is kept in prefs under COOKIE_PREF_KEY and contains the login
		// pair.
		assertTrue(PrefsUtils.getString(home, LoginCookieSync.COOKIE_PREF_KEY, "").contains(COOKIE));
		// Reloaded (as a notice opened from a push does) with no unread notices: the badge goes.
		UserSession.getInstance().loggedIn = false;
		// A different login value; waiting for uid "2" below shows a second user lookup ran with
		// it.
		CookieManager.getInstance().setCookie("http://portal.example/", "slk__user_login=d4e5f6");
		pageFinished(home, "http://portal.example/?/m/");
		waitFor(() -> "2".equals(home.user.uid));
		assertEquals(View.GONE, home.noticeBadge.getVisibility());

		// While logged in, the login row acts as logout and loads the logout page.
		home.findViewById(R.id.layout_login).performClick();
		idle();
		assertEquals("http://www.qa-site.example/?/account/logout/", loadedUrl(home));
		// Opening notices clears the badge as well as loading the notices page.
		home.findViewById(R.id.layout_msg).performClick();
		idle();
		assertEquals(View.GONE, home.noticeBadge.getVisibility());
		assertEquals("http://www.qa-site.example/?/notifications/", loadedUrl(home));
	}

	@Test
	public void aFailedUserCallLeavesTheSessionLoggedOut() throws Exception {
		HomeAcitvity home = openHome(new Intent());
		// With this cookie value the user lookup fails, so the session stays logged out with no
		// user and the click-to-login prompt still showing.
		CookieManager.getInstance().setCookie("http://portal.example/", "slk__user_login=expired");
		pageFinished(home, "http://portal.example/?/m/");
		waitFor(() -> !UserSession.getInstance().loggedIn);
		assertNull(home.user);
		assertEquals(View.VISIBLE, home.findViewById(R.id.txt_click_login).getVisibility());
	}

	@Test
	public void theSavedCookieIsRestoredAtTheNextStartAndOpenNoticeOpensNotifications() {
		// The saved string holds an extra pair besides the login one; at start the login pair is
		// put back into CookieManager, where it can be read back for a third host.
		PrefsUtils.putString(com.calvinor.dm.libs.base.AppConfig.appContext, LoginCookieSync.COOKIE_PREF_KEY, COOKIE + "; other=1");
		// KEY_OPEN_NOTICE makes home open on the notices page titled 通知 instead of its first page.
		HomeAcitvity home = openHome(new Intent().putExtra(HomeAcitvity.KEY_OPEN_NOTICE, true));
		assertTrue(CookieManager.getInstance().getCookie("http://app.example/?/m/").contains(COOKIE));
		assertEquals("http://www.qa-site.example/?/notifications/", loadedUrl(home));
		assertEquals("通知", text(home, R.id.txt_title));
	}

	@Test
	public void aPortalPageWithoutTheLoginCookieLogsOut() throws Exception {
		final HomeAcitvity home = openHome(new Intent());
		CookieManager.getInstance().setCookie("http://portal.example/", COOKIE);
		pageFinished(home, "http://portal.example/?/m/");
		waitFor(() -> "1".equals(PushAgent.getInstance(home).getAlias(PushAliasHelper.ALIAS_TYPE))
				&& home.noticeBadge != null);

		// Replaces the cookies with one that is not the login cookie; the next portal page logs
		// out at once, and only the alias removal needs waiting for.
		CookieManager.getInstance().removeAllCookies(null);
		CookieManager.getInstance().setCookie("http://portal.example/", "other=1");
		pageFinished(home, "http://portal.example/?/m/");
		assertFalse(UserSession.getInstance().loggedIn);
		assertEquals(View.GONE, home.findViewById(R.id.layout_login).getVisibility());
		assertEquals("登录", text(home, R.id.txt_login));
		assertEquals(View.GONE, home.findViewById(R.id.txt_name).getVisibility());
		assertEquals(View.GONE, home.findViewById(R.id.txt_welcome).getVisibility());
		assertEquals(View.VISIBLE, home.findViewById(R.id.txt_click_login).getVisibility());
		assertEquals(View.GONE, home.noticeBadge.getVisibility());
		assertEquals(R.drawable.pic_defalut_head,
				shadowOf(((ImageView) home.findViewById(R.id.img_head)).getDrawable()).getCreatedFromResId());
		assertEquals("", PrefsUtils.getString(home, LoginCookieSync.COOKIE_PREF_KEY, ""));
		waitFor(() -> PushAgent.getInstance(home).getAlias(PushAliasHelper.ALIAS_TYPE) == null);

		// Logged out, the same row now loads the login page.
		home.findViewById(R.id.layout_login).performClick();
		idle();
		assertEquals("http://www.qa-site.example/?/m/people/", loadedUrl(home));
		assertEquals("登录", text(home, R.id.txt_title));

		// Logged out on the site with every cookie cleared: the lookup finds none, and that logs out too.
		CookieManager.getInstance().setCookie("http://portal.example/", COOKIE);
		pageFinished(home, "http://portal.example/?/m/");
		// Waits for the user so the logout below starts from a fully logged-in state.
		waitFor(() -> home.user != null);
		CookieManager.getInstance().removeAllCookies(null);
		pageFinished(home, "http://portal.example/?/m/");
		assertFalse(UserSession.getInstance().loggedIn);
		assertEquals(View.GONE, home.findViewById(R.id.layout_login).getVisibility());
		assertEquals("", PrefsUtils.getString(home, LoginCookieSync.COOKIE_PREF_KEY, ""));
	}

	private HomeAcitvity openHome(Intent intent) {
		ActivityController<HomeAcitvity> controller = Robolectric.buildActivity(HomeAcitvity.class, intent).setup();
		controllers.add(controller);
		idle();
		return controller.get();
	}

	private static void pageFinished(HomeAcitvity home, String url) {
		// Reaches the web view through the first fragment, which must be a BaseWebFragment.
		WebView webView = ((BaseWebFragment) home.getSupportFragmentManager().getFragments().get(0)).webView.getWebView();
		// Calls the client directly, so only the page-finished handling runs and nothing is
		// loaded.
		shadowOf(webView).getWebViewClient().onPageFinished(webView, url);
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}
}

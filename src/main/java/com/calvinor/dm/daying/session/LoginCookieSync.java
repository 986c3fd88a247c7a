/*
 * Derives login state from the web view's cookies for the portal and keeps the session,
 * preferences and EventBus subscribers in step. syncCookie reads the cookie for a portal URL and
 * records it in UserSession. When the login marker appears or disappears, it posts LOGIN or
 * OUT_LOGIN, saves or removes the cookie in preferences and flips loggedIn. goBackInWebView
 * separately steps a WebView back, but not onto a portal sync-login page or the bundled error
 * page.
 */
package com.calvinor.dm.daying.session;

import android.webkit.CookieManager;
import android.webkit.WebBackForwardList;
import android.webkit.WebView;

import com.calvinor.dm.daying.api.UserSession;
import com.calvinor.dm.daying.bean.EventBusMessage;
import com.calvinor.dm.libs.utils.common.LogUtils;
import com.calvinor.dm.libs.utils.common.PrefsUtils;
import com.calvinor.dm.libs.base.AppConfig;

import de.greenrobot.event.EventBus;

/**
 * 把网页的Cookie同步到本地, 方便同步判断用户登录状态
 */
public class LoginCookieSync {
	/**
	 * cookie的存放键值
	 */
	public static final String COOKIE_PREF_KEY = "sharedpre_key_cookie";

	/**
	 * 同步Cookie
	 * 
	 * @param url
	 *            网页地址
	 */
	public static void syncCookie(String url) {
		// Pages outside the portal prefix, or a null URL, leave the session untouched.
		if (url != null && url.startsWith("http://portal.example/")) { // 只认root_url的网页地址的cookie
			// 读取Cookie
			String cookie = CookieManager.getInstance().getCookie(url);
			// Written on every portal page, even when the read gives null, so the session holds
			// the latest cookie or none.
			UserSession.getInstance().cookie = cookie;// 记录到会话中

			String checkKey = "slk__user_login";

			// Events fire only on a change. A marker while logged out is a login, and no marker
			// while logged in is a logout. Repeated calls in an unchanged state do nothing.
			if (cookie != null && cookie.contains(checkKey)) { // 存在关键字:需要更新登录
				if (!UserSession.getInstance().loggedIn) { // 并且还未登录
					LogUtils.debug("requestUser");
					// 发送登录成功通知
					EventBus.getDefault().post(new EventBusMessage(EventBusMessage.LOGIN, cookie));

					// 计入本地
					PrefsUtils.putString(AppConfig.appContext, COOKIE_PREF_KEY, cookie);

					// Set after posting and saving; this flag is what stops a second LOGIN on the
					// next portal page.
					UserSession.getInstance().loggedIn = true;
				}
			} else { // 不存在更新关键字:需要更新退出
				if (UserSession.getInstance().loggedIn) { // 如果处于登录状态
					LogUtils.debug("clearUser");
					// 发送退出通知
					EventBus.getDefault().post(new EventBusMessage(EventBusMessage.OUT_LOGIN, cookie));

					// The stored cookie is dropped so the saved copy no longer shows a login.
					PrefsUtils.remove(AppConfig.appContext, COOKIE_PREF_KEY);

					// Reset last, so the next marker seen counts as a fresh login.
					UserSession.getInstance().loggedIn = false;
				}
			}
		}
	}

	/**
	 * 在WebView中后退一页，若上一页是同步登录页或错误页则不后退
	 * 
	 * @param webview
	 * @return 能够后退 ? true:false
	 */
	public static boolean goBackInWebView(WebView webview) {
		if (webview != null) {
			if (webview.canGoBack()) {
				// 检测后退一层的链接
				WebBackForwardList webBackForwardList = webview.copyBackForwardList();
				int currentIndex = webBackForwardList.getCurrentIndex();
				// Guards the currentIndex - 1 lookup below.
				if (currentIndex > 0) {
					String url = webBackForwardList.getItemAtIndex(currentIndex - 1).getUrl();
					// The back step is refused when the previous entry contains both the portal
					// prefix and "/sync_login/", or is the asset error page. The method then
					// returns false and the caller decides what back does.
					if (!(url.contains("http://portal.example/") && url.contains("/sync_login/"))
							&& !url.contains("file:///android_asset/errorPage.htm")) {
						webview.goBack();
						return true;
					}
				}
			}
		}
		return false;
	}
}

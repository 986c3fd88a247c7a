package com.calvinor.dm.daying.widget;

import android.webkit.WebView;

import com.calvinor.dm.daying.session.LoginCookieSync;
import com.calvinor.dm.libs.widget.WebViewLayout;

class DaYingWebViewClient extends WebViewLayout.WebViewCallbacks {

	final DaYingWebView daYingWebView;

	DaYingWebViewClient(DaYingWebView daYingWebView) {
		super();
		this.daYingWebView = daYingWebView;
	}

	@Override
	public void onTitleReceived(WebView webview, String title) {
		super.onTitleReceived(webview, title);
		// Strips the site suffix from page titles; titles without it pass through unchanged.
		String cleanTitle = title.replace(" - 理财答应-理财问答第一平台", "");
		if (daYingWebView.pageListener != null)
			daYingWebView.pageListener.onTitleReceived(webview, cleanTitle);
	}

	@Override
	public boolean shouldOverrideUrl(WebView view, String url) {
		// Any URL containing about:blank is swallowed before pageListener is asked.
		if (url.contains("about:blank")) {
			return true;
		}
		// pageListener may claim a URL first; only URLs it leaves unclaimed reach the default
		// handling.
		if (daYingWebView.pageListener != null && daYingWebView.pageListener.shouldOverrideUrl(view, url))
			return true;
		return super.shouldOverrideUrl(view, url);
	}

	@Override
	public void onPageFinished(WebView webview, String url) {
		super.onPageFinished(webview, url);
		// Cookies are synced after every finished page, before pageListener hears of it.
		LoginCookieSync.syncCookie(url);
		if (daYingWebView.pageListener != null)
			daYingWebView.pageListener.onPageFinished(webview, url);
	}

	@Override
	public void onReceivedError(WebView webview, int errorCode, String message, String detail) {
		super.onReceivedError(webview, errorCode, message, detail);
		// The detail is stored before the bundled error page is loaded, then pageListener is told
		// last.
		daYingWebView.errorDescription = detail;
		daYingWebView.loadUrl("file:///android_asset/errorPage.htm");
		if (daYingWebView.pageListener != null)
			daYingWebView.pageListener.onReceivedError(webview, errorCode, message, detail);
	}
}

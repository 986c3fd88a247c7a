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
		if (daYingWebView.listener2 != null)
			daYingWebView.listener2.onTitleReceived(webview, cleanTitle);
	}

	@Override
	public boolean shouldOverrideUrl(WebView view, String url) {
		// Any URL containing about:blank is swallowed before listener2 is asked.
		if (url.contains("about:blank")) {
			return true;
		}
		// listener2 may claim a URL first; only URLs it leaves unclaimed reach the default
		// handling.
		if (daYingWebView.listener2 != null && daYingWebView.listener2.shouldOverrideUrl(view, url))
			return true;
		return super.shouldOverrideUrl(view, url);
	}

	@Override
	public void onPageFinished(WebView webview, String url) {
		super.onPageFinished(webview, url);
		// Cookies are synced after every finished page, before listener2 hears of it.
		LoginCookieSync.syncCookie(url);
		if (daYingWebView.listener2 != null)
			daYingWebView.listener2.onPageFinished(webview, url);
	}

	@Override
	public void onReceivedError(WebView webview, int errorCode, String message, String detail) {
		super.onReceivedError(webview, errorCode, message, detail);
		// The detail is stored before the bundled error page is loaded, then listener2 is told
		// last.
		daYingWebView.errorDescription = detail;
		daYingWebView.loadUrl("file:///android_asset/errorPage.htm");
		if (daYingWebView.listener2 != null)
			daYingWebView.listener2.onReceivedError(webview, errorCode, message, detail);
	}
}

/*
 * Web view callbacks that first run the base error handling and then point the owning layout at
 * its bundled error page, so a failed load shows that page instead.
 */
package com.calvinor.dm.libs.widget;

import android.webkit.WebView;

class ErrorPageCallbacks extends WebViewLayout.WebViewCallbacks {
	final ErrorPageWebViewLayout owner;

	ErrorPageCallbacks(ErrorPageWebViewLayout errorPageWebViewLayout) {
		owner = errorPageWebViewLayout;
	}

	@Override
	public void onReceivedError(WebView webView, int errorCode,
			String description, String failingUrl) {
		super.onReceivedError(webView, errorCode, description, failingUrl);
		owner.loadUrl(ErrorPageWebViewLayout.ERROR_PAGE_URL);
	}
}

/*
 * Forwards web view callbacks to the owning fragment's hook methods so subclasses can react to
 * titles, link taps, finished pages and loaded URLs.
 */
package com.calvinor.dm.daying.web;

import android.webkit.WebView;

import com.calvinor.dm.libs.widget.WebViewLayout.WebViewCallbacks;

class PageWebViewClient extends WebViewCallbacks {
	final BaseWebFragment fragment;

	PageWebViewClient(BaseWebFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onTitleReceived(WebView webView, String title) {
		super.onTitleReceived(webView, title);
		fragment.onTitleReceived(webView, title);
	}

	@Override
	public boolean shouldOverrideUrl(WebView webView, String url) {

		// The fragment alone decides whether a link is handled outside the web view, and the base
		// callback is not consulted.
		return fragment.shouldOverrideUrl(webView, url);
	}

	@Override
	public void onPageFinished(WebView webView, String url) {
		fragment.onPageFinished(webView, url);
		super.onPageFinished(webView, url);
	}

	@Override
	public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
		super.onReceivedError(view, errorCode, description, failingUrl);
		// After a load error the title bar is blanked so a stale title does not remain.
		fragment.titleView.setText("");
	}

	@Override
	public void onUrlLoaded(String url) {
		fragment.onUrlLoaded(url);
		super.onUrlLoaded(url);
	}
}

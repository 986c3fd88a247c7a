/*
 * A web view client that keeps the layout's url field current and passes page events on to the
 * layout's listener. Links are loaded in the same web view unless the listener claims the url.
 */
package com.calvinor.dm.libs.widget;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.calvinor.dm.libs.utils.common.LogUtils;

class LayoutWebViewClient extends WebViewClient {
    final WebViewLayout layout;

    LayoutWebViewClient(WebViewLayout layout){
        this.layout = layout;
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        LogUtils.debug("onPageFinished_url: " + url);
        // Stored before the listener runs, so the listener sees the finished url in layout.url.
        this.layout.url = url;
        super.onPageFinished(webView, url);
        if (layout.listener != null) {
            layout.listener.onPageFinished(webView, url);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        LogUtils.debug("url: " + url);
        // The listener returns true to take over a url. With no listener, or a false result, the
        // view loads the url itself; returning true in both cases stops WebView from loading it a
        // second time.
        if (layout.listener == null || !layout.listener.shouldOverrideUrl(view, url)) {
            layout.url = url;
            view.loadUrl(url);
            view.requestFocusFromTouch();
        }
        return true;
    }

    @Override
    public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        if (layout.listener != null) {
            layout.listener.onReceivedError(webView, errorCode, description, failingUrl);
        }
    }
}

/*
 * Links a general web page's events to OtherWebAcitvity. The received title is stored in the
 * activity's pageTitle, and a load error clears the title view. URL loading is left entirely to
 * the superclass, so no login URL is intercepted here, unlike the details page.
 */
package com.calvinor.dm.daying.activity;

import android.webkit.WebView;

import com.calvinor.dm.libs.widget.WebViewLayout;

class OtherWebClient extends WebViewLayout.WebViewCallbacks {

    final OtherWebAcitvity activity;

    OtherWebClient(OtherWebAcitvity activity) {
        this.activity = activity;
    }

    @Override
    public void onTitleReceived(WebView view, String title) {
        activity.pageTitle = title;
        super.onTitleReceived(view, title);
    }

    @Override
    public boolean shouldOverrideUrl(WebView view, String url) {
        return super.shouldOverrideUrl(view, url);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        activity.titleView.setText("");
    }
}

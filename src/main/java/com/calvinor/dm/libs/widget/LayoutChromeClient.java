/*
 * A chrome client that mirrors page load progress into the layout's progress bar and hands page
 * titles to the layout and its listener, after doing what its base class does.
 */
package com.calvinor.dm.libs.widget;

import android.view.View;
import android.webkit.WebView;

import com.calvinor.dm.libs.widget.upload_webview.MyWebChromeClient;
import com.calvinor.dm.libs.widget.upload_webview.UploadFileWebView;

class LayoutChromeClient extends MyWebChromeClient {
    final WebViewLayout layout;

    LayoutChromeClient(WebViewLayout layout, UploadFileWebView view) {
        super(view);
        this.layout= layout;
    }

    @Override
    public void onProgressChanged(WebView webView, int newProgress) {
        super.onProgressChanged(webView, newProgress);
        // The bar is made visible on every update, so a new load after a finished one brings it
        // back; at 100 it is hidden again after the value is set.
        layout.progressBar.setVisibility(View.VISIBLE);
        layout.progressBar.setProgress(newProgress);
        layout.progressBar.postInvalidate();
        if (newProgress >= 100) {
            layout.progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        // Stored on the layout before the listener runs, so the listener can already read
        // layout.title.
        layout.title = title;
        if(layout.listener != null){
            layout.listener.onTitleReceived(view, title);
        }
    }
}

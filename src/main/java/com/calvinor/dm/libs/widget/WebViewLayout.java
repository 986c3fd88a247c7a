/*
 * A layout holding an UploadFileWebView and a progress bar, with the web view's clients wired so
 * that one optional WebViewCallbacks listener hears of titles, finished pages, errors, link clicks
 * and explicit loads. Construction inflates the layout, looks up both views and configures the web
 * view. The url and title fields are kept current by the clients and by loadUrl. The
 * package-private fields are shared with the client, chrome and touch listener classes, which read
 * and write them directly.
 */
package com.calvinor.dm.libs.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.calvinor.dm.libs.Resources;
import com.calvinor.dm.libs.utils.common.LogUtils;
import com.calvinor.dm.libs.utils.common.ViewInflater;
import com.calvinor.dm.libs.widget.upload_webview.UploadFileWebView;

public class WebViewLayout extends RelativeLayout {

    // --- Listeners ---
    public static abstract class WebViewCallbacks {
        /**
         * Every callback has an empty default, so subclasses override only what they need;
         * shouldOverrideUrl returning false lets the layout load the url in place.
         */
        public void onTitleReceived(WebView view, String title) {
        }

        public boolean shouldOverrideUrl(WebView view, String url) {
            return false;
        }

        public void onPageFinished(WebView webView, String url) {
        }

        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        }

		/**
		 * Called only from loadUrl, not for links followed inside the page.
		 */
		public void onUrlLoaded(String url) {
		}
    }
    
    // --- Fields ---
    WebViewCallbacks listener;

    /**
     * Raw screen coordinates of the last press, written by LayoutTouchListener.
     */
    float touchDownX = 0;
    float touchDownY = 0;
    /**
     * How far, in pixels, a release may move from the press and still count as a tap; the value is
     * fixed and not scaled for screen density.
     */
    float touchSlop = 20;

    /**
     * Last url loaded or finished; it starts empty, so isErrorPage can run before any load.
     */
    public String url = "";
    public String title = "";
    // --- Views ---
    UploadFileWebView webView;
    ProgressBar progressBar;

    // ------------------------------ Constructors ----------------------------------------
    public WebViewLayout(Context context) {
        super(context);
        init();
    }

    public WebViewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public void setProgressBarWebViewListener(WebViewCallbacks listener) {
        this.listener = listener;
    }

    // ------------------------------ Initializing ----------------------------------------
    private void init() {
        initViews();
        configureWebView();
    }

    private void initViews() {
        ViewInflater.inflate(getContext(), Resources.LayoutRes.progress_bar_web, this, true);
        // The inflated layout must contain views with these ids and of these types, or the casts
        // fail.
        webView = (UploadFileWebView) findViewById(Resources.IdRes.webView);
        progressBar = (ProgressBar) findViewById(Resources.IdRes.progressBar);
    }

    private void configureWebView() {
        // 启用js
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setJavaScriptEnabled(true);
        // Both clients hold this layout and update its url, title and progress bar as pages load.
        webView.setWebViewClient(new LayoutWebViewClient(this));
        webView.setWebChromeClient(new LayoutChromeClient(this, webView));
    }

    // ------------------------------ Method ----------------------------------------
    /**
     * 打开TouchFocus，触摸时让WebView重新获取焦点
     */
    public void enableTouchFocus() {
        // Not installed by default; it replaces any touch listener already set on the web view.
        webView.setOnTouchListener(new LayoutTouchListener(this));
    }

    public UploadFileWebView getWebView() {
        return webView;
    }

    public void loadUrl(String url) {
        LogUtils.debug("url: " + url);
        // The url is stored before loading starts, so callbacks fired during the load already see
        // it.
        this.url = url;
        webView.loadUrl(url);
        if (listener != null) {
            listener.onUrlLoaded(url);
        }
    }
}

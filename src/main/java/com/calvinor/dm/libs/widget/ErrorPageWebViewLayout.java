/*
 * A web view layout that loads a bundled error page whenever a load fails, and lets that page's
 * script send the view back. The constructor registers the script bridge and installs the error
 * callbacks as the layout's listener, so a later setProgressBarWebViewListener call replaces them
 * and turns the error page off.
 */
package com.calvinor.dm.libs.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;

// 加载失败时显示本地的errorPage
public class ErrorPageWebViewLayout extends WebViewLayout {
	public static final String ERROR_PAGE_URL = "file:///android_asset/webview/errorPage.htm";
	
	public ErrorPageWebViewLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		initErrorPage();
	}

	private void initErrorPage () {
		// Page script reaches goBack2 through the name "error_object"; it goes back on the UI thread.
		getWebView().addJavascriptInterface(new ErrorPageJsBridge(), "error_object");
		setProgressBarWebViewListener(new ErrorPageCallbacks(this));
	}
	
	public class ErrorPageJsBridge {
		@SuppressWarnings("unused")
		@JavascriptInterface
		public void goBack2() {
			getWebView().post(getWebView()::goBack);
		}
	}
	
	/**
	 * True while the recorded url contains the error page address, which loadUrl stores when the
	 * error callbacks redirect.
	 */
	public boolean isErrorPage() {
		return url.contains(ERROR_PAGE_URL);
	}
}

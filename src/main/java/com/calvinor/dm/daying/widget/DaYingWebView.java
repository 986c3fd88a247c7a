/*
 * Wraps the WebView inside WebViewLayout: construction appends a marker to its user agent, exposes
 * a JavaScript bridge and installs DaYingWebViewClient, which forwards page events to pageListener
 * and records load failures in errorDescription.
 */
package com.calvinor.dm.daying.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;

import com.calvinor.dm.libs.widget.WebViewLayout;

/**
 * 理财答应APP的内嵌浏览器.
 */
public class DaYingWebView extends WebViewLayout {

	/**
	 * Empty until a load fails; DaYingWebViewClient overwrites it with each failure's detail, so
	 * it holds only the latest one.
	 */
	String errorDescription = "";

	/**
	 * May stay null; the client then runs only its own default handling.
	 */
	WebViewLayout.WebViewCallbacks pageListener;

	public void setDaYingWebViewListener(WebViewCallbacks l) {
		pageListener = l;
	}

	public DaYingWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	private void init() {
		// 设置WebView的User-Agent.
		WebSettings setting = getWebView().getSettings();
		String userAgent = setting.getUserAgentString();
		getWebView().getSettings().setUserAgentString(userAgent + " " + "dmSystem");
		// Pages reach the bridge as error_object; calling reLoad() steps the WebView back one
		// history entry, on the UI thread.
		getWebView().addJavascriptInterface(new WebJsBridge(), "error_object");

		setProgressBarWebViewListener(new DaYingWebViewClient(this));
	}

	public class WebJsBridge {

		@JavascriptInterface
		public void reLoad() {
			getWebView().post(getWebView()::goBack);
		}
	}
}

package com.calvinor.dm.libs.widget.upload_webview;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;

/**
 * Hands the file chooser's result to the page that asked for it.
 */
public class UploadHandler {

	private final UploadFileWebView webView;

	private final ValueCallback<Uri[]> callback;

	UploadHandler(UploadFileWebView webView, ValueCallback<Uri[]> callback) {
		this.webView = webView;
		this.callback = callback;
	}

	/**
	 * A cancel or an empty result gives the page null, so the page can ask again.
	 */
	public void onResult(int resultCode, Intent data) {
		Uri[] result = null;
		if (resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
			result = new Uri[] { data.getData() };
		}
		callback.onReceiveValue(result);
		webView.mUploadHandler = null;
	}
}

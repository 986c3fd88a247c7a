/*
 * Handles a web page's request to pick a file. It records an UploadHandler on the web view and
 * opens the system chooser for any file type. The hosting activity is expected to pass the result,
 * under FILE_CHOOSER_REQUEST_CODE, to that handler.
 */
package com.calvinor.dm.libs.widget.upload_webview;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * 网页的文件选择: 打开系统的选择器, 结果由Activity的onActivityResult交给mUploadHandler
 */
public class MyWebChromeClient extends WebChromeClient {

	/**
	 * The activity answers the chooser in onActivityResult with this request code.
	 */
	public static final int FILE_CHOOSER_REQUEST_CODE = 4;

	/**
	 * Stores the pending handler; its context must be an Activity for startActivityForResult.
	 */
	private final UploadFileWebView webView;

	public MyWebChromeClient(UploadFileWebView webView) {
		this.webView = webView;
	}

	@Override
	public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> filePathCallback,
			FileChooserParams fileChooserParams) {
		// Stored before the chooser opens so onActivityResult can find it. Any earlier pending
		// handler is replaced.
		webView.mUploadHandler = new UploadHandler(webView, filePathCallback);
		Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
		intent.addCategory(Intent.CATEGORY_OPENABLE);
		// Accepts any MIME type; the page's FileChooserParams are not consulted.
		intent.setType("*/*");
		((Activity) webView.getContext()).startActivityForResult(Intent.createChooser(intent, null),
				FILE_CHOOSER_REQUEST_CODE);
		// Returning true tells WebView the callback will be answered later.
		return true;
	}
}

package com.calvinor.dm.libs.widget.upload_webview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * WebView whose pages can pick a file to upload; the chosen file comes back through
 * mUploadHandler.
 */
public class UploadFileWebView extends WebView {

	/**
	 * The page's pending file request, or null when none is open.
	 */
	public UploadHandler mUploadHandler;

	public UploadFileWebView(Context context) {
		super(context);
	}

	public UploadFileWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * 能否横向滚动, direction为负表示向左, 为正表示向右
	 */
	public boolean canScrollHor(int direction) {
		return canScrollHorizontally(direction);
	}
}

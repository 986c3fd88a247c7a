/*
 * Adapts xUtils download callbacks to a RequestManager.RequestCallback: progress goes to
 * onProgress, success passes the downloaded File, and failure passes only the message string,
 * without the HttpException.
 */
package com.calvinor.dm.libs.http2;

import com.lidroid.xutils.http.HttpException;
import com.lidroid.xutils.http.RequestCallBack;
import com.lidroid.xutils.http.ResponseInfo;

import java.io.File;

class DownloadCallback extends RequestCallBack<File> {

	final DefaultRequestManager manager;

	private final RequestManager.RequestCallback callback;

	DownloadCallback(DefaultRequestManager manager,
			RequestManager.RequestCallback callback) {
		super();
		this.manager = manager;
		this.callback = callback;
	}

	@Override
	public void onLoading(long total, long current, boolean isUploading) {
		// Forwards total and current exactly as received, before the base class handles them.
		callback.onProgress(total, current);
		super.onLoading(total, current, isUploading);
	}

	@Override
	public void onSuccess(ResponseInfo<File> responseInfo) {
		// On success the callback receives responseInfo.result as a File.
		callback.onSuccess(responseInfo.result);
	}

	@Override
	public void onFailure(HttpException error, String msg) {
		callback.onFailure(msg);
	}
}

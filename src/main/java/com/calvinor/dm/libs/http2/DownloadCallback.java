package com.calvinor.dm.libs.http2;

import java.io.File;

class DownloadCallback extends com.lidroid.xutils.c.a.d<File> {

	final DefaultRequestManager manager;

	private final RequestManager.RequestCallback callback;

	DownloadCallback(DefaultRequestManager manager,
			RequestManager.RequestCallback callback) {
		super();
		this.manager = manager;
		this.callback = callback;
	}

	/**
	 * The callback sees the progress before the base class handles it.
	 */
	@Override
	public void a(long total, long current, boolean isUploading) {
		callback.onProgress(total, current);
		super.a(total, current, isUploading);
	}

	@Override
	public void a(com.lidroid.xutils.c.e<File> responseInfo) {
		// On success the callback receives responseInfo.a as a File.
		callback.onSuccess((File) responseInfo.a);
	}

	/**
	 * Only msg reaches the callback.
	 */
	@Override
	public void a(com.lidroid.xutils.b.c error, String msg) {
		callback.onFailure(msg);
	}
}

package com.lidroid.xutils.http;

/**
 * Stand-in for xUtils' request callback; HttpUtils calls it on the main thread.
 */
public abstract class RequestCallBack<T> {

	/**
	 * Bytes received so far out of total (total is -1 when the server gives no length).
	 */
	public void onLoading(long total, long current, boolean isUploading) {
	}

	public abstract void onSuccess(ResponseInfo<T> responseInfo);

	public abstract void onFailure(HttpException error, String msg);
}

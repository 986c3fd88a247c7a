/*
 * Abstract contract for JSON requests, file downloads, image display into views and cancellation
 * by tag, plus the RequestCallback type that all results go through. RequestCallback requires only
 * onSuccess; onFailure by default shows a toast with the message, and onPrepared and onProgress do
 * nothing.
 */
package com.calvinor.dm.libs.http2;

import android.widget.ImageView;

import com.calvinor.dm.libs.utils.common.ToastUtils;

import java.io.File;

public abstract class RequestManager {

	/**
	 * 回调接口
	 */
	public static abstract class RequestCallback<T> {
		/**
		 * 成功的回调
		 */
		public abstract void onSuccess(T result);

		public void onPrepared(T result) {

		}

		/**
		 * 失败的回调
		 */
		public void onFailure(String msg) {
			// Subclasses that do not override this show every failure message as a toast.
			ToastUtils.showToast("请求接口出错: " + msg);
		}

		public void onProgress(long total, long current) {
		}
	}

	/**
	 * 发起请求
	 */
	public abstract <T> void request(RequestCallback<T> callback,
			RequestParams request, Class<T> beanClz, Object tag,
			boolean shouldCache);

	/**
	 * 下载
	 */
	public abstract void download(RequestCallback<File> callback, String url,
			String savePath, Object tag);

	public static interface Cancelable {

		void cancel();

	}

	public abstract Cancelable display(ImageView imageView, String url,
			int placeHolderRes, int errorRes, boolean cacheOnly);

	public abstract Cancelable display(ImageView imageView, String url,
			int placeHolderRes, int errorRes, int width, int height,
			boolean cacheOnly);

	public abstract void cancel(Object tag);

}

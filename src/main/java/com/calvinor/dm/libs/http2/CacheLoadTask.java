/*
 * Background job run on ImageLoader's single-thread executor. It reads one key from the disk
 * request cache, turns the entry into a Bitmap, and posts the outcome to the main handler: a miss
 * or the bitmap, followed by a finish in every case.
 */
package com.calvinor.dm.libs.http2;

import android.graphics.Bitmap;
import android.os.Process;

import com.android.volley.Cache;
import com.calvinor.dm.libs.utils.common.BitmapUtils;

/**
 * 加载缓存
 * 
 *
 */
class CacheLoadTask implements Runnable {

	private final ImageLoader.LoadCallback callback;

	private final String key;

	CacheLoadTask(String key, ImageLoader.LoadCallback callback) {
		super();
		this.key = key;
		this.callback = callback;
	}

	@Override
	public void run() {
		Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
		// Waits 100 ms before reading; if interrupted, the stack trace is printed and the read
		// still goes ahead.
		try {
			// 等待100ms
			Thread.sleep(100);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		Cache.Entry entry = ImageLoader.getRequestCache().get(key);
		if (entry == null) {
			ImageLoader.mainHandler.post(new DeliverMissTask(this, callback));
		} else {
			Bitmap bitmap = BitmapUtils.toBitmap(entry.data);
			ImageLoader.mainHandler.post(new DeliverBitmapTask(this, callback, bitmap));
		}
		// Posted after the hit or miss task on the same handler, so onFinish runs after onLoaded
		// or onCacheMiss.
		ImageLoader.mainHandler.post(new DeliverFinishTask(this, callback));
	}
}

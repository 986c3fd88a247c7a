/*
 * Main-thread runnable posted by CacheLoadTask that passes the bitmap decoded from the cache entry
 * to the callback's onLoaded.
 */
package com.calvinor.dm.libs.http2;

import android.graphics.Bitmap;

class DeliverBitmapTask implements Runnable {
	final CacheLoadTask parent;
	private final ImageLoader.LoadCallback callback;
	private final Bitmap bitmap;

	DeliverBitmapTask(CacheLoadTask parent, ImageLoader.LoadCallback callback, Bitmap bitmap) {
		super();
		this.parent = parent;
		this.callback = callback;
		this.bitmap = bitmap;
	}

	@Override
	public void run() {
		callback.onLoaded(bitmap);
	}
}

/*
 * In-memory LRU bitmap cache keyed by URL that Volley's ImageLoader uses as its ImageCache.
 * Because sizeOf returns each bitmap's byte count, maxSize is a byte budget.
 */
package com.calvinor.dm.libs.http2;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.os.Build;
import android.support.v4.util.LruCache;

import com.android.volley.toolbox.ImageLoader;

@SuppressLint("NewApi")
public class BitmapLruCache extends LruCache<String, Bitmap>
		implements ImageLoader.ImageCache {

	public BitmapLruCache(int maxSize) {
		super(maxSize);
	}

	@TargetApi(Build.VERSION_CODES.HONEYCOMB_MR1)
	@Override
	protected int sizeOf(String key, Bitmap value) {
		int bitmapSize = 0;
		// getByteCount exists from API 12; older devices use row bytes times height, so 400 rows
		// of 1600 bytes count as 640000.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1) {
			bitmapSize = value.getByteCount();
		} else {
			bitmapSize = value.getRowBytes() * value.getHeight();
		}
		return bitmapSize;
	}

	@Override
	public Bitmap getBitmap(String url) {
		return get(url);
	}

	@Override
	public void putBitmap(String url, Bitmap bitmap) {
		put(url, bitmap);
	}
}

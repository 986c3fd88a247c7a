package com.calvinor.dm.libs.http2;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.os.Build;

@SuppressLint("NewApi")
public class BitmapLruCache extends android.support.v4.l.h<String, Bitmap>
		implements com.a.a.a.l.b_2 {

	public BitmapLruCache(int maxSize) {
		super(maxSize);
	}

	/**
	 * Entry weight in bytes. From API 12 it uses getByteCount; below that it uses rowBytes ×
	 * height, so 100 rows of 400 bytes weigh 40000.
	 */
	@TargetApi(Build.VERSION_CODES.HONEYCOMB_MR1)
	@Override
	protected int b(String key, Bitmap value) {
		int bitmapSize = 0;
		if (Build.VERSION.SDK_INT >= 12) {
			bitmapSize = value.getByteCount();
		} else {
			bitmapSize = value.getRowBytes() * value.getHeight();
		}
		return bitmapSize;
	}

	@Override
	public Bitmap a(String url) {
		return a((Object) url);
	}

	@Override
	public void a(String url, Bitmap bitmap) {
		a((Object) url, (Object) bitmap);
	}
}

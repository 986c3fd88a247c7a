package com.calvinor.dm.libs.utils.common;

import android.graphics.Bitmap;

/**
 * 写入磁盘缓存前的处理
 */
public class BitmapProcessor {

	/**
	 * A copy of the bitmap, so the cache write never touches the one the view shows.
	 */
	public static Bitmap process(Bitmap source) {
		return source.copy(Bitmap.Config.ARGB_8888, false);
	}
}

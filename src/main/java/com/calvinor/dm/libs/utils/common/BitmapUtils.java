/*
 * Converts between Bitmaps and byte arrays: PNG encoding one way, decoding the other.
 */
package com.calvinor.dm.libs.utils.common;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;

/**
 * 位图与字节的转换
 */
public class BitmapUtils {

	/**
	 * PNG编码
	 */
	public static byte[] toByteArray(Bitmap bitmap) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// PNG is lossless, so the quality argument 100 is ignored.
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		return out.toByteArray();
	}

	/**
	 * 解码, 数据无法解码时为null
	 */
	public static Bitmap toBitmap(byte[] data) {
		// Decodes the whole array; a null array throws on data.length before decoding starts.
		return BitmapFactory.decodeByteArray(data, 0, data.length);
	}
}

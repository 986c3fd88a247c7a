/*
 * Reports whether external storage can be used.
 */
package com.calvinor.dm.libs.utils.common;

import android.os.Environment;

/**
 * 存储
 */
public class StorageUtils {

	public static boolean isSdCardAvailable() {
		// True only for MEDIA_MOUNTED; read-only or removed storage gives false.
		return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
	}
}

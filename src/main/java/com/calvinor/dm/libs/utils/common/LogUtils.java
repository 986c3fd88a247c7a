/*
 * Thin wrappers over android.util.Log at four levels.
 */
package com.calvinor.dm.libs.utils.common;

import android.util.Log;

/**
 * 日志
 */
public class LogUtils {

	/**
	 * Every method logs under this one tag, so filtering logcat on it shows all of them.
	 */
	private static final String TAG = "dm";

	public static void log(String msg) {
		Log.v(TAG, msg);
	}

	public static void debug(String msg) {
		Log.d(TAG, msg);
	}

	public static void info(String msg) {
		Log.i(TAG, msg);
	}

	public static void error(String msg) {
		Log.e(TAG, msg);
	}
}

/*
 * Reads, writes and removes string values in the app's default SharedPreferences.
 */
package com.calvinor.dm.libs.utils.common;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * 保存在默认SharedPreferences里的设置
 */
public class PrefsUtils {

	/**
	 * Returns defValue when the key is absent.
	 */
	public static String getString(Context context, String key, String defValue) {
		return PreferenceManager.getDefaultSharedPreferences(context).getString(key, defValue);
	}

	public static void putString(Context context, String key, String value) {
		// commit writes synchronously on the calling thread; the returned success flag is dropped.
		PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, value).commit();
	}

	public static void remove(Context context, String key) {
		PreferenceManager.getDefaultSharedPreferences(context).edit().remove(key).commit();
	}
}

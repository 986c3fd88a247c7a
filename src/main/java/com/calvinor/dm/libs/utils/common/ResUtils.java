/*
 * Reads strings and drawables through the application context, so callers need no Activity.
 */
package com.calvinor.dm.libs.utils.common;

import android.graphics.drawable.Drawable;

import com.calvinor.dm.libs.base.AppConfig;

/**
 * 读取资源
 */
public class ResUtils {

	public static String getString(int resId) {
		return AppConfig.appContext.getString(resId);
	}

	public static Drawable getDrawable(int resId) {
		// The drawable is resolved without an activity theme, since the context is the
		// application's.
		return AppConfig.appContext.getResources().getDrawable(resId);
	}
}

/*
 * Shows short toasts through the application context; the caller's thread needs a Looper.
 */
package com.calvinor.dm.libs.utils.common;

import android.widget.Toast;

import com.calvinor.dm.libs.base.AppConfig;

/**
 * 提示
 */
public class ToastUtils {

	public static void showToast(String msg) {
		Toast.makeText(AppConfig.appContext, msg, Toast.LENGTH_SHORT).show();
	}
}

/*
 * Static system helpers: reading this package's version name through AppConfig.appContext,
 * widening a view's touch target after layout, and handing an APK file to the system installer.
 */
package com.calvinor.dm.libs.utils.common;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;

import com.calvinor.dm.libs.base.AppConfig;

import java.io.File;

/**
 * 系统相关
 */
public class AndroidUtils {

	/**
	 * 本应用的版本名, 读不到时为空串
	 */
	public static String getAppVersionName() {
		try {
			// Needs AppConfig.appContext, which is set in BaseApplication.onCreate. The flags
			// value 0 requests no extra package details.
			return AppConfig.appContext.getPackageManager()
					.getPackageInfo(AppConfig.appContext.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			return "";
		}
	}

	/**
	 * 把view的点击区域向四周扩大px像素
	 */
	public static void expandTouchArea(View view, int px) {
		((View) view.getParent()).post(new ExpandTouchAreaRunnable(view, px));
	}

	/**
	 * 请系统安装apk
	 */
	public static void installApk(Context context, File apk) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		// This MIME type is what routes the intent to the system's package installer.
		intent.setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive");
		// Needed when context is not an Activity, for example the application context.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}
}

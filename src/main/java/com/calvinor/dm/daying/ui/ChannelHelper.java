/*
 * Reads string values from the app's manifest meta-data; getChannelId fetches the CNZZ_CHANNEL_ID
 * entry through the app-wide context.
 */
package com.calvinor.dm.daying.ui;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.calvinor.dm.libs.base.AppConfig;

/**
 * 友盟厂商的渠道信息
 */
public class ChannelHelper {

	public static String getChannelId() {
		return readMetaData(AppConfig.appContext, "CNZZ_CHANNEL_ID");
	}

	public static String readMetaData(Context context, String index) {
		// A null context or key returns null without querying the package manager.
		if (context == null || index == null) {
			return null;
		}
		String ret = null;
		try {
			ApplicationInfo ai = context.getPackageManager().getApplicationInfo(context.getPackageName(),
					PackageManager.GET_META_DATA);

			Bundle metaData = null;
			if (ai != null) {
				metaData = ai.metaData;
			}

			if (metaData != null) {
				// Bundle.getString returns null when the key is absent or the value is not a
				// string, for example a purely numeric meta-data value.
				ret = metaData.getString(index);
			}
		} catch (PackageManager.NameNotFoundException e) {
			// 找不到包信息时返回null
		}
		// Also null when the package lookup throws NameNotFoundException.
		return ret;
	}
}

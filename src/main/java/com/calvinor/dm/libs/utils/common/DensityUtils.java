/*
 * Converts dp sizes to pixels using the screen density of the application context.
 */
package com.calvinor.dm.libs.utils.common;

import com.calvinor.dm.libs.base.AppConfig;

/**
 * 尺寸换算
 */
public class DensityUtils {

	/**
	 * dp转为像素, 四舍五入
	 */
	public static int dp2px(float dp) {
		float density = AppConfig.appContext.getResources().getDisplayMetrics().density;
		// Adding 0.5 before truncating rounds to the nearest pixel: 33 dp at density 1.5 gives
		// 49.5 + 0.5, which becomes 50.
		return (int) (dp * density + 0.5f);
	}
}

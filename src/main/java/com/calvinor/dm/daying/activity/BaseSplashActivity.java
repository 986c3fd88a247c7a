/*
 * Base for splash screens: every subclass gets a window without a title bar.
 */
package com.calvinor.dm.daying.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

/**
 * 启动画面: 不显示标题栏
 */
public class BaseSplashActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Must run before any content view is set, so it comes before super.onCreate.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
	}
}

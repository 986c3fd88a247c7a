/*
 * Content screen titled for settings that loads the site's settings page address exactly as given
 * and hides the right button.
 */
package com.calvinor.dm.daying.web;

import android.view.View;

public class SettingsFragment extends ContentWebFragment{
	private static final String PAGE_URL="http://www.qa-site.example/?/m/settings/ignore_ua_check-FALSE";
	private static final String PAGE_TITLE="设置";
	@Override
	protected void initData() {
		super.initData();
		setTitle(PAGE_TITLE);
		loadUrl(PAGE_URL);
		rightButton.setVisibility(View.GONE);
		
	}

}

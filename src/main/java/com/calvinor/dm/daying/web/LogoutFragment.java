/*
 * Content screen titled for logout that loads the site's account logout address and hides the
 * right button.
 */
package com.calvinor.dm.daying.web;

import android.view.View;

public class LogoutFragment extends ContentWebFragment{
	private static final String PAGE_URL="http://www.qa-site.example/?/account/logout/";
	private static final String PAGE_TITLE="退出";
	@Override
	protected void initData() {
		super.initData();
		setTitle(PAGE_TITLE);
		loadUrl(PAGE_URL);
		rightButton.setVisibility(View.GONE);
	}
	
}

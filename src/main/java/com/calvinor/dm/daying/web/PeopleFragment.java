/*
 * Loads the same people page under the same title as LoginFragment, but keeps the right button
 * visible.
 */
package com.calvinor.dm.daying.web;

import android.view.View;

public class PeopleFragment extends ContentWebFragment{
	private static final String PAGE_URL="http://www.qa-site.example/?/m/people/";
	private static final String PAGE_TITLE="登录";
	@Override
	protected void initData() {
		super.initData();
		setTitle(PAGE_TITLE);
		loadUrl(PAGE_URL);
		rightButton.setVisibility(View.VISIBLE);
	}
	
}

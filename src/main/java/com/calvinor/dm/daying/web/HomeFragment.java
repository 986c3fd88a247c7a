/*
 * Content screen with the home title that opens the site's mobile front page, where the right
 * button shows.
 */
package com.calvinor.dm.daying.web;

public class HomeFragment extends ContentWebFragment {
	public static final String PAGE_URL = "http://www.qa-site.example/?/m/";
	private static final String PAGE_TITLE = "首页";

	@Override
	protected void initData() {
		super.initData();
		setTitle(PAGE_TITLE);
		loadUrl(PAGE_URL);
	}
}

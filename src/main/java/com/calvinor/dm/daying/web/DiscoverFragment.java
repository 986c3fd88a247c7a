/*
 * Content screen with the discover title that opens the site's explore listing.
 */
package com.calvinor.dm.daying.web;

public class DiscoverFragment extends ContentWebFragment{
	private static final String PAGE_URL="http://www.qa-site.example/?/m/explore/";
	private static final String PAGE_TITLE="发现";
	@Override
	protected void initData() {
		super.initData();
		setTitle(PAGE_TITLE);
		loadUrl(PAGE_URL);
	}
	
}

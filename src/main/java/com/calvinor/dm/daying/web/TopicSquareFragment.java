/*
 * Content screen titled for topics that opens the site's topic square listing.
 */
package com.calvinor.dm.daying.web;

public class TopicSquareFragment extends ContentWebFragment{
	private static final String PAGE_URL="http://www.qa-site.example/?/m/topic_square/";
	private static final String PAGE_TITLE="话题";
	@Override
	protected void initData() {
		super.initData();
		setTitle(PAGE_TITLE);
		loadUrl(PAGE_URL);
	}
	
}

/*
 * Holds the site base URL, the title suffix that content pages strip, the bundled error page
 * address and a tag.
 */
package com.calvinor.dm.daying.base;

public class AppConstants {
	public static final String BASE_URL="http://www.qa-site.example/";
	public static final String TITLE_SUFFIX= " - 理财答应-理财问答第一平台";
	public static final String ERROR_PAGE_URL="file:///android_asset/errorPage.htm";
	public static final String SYSTEM_TAG="dmSystem";
}

/*
 * Content screen titled for avatar upload that loads the profile settings page and hides the
 * right-hand title-bar button.
 */
package com.calvinor.dm.daying.web;

import android.view.View;

public class AvatarUploadFragment extends ContentWebFragment{
	private static final String PAGE_URL="http://www.qa-site.example/?/m/settingsprofile/";
	private static final String PAGE_TITLE="上传头像";
	@Override
	protected void initData() {
		super.initData();
		setTitle(PAGE_TITLE);
		loadUrl(PAGE_URL);
		rightButton.setVisibility(View.GONE);
	}
	
}

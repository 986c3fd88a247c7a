/*
 * On click, shares the details page's current title and web URL through ShareHelper and stores the
 * returned share service in the activity's shareService field.
 */
package com.calvinor.dm.daying.activity;

import android.view.View;

import com.calvinor.dm.daying.ui.ShareHelper;

class ShareClickListener implements View.OnClickListener {
	final QuestionDetailsActivity activity;

	ShareClickListener(QuestionDetailsActivity questionDetailsActivity) {
		this.activity = questionDetailsActivity;
	}

	@Override
	public void onClick(View v) {
		String pageTitle = activity.pageTitle;
		String webUrl = activity.webView.url;

		activity.shareService = ShareHelper.share(activity, 
    			null, pageTitle, webUrl, null);
	}
}

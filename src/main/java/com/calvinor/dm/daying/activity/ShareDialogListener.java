/*
 * Dialog button listener that shares a details page to the WeChat moments platform and reports the
 * result through ShareResultListener.
 */
package com.calvinor.dm.daying.activity;

import android.content.DialogInterface;
import android.text.TextUtils;

import com.calvinor.dm.daying.ui.ShareHelper;
import com.umeng.socialize.bean.SHARE_MEDIA;

class ShareDialogListener implements DialogInterface.OnClickListener {
	final QuestionDetailsActivity activity;
	private final String title;
	private final String content;
	private final String url;

	ShareDialogListener(QuestionDetailsActivity questionDetailsActivity, String title, String content, String url) {
		this.activity = questionDetailsActivity;
		this.title = title;
		this.content = content;
		this.url = url;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		String pageTitle = activity.pageTitle;
		String aTitle = TextUtils.isEmpty(title) ? pageTitle : title;
		String webUrl = activity.webView.url;
		String aContent = TextUtils.isEmpty(content) ? webUrl : content;
		activity.shareService = ShareHelper.createShareService(activity, url, aTitle, aContent, null);
		activity.shareService.directShare(activity, SHARE_MEDIA.WEIXIN_CIRCLE,
				new ShareResultListener(this, url, content, title));
	}
}

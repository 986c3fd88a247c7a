/*
 * Deferred step after a question is published: when run, it asks in a confirm dialog whether to
 * share the question for answers. It holds the share data until then.
 */
package com.calvinor.dm.daying.activity;

import com.calvinor.dm.libs.utils.common.DialogUtils;

class ShareDialogTask implements Runnable {
	final QuestionDetailsActivity activity;
	private final String url;
	private final String content;
	private final String title;

	/**
	 * The arguments come in as url, content, title, but run hands them on as title, content, url,
	 * so callers must keep this order.
	 */
	ShareDialogTask(QuestionDetailsActivity activity, String url, String content, String title) {
		this.activity = activity;
		this.url = url;
		this.content = content;
		this.title = title;
	}

	@Override
	public void run() {
		// Asks for confirmation before sharing; ShareDialogListener gets the values and
		// DialogCancelListener handles the refusal.
		DialogUtils.showConfirmDialog(activity, "确认", "问题发布成功,是否转到朋友圈求解答", new ShareDialogListener(activity, title, content, url), new DialogCancelListener(activity));
	}
}

/*
 * Handles the result of a direct share. On status 200 it calls the page's checkweixinshare
 * JavaScript function with the URL-encoded url, content and title. Any other status except 40000
 * shows a failure toast, and 40000 shows nothing.
 */
package com.calvinor.dm.daying.activity;

import com.calvinor.dm.libs.utils.common.ToastUtils;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.listener.SocializeListeners;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

class ShareResultListener implements SocializeListeners.SnsPostListener {
	final ShareDialogListener dialogListener;
	private final String url;
	private final String content;
	private final String title;

	ShareResultListener(ShareDialogListener shareDialogListener, String url, String content, String title) {
		this.dialogListener = shareDialogListener;
		this.url = url;
		this.content = content;
		this.title = title;
	}

	@Override
	public void onStart() {

	}

	@Override
	public void onComplete(SHARE_MEDIA platform, int stCode, SocializeEntity entity) {
		// Each value is encoded separately, so if one encode fails only that value stays raw.
		// Encoding also stops quotes from breaking the single-quoted JavaScript string; for
		// example, an apostrophe in the title becomes %27.
		String stitle = title;
		try {
			stitle = URLEncoder.encode(stitle, "utf-8");
		} catch (UnsupportedEncodingException e1) {
			e1.printStackTrace();
		}

		String scontent = content;
		try {
			scontent = URLEncoder.encode(scontent, "utf-8");
		} catch (UnsupportedEncodingException e1) {
			e1.printStackTrace();
		}

		String surl = url;
		try {
			surl = URLEncoder.encode(surl, "utf-8");
		} catch (UnsupportedEncodingException e1) {
			e1.printStackTrace();
		}

		if (stCode == 200) {
			dialogListener.activity.webView
					.loadUrl("javascript:checkweixinshare('" + surl + "','" + scontent + "','" + stitle + "')");
		} else if (stCode != 40000)
			ToastUtils.showToast("分享失败,请稍后重试");
	}
}

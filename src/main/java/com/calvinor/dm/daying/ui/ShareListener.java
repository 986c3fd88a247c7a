/*
 * Share result listener used by ShareHelper.shareDirect. A 200 status shows a success toast and
 * reports the shared URL to the tracking endpoint. Any status other than 200 and 40000 shows a
 * failure toast.
 */
package com.calvinor.dm.daying.ui;

import android.app.Activity;

import com.calvinor.dm.daying.api.DayingApi;
import com.calvinor.dm.libs.utils.common.ToastUtils;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.listener.SocializeListeners;

/**
 * 分享结果监听器
 */
class ShareListener implements SocializeListeners.SnsPostListener {
	/**
	 * 要记录post的地址
	 */
	private final String url;
	/**
	 * Used only as the request tag for the tracking call.
	 */
	private final Activity activity;

	ShareListener(String url, Activity activity) {
		super();
		this.url = url;
		this.activity = activity;
	}

	@Override
	public void onStart() {
	}

	@Override
	public void onComplete(SHARE_MEDIA platform, int stCode, SocializeEntity entity) {
		// Status 40000 falls through both branches, so it shows no toast and sends no report.
		if (stCode == 200) {
			ToastUtils.showToast("分享成功");

			// 上传到服务器
			DayingApi.reportTrack(new ShareUploadCallback(this), url, activity);
		} else if (stCode != 40000) {
			ToastUtils.showToast("分享失败,请稍后重试");
		}

	}
}

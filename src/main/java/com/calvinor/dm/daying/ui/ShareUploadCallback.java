/*
 * Callback for the share tracking request; it only logs whether the upload worked and does nothing
 * else with the response.
 */
package com.calvinor.dm.daying.ui;

import com.calvinor.dm.libs.bean.BaseBean;
import com.calvinor.dm.libs.utils.common.LogUtils;
import com.calvinor.dm.libs.http2.RequestManager;

/**
 * 上传分享URL的请求回调
 */
class ShareUploadCallback extends RequestManager.RequestCallback<BaseBean> {
	final ShareListener shareListener;

	ShareUploadCallback(ShareListener shareListener) {
		super();
		this.shareListener = shareListener;
	}

	@Override
	public void onSuccess(BaseBean responseObj) {
		LogUtils.info("分享URL上传成功");
	}

	@Override
	public void onFailure(String errorMsg) {
		// The errorMsg passed in is not included in the log line.
		LogUtils.error("分享URL上传失败");
	}

}

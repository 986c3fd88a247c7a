package com.umeng.socialize.sso;

/**
 * Stand-in for the share SDK's WeChat handler; chat and Moments each keep a title.
 */
public class UMWXHandler extends UMSsoHandler {

	public String title;

	public UMWXHandler(int requestCode, String targetUrl) {
		super(requestCode, targetUrl);
	}

	public void setWXTitle(String title) {
		this.title = title;
	}

	public void setCircleTitle(String title) {
		this.title = title;
	}
}

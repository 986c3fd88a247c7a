package com.umeng.socialize.media;

/**
 * Stand-in for the share SDK's QQ content.
 */
public class QQShareContent {

	public String shareContent;

	public String title;

	public UMImage shareImage;

	public String targetUrl;

	public void setShareContent(String shareContent) {
		this.shareContent = shareContent;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setShareImage(UMImage shareImage) {
		this.shareImage = shareImage;
	}

	public void setTargetUrl(String targetUrl) {
		this.targetUrl = targetUrl;
	}
}

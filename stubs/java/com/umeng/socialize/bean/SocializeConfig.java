package com.umeng.socialize.bean;

import android.app.Activity;

import com.umeng.socialize.sso.UMSsoHandler;
import com.umeng.socialize.sso.UMWXHandler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the share SDK's settings of one share service: the platforms on its board and the
 * handler of each platform that was set up.
 */
public class SocializeConfig {

	private static final int FIRST_REQUEST_CODE = 5650;

	private final List<SHARE_MEDIA> platforms = new ArrayList<SHARE_MEDIA>(Arrays.asList(SHARE_MEDIA.values()));

	private final Map<SHARE_MEDIA, UMSsoHandler> handlers = new EnumMap<SHARE_MEDIA, UMSsoHandler>(SHARE_MEDIA.class);

	public void setPlatforms(SHARE_MEDIA... media) {
		platforms.clear();
		platforms.addAll(Arrays.asList(media));
	}

	public void removePlatform(SHARE_MEDIA... media) {
		platforms.removeAll(Arrays.asList(media));
	}

	public List<SHARE_MEDIA> getPlatforms() {
		return platforms;
	}

	/**
	 * The activity and appId are ignored, and a handler is only recorded under WEIXIN with a fixed
	 * request code; the SDK instead registers the app id with WeChat.
	 */
	public UMWXHandler supportWXPlatform(Activity activity, String appId, String targetUrl) {
		return (UMWXHandler) support(SHARE_MEDIA.WEIXIN, new UMWXHandler(FIRST_REQUEST_CODE, targetUrl));
	}

	public UMWXHandler supportWXCirclePlatform(Activity activity, String appId, String targetUrl) {
		return (UMWXHandler) support(SHARE_MEDIA.WEIXIN_CIRCLE, new UMWXHandler(FIRST_REQUEST_CODE + 1, targetUrl));
	}

	public UMSsoHandler supportQQPlatform(Activity activity, String appId, String appKey, String targetUrl) {
		return support(SHARE_MEDIA.QQ, new UMSsoHandler(FIRST_REQUEST_CODE + 2, targetUrl));
	}

	private UMSsoHandler support(SHARE_MEDIA platform, UMSsoHandler handler) {
		handlers.put(platform, handler);
		return handler;
	}

	public UMSsoHandler getHandler(SHARE_MEDIA platform) {
		return handlers.get(platform);
	}

	/**
	 * The handler whose sign-in answers to this activity request code, or null.
	 */
	public UMSsoHandler getSsoHandler(int requestCode) {
		for (UMSsoHandler handler : handlers.values()) {
			if (handler.requestCode == requestCode) {
				return handler;
			}
		}
		return null;
	}
}

package com.umeng.socialize.controller;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeConfig;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.media.QQShareContent;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.sso.UMSsoHandler;
import com.umeng.socialize.sso.UMWXHandler;

import java.util.List;

/**
 * Stand-in for the share SDK's share service. It keeps what the app configures; the board lists
 * the configured platforms, and a share is reported to its listener from that configuration:
 * 200 when the platform is on the board, has its handler and a title or text to share, else
 * FAILED. No platform app is reached; the image is kept but not needed.
 */
public class UMSocialService {

	public static final int SUCCESS = 200;

	public static final int FAILED = 40002;

	private final String descriptor;

	private final SocializeConfig config = new SocializeConfig();

	private String shareContent;

	private UMImage shareImage;

	private QQShareContent qqShareContent;

	UMSocialService(String descriptor) {
		this.descriptor = descriptor;
	}

	public SocializeConfig getConfig() {
		return config;
	}

	public void setShareContent(String shareContent) {
		this.shareContent = shareContent;
	}

	public void setShareMedia(UMImage image) {
		shareImage = image;
	}

	public void setShareMedia(QQShareContent content) {
		qqShareContent = content;
	}

	/**
	 * Shows the share board; choosing a platform shares to it.
	 */
	public void openShare(Activity activity, boolean forceStaticShare) {
		List<SHARE_MEDIA> platforms = config.getPlatforms();
		String[] names = new String[platforms.size()];
		for (int i = 0; i < names.length; i++) {
			names[i] = platforms.get(i).name();
		}
		new AlertDialog.Builder(activity).setTitle("分享到").setItems(names, new BoardClickListener(activity, platforms))
				.show();
	}

	public void directShare(Activity activity, SHARE_MEDIA platform, SocializeListeners.SnsPostListener listener) {
		SocializeEntity entity = getShareEntity(platform);
		boolean shared = config.getPlatforms().contains(platform) && config.getHandler(platform) != null
				&& (!TextUtils.isEmpty(entity.title) || !TextUtils.isEmpty(entity.content));
		if (listener != null) {
			listener.onStart();
			listener.onComplete(platform, shared ? SUCCESS : FAILED, entity);
		}
	}

	/**
	 * What a share to the platform would send: its title, text and target URL.
	 */
	public SocializeEntity getShareEntity(SHARE_MEDIA platform) {
		UMSsoHandler handler = config.getHandler(platform);
		if (platform == SHARE_MEDIA.QQ && qqShareContent != null) {
			return new SocializeEntity(descriptor, qqShareContent.title, qqShareContent.shareContent,
					qqShareContent.targetUrl);
		}
		String title = handler instanceof UMWXHandler ? ((UMWXHandler) handler).title : null;
		return new SocializeEntity(descriptor, title, shareContent, handler == null ? null : handler.targetUrl);
	}

	private class BoardClickListener implements DialogInterface.OnClickListener {
		private final Activity activity;
		private final List<SHARE_MEDIA> platforms;

		BoardClickListener(Activity activity, List<SHARE_MEDIA> platforms) {
			this.activity = activity;
			this.platforms = platforms;
		}

		@Override
		public void onClick(DialogInterface dialog, int which) {
			directShare(activity, platforms.get(which), null);
		}
	}
}

/*
 * Builds and launches social sharing through the Umeng socialize SDK. createShareService
 * configures a controller: it removes unwanted platforms, sets the text and the app icon image,
 * and registers WeChat, WeChat Moments and QQ with titles and the target URL. It then limits the
 * platforms to those three. share opens the SDK's share panel with that controller. shareDirect
 * posts straight to one platform and attaches a ShareListener, which reports a successful share's
 * URL to the tracking endpoint. Both return the configured controller.
 */
package com.calvinor.dm.daying.ui;

import android.app.Activity;
import android.text.TextUtils;

import com.calvinor.dm.daying.R;
import com.calvinor.dm.libs.utils.common.LogUtils;
import com.calvinor.dm.libs.utils.common.ResUtils;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.RequestType;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.media.QQShareContent;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.sso.UMWXHandler;

/**
 * 分享的帮助类
 */
public class ShareHelper {

    /**
     * 初始化分享
     * 
     * @param activity
     * @param shareTitle
     * @param shareContent
     * @param shareUrl
     * @param logoimageUrl
     */
    public static UMSocialService share(Activity activity, String shareTitle, String shareContent, String shareUrl, String logoimageUrl) {
        // Panel shares attach no ShareListener, so they are not reported to the tracking endpoint.
        UMSocialService controller = createShareService(activity, shareTitle, shareContent, shareUrl, logoimageUrl);
        // 打开分享UI
        controller.openShare(activity, false);
        // Returned so the caller keeps a handle on the controller that opened the panel.
        return controller;
    }

    /**
     * 直接分享
     * 
     * @param platform 分享的平台
     * @param activity
     * @param shareTitle
     * @param shareContent
     * @param shareUrl
     * @param logoimageUrl
     */
    public static UMSocialService shareDirect(Activity activity, SHARE_MEDIA platform, String shareTitle, String shareContent, String shareUrl, String logoimageUrl) {
        UMSocialService controller = createShareService(activity, shareTitle, shareContent, shareUrl, logoimageUrl);

        // The listener gets the share URL and the activity; on success it reports the URL with the
        // activity as the request tag.
        controller.directShare(activity, platform, new ShareListener(shareUrl, activity));

        return controller;
    }

    /**
     * Public, so callers can build a configured controller without opening any UI.
     */
    public static UMSocialService createShareService(Activity activity, String shareTitle, String shareContent, String shareUrl, String logoimageUrl) {
        // Every controller built here uses this same descriptor string.
        final UMSocialService mController = UMServiceFactory.getUMSocialService("http://portal.example/?/m/", RequestType.SOCIAL);

        // 移除部份不需要的平台
        mController.getConfig().removePlatform(SHARE_MEDIA.QZONE, SHARE_MEDIA.EMAIL, SHARE_MEDIA.SMS, SHARE_MEDIA.TENCENT, SHARE_MEDIA.RENREN, SHARE_MEDIA.DOUBAN);
        // With null or empty content the controller text is left as is. QQ still receives the raw
        // shareContent in configureQq.
        if (!TextUtils.isEmpty(shareContent)) {
            mController.setShareContent(shareContent);
        }
        // 设置分享图片
        mController.setShareMedia(new UMImage(activity, R.drawable.pic_icon));

        {
            // 配置微信
            configureWeixin(mController, activity, shareTitle, shareContent, shareUrl);
        }

        {
            // 配置QQ
            configureQq(mController, activity, shareTitle, shareContent, shareUrl);
        }

        // 设置分享平台
        mController.getConfig().setPlatforms(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ);

        // The controller is limited to WeChat, WeChat Moments and QQ, in that order.
        return mController;
    }

    /**
     * 配置微信
     * 
     * @param mController 分享控制器
     * @param activity 分享打开的上下文
     * @param shareTitle 标题
     * @param shareContent 内容
     * @param shareUrl 指向的URL
     */
    private static void configureWeixin(UMSocialService mController, Activity activity, String shareTitle, String shareContent, String shareUrl) {
        // 微信appId
        String wx_appId = "YOUR_WEIXIN_APP_ID";

        // 添加微信平台
        UMWXHandler wxHandler = mController.getConfig().supportWXPlatform(activity, wx_appId, shareUrl);
        // 设置标题
        wxHandler.setWXTitle((TextUtils.isEmpty(shareTitle) ? ResUtils.getString(R.string.app_name) : shareTitle));

        // 微信朋友圈
        UMWXHandler circleHandler = mController.getConfig().supportWXCirclePlatform(activity, wx_appId, shareUrl);

        // Logged before the Moments title is set, so the log shows the URL used for both WeChat
        // handlers.
        LogUtils.info("分享的地址: " + shareUrl);
        // Unlike WeChat and QQ, the Moments title falls back to the share content rather than the
        // app name when the title is empty.
        circleHandler.setCircleTitle(TextUtils.isEmpty(shareTitle) ? shareContent : shareTitle);
    }

    /**
     * 配置QQ
     * 
     * @param mController 分享控制器
     * @param activity 分享打开的上下文
     * @param shareTitle 标题
     * @param shareContent 内容
     * @param shareUrl 指向的URL
     */
    private static void configureQq(UMSocialService mController, Activity activity, String shareTitle, String shareContent, String shareUrl) {
        // 添加QQ平台
        mController.getConfig().supportQQPlatform(activity, "YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY", shareUrl);

        // 设置QQ
        QQShareContent qqShareContent = new QQShareContent();
        // 设置分享文字
        qqShareContent.setShareContent(shareContent);
        // As with WeChat, an empty title falls back to the app name string.
        qqShareContent.setTitle(TextUtils.isEmpty(shareTitle) ? ResUtils.getString(R.string.app_name) : shareTitle);
        // 设置分享图片
        qqShareContent.setShareImage(new UMImage(activity, R.drawable.pic_icon));
        // The QQ share links to the same URL that was registered with the QQ platform above.
        qqShareContent.setTargetUrl(shareUrl);
        // This QQ-specific content is set after the generic icon image from createShareService; it
        // carries its own copy of the icon.
        mController.setShareMedia(qqShareContent);
    }

}

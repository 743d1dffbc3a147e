/*
 * Starts a third-party sign-in on QQ, WeChat or Weibo through the share SDK and relays its
 * callbacks one to one to an AuthCallback. The platform app's installation is checked first, and
 * when it is missing only onNotInstalled runs and no request is made. Otherwise getPlatformInfo
 * runs and its onStart, onComplete, onError and onCancel reach the caller with the same arguments.
 * The profile arrives as the data map of onComplete.
 */
package com.jallanex.MengTai.Utils;

import android.app.Activity;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/**
 * Third-party sign-in through the share SDK: asks the platform's app for the user's profile
 * (uid, unionid, name, iconurl, gender) and reports to the AuthCallback. When the platform's
 * app is not installed, onNotInstalled is called instead.
 */
public final class SocialAuthHelper {

    public static final int TYPE_QQ = 0;
    public static final int TYPE_WEIXIN = 1;
    public static final int TYPE_SINA = 2;

    /**
     * Exactly one path applies per call: either onNotInstalled alone, or the relayed events of
     * getPlatformInfo.
     */
    public interface AuthCallback {
        void onStart(SHARE_MEDIA shareMedia);

        void onComplete(SHARE_MEDIA shareMedia, int action, Map<String, String> data);

        void onError(SHARE_MEDIA shareMedia, int action, Throwable throwable);

        void onCancel(SHARE_MEDIA shareMedia, int action);

        void onNotInstalled();
    }

    private SocialAuthHelper() {
    }

    /** type: 0 QQ, 1 WeChat, 2 Weibo. */
    public static void authorize(int type, Activity activity, final AuthCallback callback) {
        // Any type other than 0 or 2 maps to WeChat; for example, 5 gives SHARE_MEDIA.WEIXIN.
        SHARE_MEDIA platform = type == TYPE_QQ ? SHARE_MEDIA.QQ : type == TYPE_SINA ? SHARE_MEDIA.SINA : SHARE_MEDIA.WEIXIN;
        UMShareAPI api = UMShareAPI.get(activity);
        // When the app is missing the call returns here, so onStart is never called and no SDK
        // request is made.
        if (!api.isInstall(activity, platform)) {
            callback.onNotInstalled();
            return;
        }
        // The anonymous listener adds nothing: each event goes to the callback with its platform,
        // action code and data as received.
        api.getPlatformInfo(activity, platform, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA shareMedia) {
                callback.onStart(shareMedia);
            }

            @Override
            public void onComplete(SHARE_MEDIA shareMedia, int action, Map<String, String> data) {
                callback.onComplete(shareMedia, action, data);
            }

            @Override
            public void onError(SHARE_MEDIA shareMedia, int action, Throwable throwable) {
                callback.onError(shareMedia, action, throwable);
            }

            @Override
            public void onCancel(SHARE_MEDIA shareMedia, int action) {
                callback.onCancel(shareMedia, action);
            }
        });
    }
}

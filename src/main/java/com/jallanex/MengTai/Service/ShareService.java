/*
 * Static helpers that share a web link through the Umeng social SDK to QQ, QZone, WeChat, Sina
 * Weibo or WeChat Moments. Each method builds a UMShareListener and maps the Type enum to a
 * SHARE_MEDIA value. It wraps the ShareDataModel's URL, thumbnail, title and description in a
 * UMWeb and launches a ShareAction from the given activity. When the platform reports a result,
 * the listener may report the share to the server through AccountApi.shareProduct, and it shows a
 * toast for each outcome.
 */
package com.jallanex.MengTai.Service;

import android.app.Activity;
import android.text.TextUtils;

import com.fulijingpin.xxxx.R;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.jallanex.MengTai.presenter.mine.AccountApi;
import com.jallanex.SDK.Model.ShareDataModel;
import com.jallanex.SDK.Network.AppLoginCallback;
import com.jallanex.SDK.Network.BaseResponseObject;
import com.jallanex.SDK.Utils.ToastUtils;

/**
 * 分享服务
 */

public class ShareService {

   /**
    * Platform choices for callers; each maps to one SHARE_MEDIA value in the switches below.
    */
   public enum Type {
         QQ,QQZONE,WEIXIN,SINA,WXMOMENT
    }


    public interface ShareListener {
        void onSuccess();
        void onFailure();
        void onCancel();
    }

    /**
     * type must not be null, since switching on a null enum throws NullPointerException.
     */
    public static void share(final Activity activity,Type type,final ShareDataModel shareData) {
        UMShareListener shareListener = new UMShareListener() {
            @Override
            public void onResult(SHARE_MEDIA platform) {
                // Only shares carrying a product or store type are reported to the server, and
                // then the toast waits for that call's answer; other shares show success at once.
                if (!TextUtils.isEmpty(shareData.getProductType()) || !TextUtils.isEmpty(shareData.getStoreType())) {
                    AccountApi.shareProduct(shareData.getSkuNo(), shareData.getShareType(), shareData.getProductType(), shareData.getStoreType(), new AppLoginCallback() {
                        @Override
                        public void onSuccess(BaseResponseObject baseModel) {
                            ToastUtils.show(activity, "分享成功");
                        }

                        @Override
                        public void onFailure(BaseResponseObject baseModel) {
                            ToastUtils.show(activity, "分享失败");
                        }

                        @Override
                        public void onFinish() {

                        }
                    });
                } else {
                    ToastUtils.show(activity, "分享成功");
                }
            }

            @Override
            public void onError(SHARE_MEDIA platform, Throwable t) {
                // The error toast appends the throwable's message.
                ToastUtils.show(activity, "分享失败" + "   " + t.getMessage());
            }

            @Override
            public void onCancel(SHARE_MEDIA platform) {
                ToastUtils.show(activity, "取消分享");
            }

            @Override
            public void onStart(SHARE_MEDIA arg0) {

            }
        };


        SHARE_MEDIA share_media = null ;
        switch (type) {
            case QQ:
                share_media = SHARE_MEDIA.QQ;
                break;
            case QQZONE:
                share_media = SHARE_MEDIA.QZONE;
                break;
            case WEIXIN:
                share_media = SHARE_MEDIA.WEIXIN;
                break;
            case SINA:
                share_media = SHARE_MEDIA.SINA;
                break;
            case WXMOMENT:
                share_media = SHARE_MEDIA.WEIXIN_CIRCLE;
                break;
        }

        // No thumbnail is set when the image URL is empty.
        UMWeb web = new UMWeb(shareData.getUrl());
        if (!TextUtils.isEmpty(shareData.getImageUrl())) {
            web.setThumb(new UMImage(activity, shareData.getImageUrl()));
        }
        web.setTitle(shareData.getTitle());
        web.setDescription(shareData.getDesc());
        new ShareAction(activity).setPlatform(share_media).setCallback(shareListener)
                .withMedia(web).share();
    }

    /**
     * Same flow as share, but the server call always runs, with an empty SKU number, and an empty
     * image URL falls back to the app icon as thumbnail.
     */
    public static void inviteFriends(final Activity activity, Type type, final ShareDataModel shareData) {
        UMShareListener shareListener = new UMShareListener() {
            @Override
            public void onResult(SHARE_MEDIA platform) {
                // The toast shown depends on the server's answer, not only on the platform's
                // success result.
                AccountApi.shareProduct("", shareData.getShareType(), shareData.getProductType(), shareData.getStoreType(), new AppLoginCallback() {
                    @Override
                    public void onSuccess(BaseResponseObject baseModel) {
                        ToastUtils.show(activity, "邀请成功");
                    }

                    @Override
                    public void onFailure(BaseResponseObject baseModel) {
                        ToastUtils.show(activity, "邀请失败");
                    }

                    @Override
                    public void onFinish() {

                    }
                });
            }

            @Override
            public void onError(SHARE_MEDIA platform, Throwable t) {
                // Platform errors skip the server call and show the failure toast with the
                // throwable's message.
                ToastUtils.show(activity, "邀请失败" + "   " + t.getMessage());
            }

            @Override
            public void onCancel(SHARE_MEDIA platform) {
                ToastUtils.show(activity, "取消邀请");
            }

            @Override
            public void onStart(SHARE_MEDIA arg0) {

            }
        };


        SHARE_MEDIA share_media = null ;
        switch (type) {
            case QQ:
                share_media = SHARE_MEDIA.QQ;
                break;
            case QQZONE:
                share_media = SHARE_MEDIA.QZONE;
                break;
            case WEIXIN:
                share_media = SHARE_MEDIA.WEIXIN;
                break;
            case SINA:
                share_media = SHARE_MEDIA.SINA;
                break;
            case WXMOMENT:
                share_media = SHARE_MEDIA.WEIXIN_CIRCLE;
                break;
        }

        UMWeb web = new UMWeb(shareData.getUrl());
        if (!TextUtils.isEmpty(shareData.getImageUrl())) {
            web.setThumb(new UMImage(activity, shareData.getImageUrl()));
        } else {
            web.setThumb(new UMImage(activity, R.mipmap.app_ico));
        }
        web.setTitle(shareData.getTitle());
        web.setDescription(shareData.getDesc());
        new ShareAction(activity).setPlatform(share_media).setCallback(shareListener)
                .withMedia(web).share();
    }
}

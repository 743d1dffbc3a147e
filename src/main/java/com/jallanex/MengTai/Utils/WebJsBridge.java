/*
 * Exposes methods that a web page's JavaScript calls through @JavascriptInterface, which Android
 * runs on a WebView background thread rather than the UI thread. Most of them steer navigation:
 * finish the hosting activity, open app screens, or hand URLs and action codes to ActionClickUtil.
 * goAppPay and adPayForWeCaht start payment, the latter by posting to the server and passing the
 * returned pay info to the WeChat SDK. shareAndEarnFunction parses share data behind a two-second
 * debounce and, for shares without a product, posts showShareDialog to the UI thread, which builds
 * platform buttons and a QR code made on a worker thread.
 */
package com.jallanex.MengTai.Utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fulijingpin.xxxx.R;
import com.google.gson.Gson;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.jallanex.MengTai.MainActivity;
import com.jallanex.MengTai.Model.ShopCartPage.WeChatOrderInfoResponse;
import com.jallanex.MengTai.Service.ShareService;
import com.jallanex.MengTai.UI.MyPage.Activity.Login.UserLoginActivity;
import com.jallanex.MengTai.UI.ShopCarPage.Activity.PayTypeActivity;
import com.jallanex.MengTai.UI.ShopPage.Activity.GoodDetailActivity;
import com.jallanex.MengTai.UI.ShopPage.Activity.WebViewActivity;
import com.jallanex.MengTai.UI.ShopPage.Fragment.ShopPageFragment;
import com.jallanex.MengTai.UI.StorePage.Activity.StorePageDetailActivity;
import com.jallanex.SDK.Common.ApiConstants;
import com.jallanex.SDK.Common.LocalStore;
import com.jallanex.SDK.Model.ShareDataModel;
import com.jallanex.SDK.Network.HttpClient;
import com.jallanex.SDK.Network.ResultCode;
import com.jallanex.SDK.Utils.CommonParams;
import com.jallanex.SDK.Utils.GsonUtils;
import com.jallanex.SDK.Utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Web调用Android工具类
 */

public class WebJsBridge {
    /**
     * Tag string used for logging.
     */
    private static final String TAG = "k";
    private final Gson gson;
    private Activity activity;
    private WebView webView;
    /**
     * Codes handed to ShareClickListener to pick which platform a dialog button shares to.
     */
    public static final int  SHARE_QQ=0x001;
    public static final int  SHARE_WEIXIN=0x002;
    public static final int  SHARE_FRIENDS=0x003;
    public static final  int SHARE_WEIBO=0x004;
    /**
     * Window, in milliseconds, within which repeated shareAndEarnFunction calls are ignored.
     */
    public static final int MIN_CLICK_DELAY_TIME = 2000;
    //上次点击的时间
    private double lastClickTime = 0L;
    /**
     * The dialog most recently built by showShareDialog; every button listener dismisses whatever
     * this field holds when clicked.
     */
    private Dialog shareDialog;

    /**
     * Leaves webView null; the shown methods work through activity alone.
     */
    public WebJsBridge(Activity activity) {
        this.activity = activity;
        this.gson = new com.google.gson.Gson();


    }

    public WebJsBridge(Activity activity, WebView webView) {
        this.activity = activity;
        this.webView = webView;
        this.gson = new com.google.gson.Gson();

    }

    /**
     * Like toCustomerCenter, goBackFromHeat, callone, toMsgIndex and toLastPage, this only
     * finishes the hosting activity.
     */
    @JavascriptInterface
    public void toHomeIndex() {
        activity.finish();
    }





    /**
     * Opens the store detail screen for the given id and finishes this activity, so Back from the
     * store doesn't return to this page.
     */
    @JavascriptInterface
    public void goToStore(String id) {
        StorePageDetailActivity.start(activity, id);
        activity.finish();


    }







    /**
     * Logged-in users get the page URL dispatched through ActionClickUtil and everyone else is
     * sent to login. This activity stays open in both cases.
     */
    @JavascriptInterface
    public void goToHeat() {
        if (LocalStore.isLogin()) {
            ActionClickUtil.dispatchActionJson(activity,ApiConstants.BASE_URL_APP+"/h5/CustomerH5/WebContent/h5/templet/personal/gongre/gongre.html");

        } else {
            Intent intent = new Intent(activity, UserLoginActivity.class);
            activity.startActivity(intent);
        }
    }



    /**
     * The activity finishes either way. Logged-in users land on MainActivity with the tag extra
     * naming the shop fragment, others on the login screen.
     */
    @JavascriptInterface
    public void goToLogin() {
        if (LocalStore.isLogin()) {
            Intent intent = new Intent(activity, MainActivity.class);
            intent.putExtra("tag", ShopPageFragment.fragmentClassName);
            activity.startActivity(intent);
        }else{
            Intent intent = new Intent(activity, UserLoginActivity.class);
            activity.startActivity(intent);
        }
        activity.finish();
    }


    @JavascriptInterface
    public void toCustomerCenter() {
        activity.finish();
    }




    /**
     * The price is a decimal string. "12.50" compares above zero and opens PayTypeActivity with
     * the order data. "0" or a negative value shows a toast, dispatches the success page for this
     * order and finishes. A non-numeric price makes parseDouble throw NumberFormatException.
     */
    @JavascriptInterface
    public void goAppPay(String uuid, String payMainNo, String price) {
        if (Double.compare(Double.parseDouble(price), 0) > 0) {
            Intent intent = new Intent(activity, PayTypeActivity.class);
            intent.putExtra("orderId", uuid);
            intent.putExtra("total", price);     //  支付总金额
            intent.putExtra("type", "3");
            intent.putExtra("apply", "1");
            intent.putExtra("payMainNo", payMainNo);
            activity.startActivity(intent);
        } else {
            ToastUtils.showToast(activity, "\u652f\u4ed8\u6210\u529f");
            ActionClickUtil.dispatchActionJson(activity,ApiConstants.BASE_URL_APP+"/h5/CustomerH5/WebContent/h5/templet/personal/gongre/paySuccess.html?orderId="+uuid);
            activity.finish();
        }
    }

    @JavascriptInterface
    public void goBackFromHeat() {
        activity.finish();
    }


    /**
     * Same MainActivity intent as goToLogin's logged-in branch, with no login check.
     */
    @JavascriptInterface
    public void goIndex() {
        Intent intent = new Intent(activity, MainActivity.class);
        intent.putExtra("tag", ShopPageFragment.fragmentClassName);
        activity.startActivity(intent);
        activity.finish();
    }


    @JavascriptInterface
    public void callone() {
        activity.finish();
    }



    @JavascriptInterface
    public void toMsgIndex() {
        activity.finish();
    }

    @JavascriptInterface
    public void toLastPage() {
        activity.finish();
    }



    /**
     * Expects a JSON object string whose actionType and actionId fields go to
     * ActionClickUtil.dispatchActionCode. Bad JSON or a missing field is printed and nothing is
     * dispatched.
     */
    @JavascriptInterface
    public void adPushFunction(String map) {

        CommonParams.getCommonParams();
        try {
            JSONObject jsonObject = new JSONObject(map);
            String actionType = jsonObject.getString("actionType");
            String actionId = jsonObject.getString("actionId");
            ActionClickUtil.dispatchActionCode(activity, actionType, actionId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void shareAndEarnFunction(String map) {
        // A call at 1000 ms is accepted, one at 2500 ms is dropped (1500 ≤ 2000) and one at 3100
        // ms is accepted. The first call passes because lastClickTime starts at 0.
        if (System.currentTimeMillis() - lastClickTime > MIN_CLICK_DELAY_TIME) {
            lastClickTime = System.currentTimeMillis();
            ShareDataModel shareDataModel = new ShareDataModel();
            // Every field read with getString must be present. A missing one throws JSONException,
            // which is printed and ends the method, but steps already taken, such as starting
            // GoodDetailActivity, stay done.
            try {
                JSONObject jsonObject = new JSONObject(map);
                //设置默认值
                shareDataModel.setTitle("\u5e73\u53f0\u63a8\u8350\u6d3b\u52a8");
                shareDataModel.setDesc("\u5e73\u53f0\u63a8\u8350\u6d3b\u52a8\uff0cBaby\uff0c\u671f\u5f85\u591f\u6d3b\u52a8\uff0c\u5206\u4eab\u7ed9\u4f60");

                shareDataModel.setUrl(jsonObject.getString("url"));
                String redMoney = jsonObject.getString("redMoney");
                String shareType = jsonObject.getString("shareType");
                shareDataModel.setShareType(shareType);
                String skuNo = jsonObject.getString("skuNo");
                if (!TextUtils.isEmpty(skuNo)) {
                    shareDataModel.setSkuNo(skuNo);
                    //有商品编号时打开商品详情页
                    Intent intent = new Intent(activity, GoodDetailActivity.class);
                    intent.putExtra("type", GoodDetailActivity.TYPE_B2C);
                    intent.putExtra("uuid", skuNo);
                    intent.putExtra("isFormWb", true);
                    activity.startActivity(intent);
                }
                // A non-empty productName replaces both default texts set above.
                String productName = jsonObject.getString("productName");
                if (!TextUtils.isEmpty(productName)) {
                    shareDataModel.setTitle(productName);
                    shareDataModel.setDesc(productName + "\uff0cBaby\uff0c\u671f\u5f85\u591f\u70ed\u5356\u597d\u8d27\uff0c\u5206\u4eab\u7ed9\u4f60");
                }
                final String shareImg = jsonObject.getString("shareImg");
                if (!TextUtils.isEmpty(shareImg)) {
                    shareDataModel.setImageUrl(shareImg);
                }
                // A share without a product (whose detail page shares itself) shows the share
                // dialog here, on the UI thread.
                if (TextUtils.isEmpty(skuNo)) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showShareDialog(shareDataModel, redMoney);
                        }
                    });
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Builds the common request parameters, adds the order number and store uuid from the JSON
     * argument plus orderType 6, and posts them. If the JSON fails to parse, the post still goes
     * out with the fields added before the failure.
     */
    @JavascriptInterface
    public void adPayForWeCaht(String map) {
        HashMap<String, String> params = CommonParams.getCommonParams();
        try {
            JSONObject jsonObject = new JSONObject(map);
            params.put("payMainNo", jsonObject.getString("payMainNo"));
            params.put("storeUuid", jsonObject.getString("storeUuid"));
            params.put("orderType", "6");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpClient.getInstance().post(ApiConstants.storeWeixinAppPayPath, params, new HttpClient.ResponseCallback() {
            @Override
            public void onSuccess(String data) {
                WeChatOrderInfoResponse payPageResponse = GsonUtils.parseObject(data, WeChatOrderInfoResponse.class);
                if (payPageResponse.getReturn_code().equals(ResultCode.SUCCESS_CODE)) {
                    try {
                        // pay_info is itself a JSON string carrying the fields of a WeChat PayReq.
                        // Each field is copied over and the request is sent through the WeChat API
                        // created for that appid.
                        JSONObject jsonObject = new JSONObject(payPageResponse.getSignOrderInfo().getPay_info());
                        String appID = jsonObject.getString("appid");
                        LocalStore.putString("appid", appID);
                        LocalStore.putString("type", "4");
                        IWXAPI api = WXAPIFactory.createWXAPI(activity, appID, true);

                        PayReq req = new PayReq();
                        req.appId = appID;
                        req.partnerId = jsonObject.getString("partnerid");
                        req.prepayId = jsonObject.getString("prepayid");
                        req.nonceStr = jsonObject.getString("noncestr");
                        req.timeStamp = jsonObject.getString("timestamp");
                        req.packageValue = jsonObject.getString("package");
                        req.sign = jsonObject.getString("sign");
                        api.sendReq(req);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                } else {
                    // The failure branches cast activity to WebViewActivity, so this method
                    // expects to be bound to that screen.
                    if (activity != null) {
                        ((WebViewActivity)activity).showToast(payPageResponse.getMessage());
                    }
                }
            }

            @Override
            public void onFailure() {
                if (activity != null) {
                    ((WebViewActivity)activity).showToast("\u7f51\u7edc\u5f02\u5e38\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5");
                }
            }
        });
    }



    /**
     * Builds the share dialog from the inflated layout, wires the close, platform and copy-link
     * buttons, and shows it at once. The heading text and QR image fill in later, when the worker
     * thread posts back.
     */
    private void showShareDialog(final ShareDataModel shareData, final String redMoney) {
        shareDialog = new Dialog(activity, R.style.dialog_alert);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_share_makemoney, null);
        shareDialog.setContentView(view);
        shareDialog.setCancelable(true);
        shareDialog.setCanceledOnTouchOutside(true);
        ImageView iv_dialog_delete = (ImageView) shareDialog.findViewById(R.id.iv_dialog_delete);
        iv_dialog_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareDialog.dismiss();
            }
        });
        final TextView dialog_top = (TextView) shareDialog.findViewById(R.id.tv_dialog_top);
        LinearLayout ll_share_qq = (LinearLayout) shareDialog.findViewById(R.id.ll_share_qq);
        ll_share_qq.setOnClickListener(new ShareClickListener(SHARE_QQ, shareData));
        LinearLayout ll_share_weixin = (LinearLayout) shareDialog.findViewById(R.id.ll_share_weixin);
        ll_share_weixin.setOnClickListener(new ShareClickListener(SHARE_WEIXIN, shareData));
        LinearLayout ll_share_friends = (LinearLayout) shareDialog.findViewById(R.id.ll_share_friends);
        ll_share_friends.setOnClickListener(new ShareClickListener(SHARE_FRIENDS, shareData));
        LinearLayout ll_share_weibo = (LinearLayout) shareDialog.findViewById(R.id.ll_share_weibo);
        ll_share_weibo.setOnClickListener(new ShareClickListener(SHARE_WEIBO, shareData));
        final ImageView dialog_share_code_pic = (ImageView) shareDialog.findViewById(R.id.dialog_share_code_pic);
        LinearLayout ll_share_copy_text = (LinearLayout) shareDialog.findViewById(R.id.ll_share_copy_text);
        final TextView dialog_share_tv = (TextView) shareDialog.findViewById(R.id.tv_share_copy_text);
        ll_share_copy_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareDialog.dismiss();
                // Copies the share URL as plain text and confirms with a toast.
                ClipboardManager clip = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE); // 获取剪贴板管理器
                clip.setText(shareData.getUrl()); // 复制
                ToastUtils.showToast(activity, "\u94fe\u63a5\u5df2\u590d\u5236\u6210\u529f");
            }
        });
        // QR generation runs off the UI thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Encoding an 800×800 QR image loops over 640,000 pixels, which is why it runs on
                // this thread. A null result from a failed encode leaves the image view empty.
                final Bitmap qrBitmap = createQrBitmap(shareData.getUrl(), 800, 800);
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The span boundaries 16 and 13 are the lengths of the fixed prefixes, so
                        // the formatted amount after them gets the 17 sp size and the colour. For
                        // example, redMoney "3.5" becomes "3.50" at indices 13 to 17 in the second
                        // branch. A non-numeric redMoney throws here, on the UI thread.
                        SpannableStringBuilder first = null;
                        if (!TextUtils.isEmpty(shareData.getSkuNo())) {
                            first = new SpannableStringBuilder("\u82e5\u597d\u53cb\u8d2d\u4e70\u6b64\u5546\u54c1\uff0c\u4f60\u53ef\u4ee5\u8d5a\u53d6\u7ea2\u5305" + String.format("%.2f", Double.parseDouble(redMoney)));
                            first.setSpan(new AbsoluteSizeSpan(15, true), 0, 16, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            first.setSpan(new AbsoluteSizeSpan(17, true), 16, first.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            first.setSpan(new ForegroundColorSpan(0xfffde760), 16, first.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                        } else {
                            first = new SpannableStringBuilder("\u5206\u4eab\u6b64\u6d3b\u52a8\uff0c\u4f60\u53ef\u4ee5\u8d5a\u53d6\u7ea2\u5305" + String.format("%.2f", Double.parseDouble(redMoney)));
                            first.setSpan(new AbsoluteSizeSpan(15, true), 0, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            first.setSpan(new AbsoluteSizeSpan(17, true), 13, first.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            first.setSpan(new ForegroundColorSpan(0xfffde760), 13, first.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            dialog_share_tv.setText("\u590d\u5236\u6d3b\u52a8\u8fde\u63a5");
                        }
                        dialog_top.setText(first);

                        dialog_share_code_pic.setImageBitmap(qrBitmap);
                    }
                });

            }
        }).start();
        shareDialog.show();
    }

    /**
     * 将输入的字符串转换成二维码图片
     */
    private Bitmap createQrBitmap(String str, int width, int height) {
        // 设置编码格式
        Map<EncodeHintType, String> hints = new HashMap<EncodeHintType, String>();
        // The UTF-8 hint makes non-ASCII characters in the URL encode as UTF-8 bytes.
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        try {
            // 生成二维码数据
            BitMatrix result = new QRCodeWriter().encode(str, BarcodeFormat.QR_CODE, width, height, hints);
            // Row-major buffer: pixel (x, y) sits at y * width + x, so (5, 2) is index 1605 for
            // width 800.
            int[] pixels = new int[width * height];
            // 逐个像素生成二维码的图片
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    if (result.get(x, y)) {
                        // Dark modules get 0x00000000, whose alpha RGB_565 drops, so they show
                        // black; light modules are white.
                        pixels[y * width + x] = 0x00000000;
                    } else {
                        pixels[y * width + x] = 0xFFFFFFFF;
                    }
                }
            }
            // 生成二维码图片的格式
            return Bitmap.createBitmap(pixels, 0, width, width, height, Bitmap.Config.RGB_565);

        } catch (WriterException e) {
            e.printStackTrace();
        }
        // Reached only when encoding throws, so callers receive null.
        return null;
    }

    /**
     * One listener per platform button. onClick closes the dialog first, then shares through
     * ShareService only if UMShareAPI reports the matching client installed, and otherwise shows a
     * toast.
     */
    private class ShareClickListener implements View.OnClickListener {
        private int shareType;
        private ShareDataModel shareData;

        public ShareClickListener(int shareType, ShareDataModel shareDataModel) {
            this.shareType = shareType;
            this.shareData = shareDataModel;
        }

        @Override
        public void onClick(View v) {
            shareDialog.dismiss();
            if (WebJsBridge.SHARE_QQ == shareType) {
                //分享qq好友
                if (UMShareAPI.get(activity).isInstall(activity, SHARE_MEDIA.QQ)) {
                    ShareService.share(activity, ShareService.Type.QQ, shareData);
                } else {
                    ToastUtils.showToast(activity, "\u8bf7\u5b89\u88c5QQ\u5ba2\u6237\u7aef");
                }
            } else if (WebJsBridge.SHARE_WEIXIN == shareType) {
                // 分享微信好友
                if (UMShareAPI.get(activity)
                        .isInstall(activity, SHARE_MEDIA.WEIXIN)) {
                    ShareService.share(activity, ShareService.Type.WEIXIN, shareData);
                } else {
                    ToastUtils.showToast(activity, "\u8bf7\u5b89\u88c5\u5fae\u4fe1\u5ba2\u6237\u7aef");
                }


            } else if (WebJsBridge.SHARE_FRIENDS == shareType) {
                // 发到朋友圈
                if (UMShareAPI.get(activity)
                        .isInstall(activity, SHARE_MEDIA.WEIXIN_CIRCLE)) {
                    // Moments sharing checks the WEIXIN_CIRCLE client but sends
                    // ShareService.Type.WXMOMENT.
                    ShareService.share(activity,
                            ShareService.Type.WXMOMENT, shareData);
                } else {
                    ToastUtils.showToast(activity, "\u8bf7\u5b89\u88c5\u5fae\u4fe1\u5ba2\u6237\u7aef");
                }
            } else if (WebJsBridge.SHARE_WEIBO == shareType) {
                // 分享新浪微博
                if (UMShareAPI.get(activity).isInstall(activity, SHARE_MEDIA.SINA)) {
                    ShareService.share(activity, ShareService.Type.SINA, shareData);
                } else {
                    ToastUtils.showToast(activity, "\u8bf7\u5b89\u88c5\u65b0\u6d6a\u5ba2\u6237\u7aef");
                }
            }
        }
    }


}

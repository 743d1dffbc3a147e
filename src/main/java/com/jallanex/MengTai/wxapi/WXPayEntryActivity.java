/*
 * Receives WeChat Pay results: the API is built with the app id kept in LocalStore and handles
 * each incoming intent, which leads to onResp. Every response first posts a payBack event; the
 * stored type, apply and orderId values then decide what follows. On success a web or native
 * pay-success page opens unless type is 4, a cancel shows a toast, and any other code shows the
 * error code and message.
 */
package com.jallanex.MengTai.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.jallanex.MengTai.UI.ShopCarPage.Activity.PaySuccessActivity;
import com.jallanex.MengTai.Utils.ActionClickUtil;
import com.jallanex.SDK.Common.ApiConstants;
import com.jallanex.SDK.Common.LocalStore;
import com.jallanex.SDK.Utils.ToastUtils;
import com.jallanex.SDK.event.NamedItem;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信支付回调页面
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI wxApi;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        wxApi = WXAPIFactory.createWXAPI(this, LocalStore.getString("appid", ""), true);
        wxApi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the latest pay result when this activity is
        // reused.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Posted before errCode is checked, so listeners hear of every result, failed or not.
        EventBus.getDefault().post(new NamedItem("payBack"));
        String type = LocalStore.getString("type", "1");
        String apply = LocalStore.getString("apply", "0");
        String orderId = LocalStore.getString("orderId", "");
        switch (resp.errCode) {
            case 0: {
                if (!TextUtils.equals(type,"4")) {
                    if (TextUtils.equals(apply,"1")) {
                        ActionClickUtil.dispatchActionJson(this,
                                ApiConstants.BASE_URL_APP + "/h5/CustomerH5/WebContent/h5/templet/personal/gongre/paySuccess.html?orderId=" + orderId);
                    } else
                        startActivity(new Intent(WXPayEntryActivity.this, PaySuccessActivity.class));
                }
                finish();
                break;
            }
            case -2:
                ToastUtils.show(this, "取消支付");
                finish();
                break;
            default:
                ToastUtils.show(this, "error_code = " + resp.errCode + ",错误原因：" + resp.errStr);
                break;
        }
        // Runs after every branch, so even the default error case, which has no finish of its own,
        // closes the activity.
        finish();
    }
}

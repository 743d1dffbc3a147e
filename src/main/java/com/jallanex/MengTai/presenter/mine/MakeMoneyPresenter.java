/*
 * Fills a MakeMoneyView with two independent results: red packet and virtual money totals, and a
 * set of site operation numbers. loadData starts the first request and then starts the second at
 * once, without waiting for a reply. The two responses can therefore arrive in either order. Only
 * the first request drives the loading indicator, so it can disappear while the numbers are still
 * pending. Both requests report server failures and network errors as toasts.
 */
package com.jallanex.MengTai.presenter.mine;

import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.MengTai.Model.Mine.MakeMoneyNumbersResponse;
import com.jallanex.MengTai.Model.Mine.RedBagsResponse;
import com.jallanex.MengTai.mine.view.redbag.MakeMoneyView;
import com.jallanex.SDK.Common.ApiConstants;
import com.jallanex.SDK.Network.HttpClient;
import com.jallanex.SDK.Network.ResultCode;
import com.jallanex.SDK.Utils.CommonParams;
import com.jallanex.SDK.Utils.GsonUtils;

import java.util.HashMap;

public class MakeMoneyPresenter extends BasePresenter<MakeMoneyView> {
    @Override
    public void loadData() {
        if (view != null) {
            view.showLoading();
        }
        HashMap<String, String> params = new HashMap<>();
        params.putAll(CommonParams.getCommonParams());
        // Posts to the same endpoint and parses the same RedBagsResponse type as
        // RedBagsPresenter3.loadRedBagsSummary.
        HttpClient.getInstance().post(ApiConstants.redPacketMoneyAndVirtualMoneyPath, params, new HttpClient.ResponseCallback() {
            @Override
            public void onSuccess(String json) {
                if (view != null) {
                    view.hideLoading();
                }
                RedBagsResponse response = GsonUtils.parseObject(json, RedBagsResponse.class);
                if (response.getReturn_code().equals(ResultCode.SUCCESS_CODE)) {
                    if (view != null) {
                        view.showMakeMoneyRedBags(response);
                    }
                } else {
                    if (view != null) {
                        view.showToast(response.getMessage());
                    }
                }
            }

            @Override
            public void onNetworkError() {
                if (view != null) {
                    view.hideLoading();
                }
                if (view != null) {
                    view.showToast("网络错误，请稍后再试");
                }
            }
        });
        // Called as soon as post returns, not from the callback, so both requests are in flight
        // together.
        loadMakeMoneyNumbers();
    }

    /**
     * 赚钱红包数字
     */
    public void loadMakeMoneyNumbers() {
        // This request never shows or hides the loading indicator. showMakeMoneyNumbers may
        // therefore update the screen after hideLoading has already run.
        HashMap<String, String> params = new HashMap<>();
        params.putAll(CommonParams.getCommonParams());
        HttpClient.getInstance().post(ApiConstants.websiteOperatesPath, params, new HttpClient.ResponseCallback() {
            @Override
            public void onSuccess(String json) {
                MakeMoneyNumbersResponse response = GsonUtils.parseObject(json, MakeMoneyNumbersResponse.class);
                if (response.getReturn_code().equals(ResultCode.SUCCESS_CODE)) {
                    if (view != null) {
                        view.showMakeMoneyNumbers(response);
                    }
                } else {
                    if (view != null) {
                        view.showToast(response.getMessage());
                    }
                }
            }

            @Override
            public void onNetworkError() {
                if (view != null) {
                    view.showToast("网络错误，请稍后再试");
                }
            }
        });
    }
}

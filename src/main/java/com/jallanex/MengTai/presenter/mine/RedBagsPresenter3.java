/*
 * Supplies a RedBagsListView with three things. The first is a paged list from the customer money
 * date endpoint. The second is a paged red packet and virtual money log. The third is a summary of
 * red packet and virtual money totals. Each request shows the loading indicator, hides it on
 * either outcome, and reports failures as toasts, using one shared network message. Both paged
 * loads parse RedBagsDetailResponse, but the first calls showRedBagsDetailList while the log load
 * calls appendRedBagsDetailList.
 */
package com.jallanex.MengTai.presenter.mine;

import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.MengTai.Model.Mine.RedBagsDetailResponse;
import com.jallanex.MengTai.Model.Mine.RedBagsResponse;
import com.jallanex.MengTai.mine.view.redbag.RedBagsListView;
import com.jallanex.SDK.Common.ApiConstants;
import com.jallanex.SDK.Network.HttpClient;
import com.jallanex.SDK.Network.ResultCode;
import com.jallanex.SDK.Utils.CommonParams;
import com.jallanex.SDK.Utils.GsonUtils;

import java.util.HashMap;

public class RedBagsPresenter3 extends BasePresenter<RedBagsListView> {
    @Override
    public void loadData() {

    }

    /**
     * Posts nowPage and a fixed pageShow of twenty. Page 1 asks for the first twenty records.
     */
    public void loadRedBags(int page) {
        if (view != null) {
            view.showLoading();
        }
        HashMap<String, String> params = new HashMap<>();
        params.putAll(CommonParams.getCommonParams());
        params.put("nowPage", String.valueOf(page));
        params.put("pageShow", "20");

        HttpClient.getInstance().post(ApiConstants.searchCustomerMoneyDatePath, params, new HttpClient.ResponseCallback() {
            @Override
            public void onSuccess(String json) {
                if (view != null) {
                    view.hideLoading();
                }
                // This endpoint is read with the same detail response type as the log, so both are
                // parsed with the same fields.
                RedBagsDetailResponse response = GsonUtils.parseObject(json, RedBagsDetailResponse.class);
                if (response.getReturn_code().equals(ResultCode.SUCCESS_CODE)) {
                    if (view != null) {
                        view.showRedBagsDetailList(response);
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
                    view.showToast("网络错误，请检查您的网络");
                }
            }
        });
    }

    /**
     * 红包和虚拟币  列表
     */
    public void loadRedPacketLog(int page) {
        // Every page, page 1 included, is passed to appendRedBagsDetailList. The presenter never
        // tells the view whether a page is the first one.
        if (view != null) {
            view.showLoading();
        }
        HashMap<String, String> params = new HashMap<>();
        params.putAll(CommonParams.getCommonParams());
        //nowPage（数字类型，页码数）、
        // pageShow（数字类型，页显示多少条数）
        params.put("nowPage", String.valueOf(page));
        params.put("pageShow", "20");

        HttpClient.getInstance().post(ApiConstants.redPacketLogPath, params, new HttpClient.ResponseCallback() {
            @Override
            public void onSuccess(String json) {
                if (view != null) {
                    view.hideLoading();
                }
                RedBagsDetailResponse response = GsonUtils.parseObject(json, RedBagsDetailResponse.class);
                if (response.getReturn_code().equals(ResultCode.SUCCESS_CODE)) {
                    if (view != null) {
                        view.appendRedBagsDetailList(response);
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
                    view.showToast("网络错误，请检查您的网络");
                }
            }
        });
    }

    /**
     * 用户红包和虚拟币汇总
     */
    public void loadRedBagsSummary() {
        // Uses the same endpoint and response type as MakeMoneyPresenter.loadData, but delivers
        // the result through showRedBagsList.
        if (view != null) {
            view.showLoading();
        }
        HashMap<String, String> params = new HashMap<>();
        params.putAll(CommonParams.getCommonParams());
        HttpClient.getInstance().post(ApiConstants.redPacketMoneyAndVirtualMoneyPath, params, new HttpClient.ResponseCallback() {
            @Override
            public void onSuccess(String json) {
                if (view != null) {
                    view.hideLoading();
                }
                RedBagsResponse response = GsonUtils.parseObject(json, RedBagsResponse.class);
                if (response.getReturn_code().equals(ResultCode.SUCCESS_CODE)) {
                    if (view != null) {
                        view.showRedBagsList(response);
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
                    view.showToast("网络错误，请检查您的网络");
                }
            }
        });
    }
}

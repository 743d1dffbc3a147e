/*
 * Loads red-packet data for a tab view inherited from BasePresenter in two chained GET requests.
 * loadData fetches the totals, and only if that succeeds does it call loadRedBagDetails. That
 * method pages through the log using the view's tab index as the page number and its tab title as
 * the date. Each response hides loading and then shows the data or a toast, with every view access
 * null-checked.
 */
package com.jallanex.MengTai.presenter.mine;

import com.jallanex.MengTai.Model.Mine.RedBagsDetailResponse;
import com.jallanex.MengTai.Model.Mine.RedBagsResponse;
import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.MengTai.mine.view.redbag.RedBagsTabView;
import com.jallanex.SDK.Common.ApiConstants;
import com.jallanex.SDK.Network.HttpClient;
import com.jallanex.SDK.Network.ResultCode;
import com.jallanex.SDK.Utils.CommonParams;
import com.jallanex.SDK.Utils.GsonUtils;

import java.util.HashMap;

public class RedBagsPresenter extends BasePresenter<RedBagsTabView> {

    @Override
    public void loadData() {
        if (view != null) {
            view.showLoading();
        }
        // Only the common parameters are sent; the totals request takes no paging.
        HashMap<String, String> params = new HashMap<>();
        params.putAll(CommonParams.getCommonParams());
        HttpClient.getInstance().get(ApiConstants.redPacketMoneyPath, params, new HttpClient.ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                if (view != null) {
                    view.hideLoading();
                }
                RedBagsResponse model = GsonUtils.parseObject(response, RedBagsResponse.class);
                if (model.getReturn_code().equals(ResultCode.SUCCESS_CODE)) {
                    // The detail request is started before the totals are shown, so it is already
                    // in flight when showTabRedBags runs; a failed totals request never fetches
                    // details.
                    loadRedBagDetails();
                    if (view != null) {
                        view.showTabRedBags(model);
                    }
                } else {
                    if (view != null) {
                        view.showToast(model.getMessage());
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
     * Can also be called on its own to load further pages, since the page number comes from the
     * view rather than an argument.
     */
    public void loadRedBagDetails() {
        // The loading indicator is shown only for the first page
        if (view != null && view.getTabIndex() == 1) {
            view.showLoading();
        }
        // If the view is gone, no request is made at all.
        if (view != null) {
            HashMap<String, String> params = new HashMap<>();
            params.putAll(CommonParams.getCommonParams());
            // The tab index doubles as the page number. For example, index 3 sends nowPage "3"
            // with pageShow "20" and shows no loading indicator, though the response still calls
            // hideLoading.
            params.put("nowPage", String.valueOf(view.getTabIndex()));
            params.put("pageShow", "20");
            params.put("date", String.valueOf(view.getTabTitle()));
            HttpClient.getInstance().get(ApiConstants.redPacketLogPath, params, new HttpClient.ResponseCallback() {
                @Override
                public void onSuccess(String response) {
                    // Runs even when loading was never shown, which happens for tab indices other
                    // than 1.
                    if (view != null) {
                        view.hideLoading();
                    }
                    RedBagsDetailResponse detailModel = GsonUtils.parseObject(response, RedBagsDetailResponse.class);
                    if (detailModel.getReturn_code().equals(ResultCode.SUCCESS_CODE)) {
                        if (view != null) {
                            view.showTabDetail(detailModel);
                        }
                    } else {
                        if (view != null) {
                            view.showToast(detailModel.getMessage());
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
}

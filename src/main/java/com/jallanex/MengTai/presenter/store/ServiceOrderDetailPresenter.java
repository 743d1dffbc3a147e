/*
 * Fetches a service order's detail for the order-detail screen and shows a loading indicator while
 * the request runs. loadOrderDetail shows loading, adds orderUuid to the common request parameters
 * and posts them to the coupon-code path. The success callback hides loading first, then parses
 * the response and either shows the detail or toasts the server message. On transport failure
 * loading is also hidden, so every path that started the spinner ends it while a view is attached.
 */
package com.jallanex.MengTai.presenter.store;

import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.MengTai.Model.StorePage.ServiceOrderDetailResponse;
import com.jallanex.MengTai.contract.ServiceOrderDetailView;
import com.jallanex.SDK.Common.ApiConstants;
import com.jallanex.SDK.Network.HttpClient;
import com.jallanex.SDK.Network.ResultCode;
import com.jallanex.SDK.Utils.CommonParams;
import com.jallanex.SDK.Utils.JsonDataParser;

import java.util.HashMap;

public class ServiceOrderDetailPresenter extends BasePresenter<ServiceOrderDetailView> {
    public void loadOrderDetail(String orderUuid) {
        if (view != null) view.showLoading();

        // The order uuid is added straight into the map CommonParams returns, so this relies on
        // getCommonParams handing out a map that other callers do not share.
        HashMap<String, String> map = CommonParams.getCommonParams();
        map.put("orderUuid", orderUuid);
        HttpClient.getInstance().request(ApiConstants.o2oCouponCodePath, map, new HttpClient.ResponseCallback() {
            @Override
            public void onSuccess(String data) {
                // Loading is hidden before parsing, so the spinner goes away whether the return
                // code turns out to be success or not.
                if (view != null) view.hideLoading();
                ServiceOrderDetailResponse result = JsonDataParser.parseData(data, ServiceOrderDetailResponse.class);
                // Any code other than ResultCode.SUCCESS_CODE counts as failure, and its message
                // goes to a toast instead of the detail view.
                if (result.getReturn_code().equals(ResultCode.SUCCESS_CODE)) {
                    if (view != null) view.showServiceOrderDetail(result);
                } else {
                    if (view != null) view.showToast(result.getMessage());
                }
            }

            @Override
            public void onError() {
                if (view != null) {
                    // Loading has to be hidden here as well, because onSuccess, which hides it
                    // otherwise, is not reached on a transport failure.
                    view.hideLoading();
                    view.showToast("网络错误，请稍后再试");
                }
            }
        });
    }

    @Override
    public void onDetach() {

    }
}

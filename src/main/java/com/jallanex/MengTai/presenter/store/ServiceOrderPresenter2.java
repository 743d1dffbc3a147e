/*
 * Handles the order screens for service and preferential orders: fetching either kind of detail,
 * closing, deleting and preparing payment. Each method builds a parameter map, posts it through
 * the shared HttpClient and, in an anonymous callback, parses the JSON and branches on the return
 * code. Success goes to a view method and any other code to a toast with the server message. The
 * two detail loads send only the order uuid, while close, delete and payment start from
 * CommonParams.getCommonParams(). Only deleteOrder and loadToO2OOrder show a loading indicator,
 * and each of their callback paths hides it again.
 */
package com.jallanex.MengTai.presenter.store;

import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.MengTai.Model.StorePage.ServiceOrderDetailResponse;
import com.jallanex.MengTai.Model.StorePage.ServicePreferentialOrderDetailResponse;
import com.jallanex.MengTai.Model.StorePage.ToO2OOrderResponse;
import com.jallanex.MengTai.contract.ServicePreferentialOrderDetailView;
import com.jallanex.SDK.Common.ApiConstants;
import com.jallanex.SDK.Network.BaseResponseObject;
import com.jallanex.SDK.Network.HttpClient;
import com.jallanex.SDK.Network.ResultCode;
import com.jallanex.SDK.Utils.CommonParams;
import com.jallanex.SDK.Utils.GsonUtils;
import com.jallanex.SDK.Utils.JsonDataParser;

import java.util.HashMap;

/**
 * Presenter for service and preferential order screens: detail loading, close, delete, and
 * payment preparation.
 */
public class ServiceOrderPresenter2 extends BasePresenter<ServicePreferentialOrderDetailView> {

    /**
     * A service order is read from o2oOrderDetailPath without common params and the parsed
     * response goes whole to showServiceOrderDetail; no loading indicator is shown, so neither
     * callback has one to hide.
     */
    public void loadOrderDetail(String orderUuid) {
        HashMap<String, String> map = new HashMap<>();
        map.put("orderUuid", orderUuid);
        HttpClient.getInstance().request(ApiConstants.o2oOrderDetailPath, map, new HttpClient.ResponseCallback() {
            @Override
            public void onSuccess(String data) {
                ServiceOrderDetailResponse result = JsonDataParser.parseData(data, ServiceOrderDetailResponse.class);
                if (result.getReturn_code().equals(ResultCode.SUCCESS_CODE)) {
                    if (view != null) view.showServiceOrderDetail(result);
                } else {
                    if (view != null) view.showToast(result.getMessage());
                }
            }

            @Override
            public void onError() {
                if (view != null)
                    view.showToast("网络错误，请稍后再试");
            }
        });
    }

    /**
     * Follows the same flow as loadOrderDetail, but against the preferential-order view path with
     * its own response type and view method, showPreferentialOrderDetail.
     */
    public void loadPreferentialOrderDetail(String orderUuid) {
        HashMap<String, String> map = new HashMap<>();
        map.put("orderUuid", orderUuid);
        HttpClient.getInstance().request(ApiConstants.peferentialOrderViewPath, map, new HttpClient.ResponseCallback() {
            @Override
            public void onSuccess(String data) {
                ServicePreferentialOrderDetailResponse result = JsonDataParser.parseData(data, ServicePreferentialOrderDetailResponse.class);
                if (result.getReturn_code().equals(ResultCode.SUCCESS_CODE)) {
                    if (view != null) view.showPreferentialOrderDetail(result);
                } else {
                    if (view != null) view.showToast(result.getMessage());
                }
            }

            @Override
            public void onError() {
                if (view != null)
                    view.showToast("网络错误，请稍后再试");
            }
        });
    }

    public void closeOrder(String orderUuid, String closeReason) {
        // Closing sends the order uuid and the close reason together with the common params, added
        // to the map that getCommonParams returns.
        HashMap<String, String> map = CommonParams.getCommonParams();
        map.put("orderUuid", orderUuid);
        map.put("closeReason", closeReason);
        HttpClient.getInstance().request(ApiConstants.cancelO2OorderPath, map, new HttpClient.ResponseCallback() {
            @Override
            public void onSuccess(String data) {
                BaseResponseObject result = JsonDataParser.parseData(data, BaseResponseObject.class);
                // Only failure is reported: a success code leads to no view call at all, so the
                // screen gets no signal that the order was closed.
                if (!result.getReturn_code().equals(ResultCode.SUCCESS_CODE)) {
                    if (view != null)
                        view.showToast(result.getMessage());
                }
            }

            @Override
            public void onError() {
                if (view != null)
                    view.showToast("网络错误，请稍后再试");
            }
        });
    }

    /**
     * This posts to orderDeletePath; on success the view is told the order was deleted rather than
     * being given the result.
     */
    public void deleteOrder(String orderUuid) {
        if (view != null) view.showLoading();
        // The order uuid is put straight into the map returned by getCommonParams, just as in
        // closeOrder.
        HashMap<String, String> map = CommonParams.getCommonParams();
        map.put("orderUuid", orderUuid);
        HttpClient.getInstance().request(ApiConstants.orderDeletePath, map, new HttpClient.ResponseCallback() {
            @Override
            public void onSuccess(String data) {
                BaseResponseObject result = JsonDataParser.parseData(data, BaseResponseObject.class);
                if (result.getReturn_code().equals(ResultCode.SUCCESS_CODE)) {
                    // hideLoading sits inside each branch together with the view call that follows
                    // it, so all three outcomes clear the spinner while a view is attached.
                    if (view != null) {
                        view.hideLoading();
                        view.showOrderDeleted();
                    }

                } else {
                    if (view != null) {
                        view.hideLoading();
                        view.showToast(result.getMessage());
                    }

                }
            }

            @Override
            public void onError() {
                if (view != null) {
                    view.hideLoading();
                    view.showToast("网络错误，请稍后再试");
                }
            }
        });
    }

    /**
     * Requests payment data for an order. orderId and isListPay are passed through as given, and
     * orderId is handed back to showO2OOrder with the result so the view gets both together.
     */
    public void loadToO2OOrder(String orderId, String isListPay) {
        if (view != null) view.showLoading();
        HashMap<String, String> map = CommonParams.getCommonParams();
        map.put("orderId", orderId);
        map.put("isListPay", isListPay);
        HttpClient.getInstance().request(ApiConstants.toO2OorderPayPath, map, new HttpClient.ResponseCallback() {
            @Override
            public void onSuccess(String data) {
                // Loading is hidden before parsing, so it clears on both the success and failure
                // branches below.
                if (view != null) view.hideLoading();
                // Unlike the other methods in this class, this response is parsed with
                // GsonUtils.parseObject rather than JsonDataParser.parseData.
                ToO2OOrderResponse result = GsonUtils.parseObject(data, ToO2OOrderResponse.class);
                if (result.getReturn_code().equals(ResultCode.SUCCESS_CODE)) {
                    if (view != null) view.showO2OOrder(result, orderId);
                } else {
                    if (view != null) view.showToast(result.getMessage());
                }
            }

            @Override
            public void onError() {
                // Loading is hidden on error here, as in deleteOrder.
                if (view != null) {
                    view.hideLoading();
                    // This toast text is not the same string as the network-error toast used by
                    // the other methods in this class.
                    view.showToast("网络异常，请稍后再试");
                }
            }
        });
    }

    @Override
    public void onDetach() {

    }
}

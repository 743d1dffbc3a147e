/*
 * Handles the store order screens: paging regular and preferential orders, fetching cancel
 * reasons, cancelling or deleting an order, withdrawing a refund and loading payment details. Each
 * method builds a map from the common parameters, sends one request through HttpClient and parses
 * the response. A success code is routed to a dedicated view method, and any other code shows the
 * server's message. The two list loads and the payment load show loading first and hide it as soon
 * as any response or network error comes back, before the outcome is shown.
 */
package com.jallanex.MengTai.presenter.mine;

import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.MengTai.Model.Mine.CancelOrderReasonResponse;
import com.jallanex.MengTai.Model.Mine.StorePageOrderListResponse;
import com.jallanex.MengTai.Model.Mine.StorePagePreferentialOrderListResponse;
import com.jallanex.MengTai.Model.StorePage.ToO2OOrderResponse;
import com.jallanex.MengTai.contract.order.StorePageOrderView;
import com.jallanex.SDK.Common.ApiConstants;
import com.jallanex.SDK.Network.BaseResponseObject;
import com.jallanex.SDK.Network.HttpClient;
import com.jallanex.SDK.Network.ResultCode;
import com.jallanex.SDK.Utils.CommonParams;
import com.jallanex.SDK.Utils.GsonUtils;
import com.jallanex.SDK.Utils.JsonDataParser;

import java.util.HashMap;

/**
 * Presenter for the store (O2O) order screens; every callback checks view for null because
 * detachView clears it and a response can arrive after the screen is gone.
 */
public class StoreOrderPresenter extends BasePresenter<StorePageOrderView> {

    /**
     * Clearing the inherited view field turns every later callback into a no-op.
     */
    @Override
    public void detachView() {
        view = null;
    }

    public void loadStoreOrders(int type,int nowPage) {
        if (view !=null)
            view.showLoading();

        // Page size is fixed at 20 and the order type is sent as its decimal string, so type 2 and
        // page 3 become type="2", nowPage="3", pageShow="20".
        HashMap<String,String> params = new HashMap<String, String>();
        params.putAll(CommonParams.getCommonParams());
        params.put("type",String.valueOf(type));
        params.put("nowPage",String.valueOf(nowPage));
        params.put("pageShow","20");
        HttpClient.getInstance().post(ApiConstants.o2oOrderListPath, params, new HttpClient.ResponseCallback() {
            @Override
            public void onSuccess(String responseString) {
                // Loading is hidden before parsing, so the indicator stops whatever the return
                // code is.
                if (view !=null)
                    view.hideLoading();
                StorePageOrderListResponse listResponse = GsonUtils.parseObject(responseString,StorePageOrderListResponse.class);
                // The response's own return code is the receiver here, so a null code throws
                // rather than reaching the else branch.
                if (listResponse.getReturn_code().equals(ResultCode.SUCCESS_CODE)){
                    if (view !=null)
                        view.showStoreOrderList(listResponse);
                }else {
                    if (view !=null)
                        view.showToast(listResponse.getMessage());
                }
            }

            @Override
            public void onNetworkError() {
                // On a network error, loading is hidden and a fixed message is shown as a toast;
                // no list method is called.
                if (view !=null)
                    view.hideLoading();
                if (view !=null)
                    view.showToast("\u7f51\u7edc\u9519\u8bef\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5");
            }
        });
    }

    public void loadPreferentialOrders(int nowPage){
        if (view !=null)
            view.showLoading();

        HashMap<String,String> params = new HashMap<String, String>();
        params.putAll(CommonParams.getCommonParams());
        params.put("nowPage",String.valueOf(nowPage));
        // Preferential orders use a page size of 10 instead of the regular list's 20, and no type
        // filter is sent.
        params.put("pageShow","10");
        HttpClient.getInstance().post(ApiConstants.peferentialOrderListPath, params, new HttpClient.ResponseCallback() {
            @Override
            public void onSuccess(String responseString) {
                if (view !=null)
                    view.hideLoading();
                StorePagePreferentialOrderListResponse listResponse = GsonUtils.parseObject(responseString,StorePagePreferentialOrderListResponse.class);
                // On success the whole parsed response goes to showPreferentialOrderList.
                if (listResponse.getReturn_code().equals(ResultCode.SUCCESS_CODE)){
                    if (view !=null)
                        view.showPreferentialOrderList(listResponse);
                }else {
                    if (view !=null)
                        view.showToast(listResponse.getMessage());
                }
            }
            @Override
            public void onNetworkError() {
                if (view !=null)
                    view.hideLoading();
                if (view !=null)
                    view.showToast("\u7f51\u7edc\u9519\u8bef\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5");
            }
        });
    }

    public void loadCancelReasons(){
        // The common map is used directly because this request has no extra parameters.
        HashMap<String,String> params = CommonParams.getCommonParams();
        // This is a GET by endpoint name with no loading indicator; failures go to
        // showStoreOrderError rather than to a toast.
        HttpClient.getInstance().get("getOrderCancelReason",params, new HttpClient.ResponseCallback() {
            @Override
            public void onSuccess(String responseString) {
                CancelOrderReasonResponse resonResponse = GsonUtils.parseObject(responseString,CancelOrderReasonResponse.class);
                // The constant-first comparison sends a missing return code to the error branch.
                if (ResultCode.SUCCESS_CODE.equals(resonResponse.getReturn_code())){
                    if (view !=null)
                        view.showCancelReasons(resonResponse);
                }else {
                    if (view !=null)
                        view.showStoreOrderError(resonResponse.getMessage());
                }
            }

            @Override
            public void onNetworkError() {
                if (view !=null)
                    view.showStoreOrderError("\u7f51\u7edc\u5f02\u5e38\uff0c\u8bf7\u68c0\u67e5\u60a8\u7684\u7f51\u7edc");
            }
        });
    }

    public void cancelOrder(String orderUuid,String cancelReason){
        // Success calls showOrderCancelled, the view's "取消订单成功" callback, not showRefundCancelled ("取消退款成功").
        HashMap<String,String> params = CommonParams.getCommonParams();
        params.put("orderUuid",orderUuid);
        // The reason text is sent under the key closeReason.
        params.put("closeReason",cancelReason);
        HttpClient.getInstance().post(ApiConstants.cancelO2OorderPath, params, new HttpClient.ResponseCallback() {
            @Override
            public void onSuccess(String responseString) {
                // Cancel, delete and refund withdrawal parse with JsonDataParser into a plain
                // BaseResponseObject, since only its code and message are used.
                BaseResponseObject responseObject = JsonDataParser.parseData(responseString, BaseResponseObject.class);
                if (responseObject.getReturn_code().equals(ResultCode.SUCCESS_CODE)){
                    if (view !=null)
                        view.showOrderCancelled();
                }else {
                    if (view !=null)
                        view.showToast(responseObject.getMessage());
                }
            }

            @Override
            public void onNetworkError() {
                if (view !=null)
                    view.showToast("\u7f51\u7edc\u9519\u8bef\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5");
            }
        });
    }

    /**
     * Posts to the order delete path; on success the view is told the order was deleted.
     */
    public void deleteOrder(String orderUuid){
        // Only orderUuid is added, no loading is shown, and a failure surfaces as a toast.
        HashMap<String,String> params = CommonParams.getCommonParams();
        params.put("orderUuid",orderUuid);
        HttpClient.getInstance().post(ApiConstants.orderDeletePath, params, new HttpClient.ResponseCallback() {
            @Override
            public void onSuccess(String responseString) {
                BaseResponseObject responseObject = JsonDataParser.parseData(responseString, BaseResponseObject.class);
                if (responseObject.getReturn_code().equals(ResultCode.SUCCESS_CODE)){
                    if (view !=null)
                        view.showOrderDeleted();
                }else {
                    if (view !=null)
                        view.showToast(responseObject.getMessage());
                }
            }

            @Override
            public void onNetworkError() {
                if (view !=null)
                    view.showToast("\u7f51\u7edc\u9519\u8bef\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5");

            }
        });
    }

    /*取消服务*/
    public void cancelService(String serviceUuid){
        // The request is keyed by the service's uuid rather than the order's and is posted to the
        // refund cancel path.
        HashMap<String,String> params = CommonParams.getCommonParams();
        params.put("serviceUuid",serviceUuid);
        // On success the list says the refund was withdrawn and reloads.
        HttpClient.getInstance().post(ApiConstants.cancelO2OorderRefundsPath, params, new HttpClient.ResponseCallback() {
            @Override
            public void onSuccess(String responseString) {
                BaseResponseObject responseObject = JsonDataParser.parseData(responseString, BaseResponseObject.class);
                if (responseObject.getReturn_code().equals(ResultCode.SUCCESS_CODE)){
                    if (view !=null)
                        view.showRefundCancelled();
                }else {
                    if (view !=null)
                        view.showToast(responseObject.getMessage());
                }
            }

            @Override
            public void onNetworkError() {
                if (view !=null)
                    view.showToast("\u7f51\u7edc\u9519\u8bef\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5");
            }
        });
    }

    /**
     * orderId is final because the callback passes it back with the parsed response to
     * showStoreO2OOrder, telling the view which order the payment data belongs to.
     */
    public void loadPaymentOrder(final String orderId,String isListPay){
        if (view !=null)
            view.showLoading();
        HashMap<String,String> params = CommonParams.getCommonParams();
        params.put("orderId", orderId);
        // isListPay is passed through as given; the presenter does not interpret it.
        params.put("isListPay",isListPay);
        HttpClient.getInstance().post(ApiConstants.toO2OorderPayPath, params, new HttpClient.ResponseCallback() {
            @Override
            public void onSuccess(String responseString) {
                // As in the list loads, loading stops before parsing so it ends on every response.
                if (view !=null)
                    view.hideLoading();
                ToO2OOrderResponse response = GsonUtils.parseObject(responseString, ToO2OOrderResponse.class);
                if (response.getReturn_code().equals(ResultCode.SUCCESS_CODE)){
                    if (view !=null)
                        view.showStoreO2OOrder(response,orderId);
                }else {
                    if (view !=null)
                        view.showToast(response.getMessage());
                }
            }

            @Override
            public void onNetworkError() {
                if (view !=null)
                    view.hideLoading();
                if (view !=null)
                    view.showToast("\u7f51\u7edc\u5f02\u5e38\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5");
            }
        });
    }
}

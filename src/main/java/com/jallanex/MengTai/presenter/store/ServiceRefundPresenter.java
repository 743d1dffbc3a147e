/*
 * Drives the service refund form: loadRefundDetail fetches the data that fills it, and
 * submitRefund posts the completed request. Both show loading before the call and hide it at the
 * start of the success callback or in the error callback. They then branch on the return code,
 * sending success to the view and any other code's message to a toast. Neither method adds
 * CommonParams; the maps carry only the order uuid and, for submission, the service number and
 * reason.
 */
package com.jallanex.MengTai.presenter.store;

import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.MengTai.Model.StorePage.EditServiceRefundResponse;
import com.jallanex.MengTai.contract.EditServiceRefundView;
import com.jallanex.SDK.Common.ApiConstants;
import com.jallanex.SDK.Network.BaseResponseObject;
import com.jallanex.SDK.Network.HttpClient;
import com.jallanex.SDK.Network.ResultCode;
import com.jallanex.SDK.Utils.JsonDataParser;

import java.util.HashMap;

public class ServiceRefundPresenter extends BasePresenter<EditServiceRefundView> {
    /**
     * Fetches the data behind the refund edit screen for one order from the apply-refunds path;
     * the parsed EditServiceRefundResponse goes whole to showRefundEditResult.
     */
    public void loadRefundDetail(String orderUuid) {
        if (view != null) view.showLoading();
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("orderUuid", orderUuid);
        HttpClient.getInstance().request(ApiConstants.toO2OorderApplyRefundsPath, map, new HttpClient.ResponseCallback() {
            @Override
            public void onSuccess(String data) {
                // Loading is hidden before parsing, so it clears whether the code is success or
                // not.
                if (view != null) view.hideLoading();
                EditServiceRefundResponse result = JsonDataParser.parseData(data, EditServiceRefundResponse.class);
                if (result.getReturn_code().equals(ResultCode.SUCCESS_CODE)) {
                    if (view != null) view.showRefundEditResult(result);
                } else {
                    if (view != null) view.showToast(result.getMessage());
                }
            }

            @Override
            public void onError() {
                // Hiding loading and showing the toast sit under two separate null checks; each
                // runs only while a view is attached.
                if (view != null) {
                    view.hideLoading();
                }
                if (view != null)
                    view.showToast("网络错误，请稍后再试");
            }
        });
    }

    /**
     * The request key is the literal string serviveNo, so changing its spelling changes what the
     * server receives.
     */
    public void submitRefund(String orderUuid, String serviveNo, String reason) {
        if (view != null) view.showLoading();
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("orderUuid", orderUuid);
        map.put("serviveNo", serviveNo);
        map.put("reason", reason);
        HttpClient.getInstance().request(ApiConstants.updateO2OorderApplyRefundsPath, map, new HttpClient.ResponseCallback() {
            @Override
            public void onSuccess(String data) {
                // As in loadRefundDetail, loading is cleared before the return code is examined.
                if (view != null) view.hideLoading();
                BaseResponseObject result = JsonDataParser.parseData(data, BaseResponseObject.class);
                if (result.getReturn_code().equals(ResultCode.SUCCESS_CODE)) {
                    // On success the view is told the refund was submitted instead of being given
                    // the response.
                    if (view != null) view.onRefundSubmitted();
                } else {
                    if (view != null) view.showToast(result.getMessage());
                }
            }

            @Override
            public void onError() {
                if (view != null) {
                    // A transport failure never reaches onSuccess, so loading must be hidden here
                    // as well.
                    view.hideLoading();
                }
                if (view != null)
                    view.showToast("网络错误，请稍后再试");
            }
        });
    }

    @Override
    public void onDetach() {

    }
}

/*
 * Sends after-sale applications to the server: one method edits an existing application and three
 * create new ones on the exchange, refund and return paths. Each method builds a map from
 * CommonParams.getCommonParams(), adds only the non-null fields it was given, and issues the
 * request on a new thread through the HttpClient singleton. The reply is parsed with GsonUtils and
 * its return_code is compared with ResultCode.SUCCESS_CODE. On failure the server message goes to
 * the callback, and on a network error a fixed message does. The three create methods use GET with
 * paths from ApiConstants, while the update uses POST.
 */
package com.jallanex.MengTai.aftersale.api;

import com.jallanex.MengTai.Contract.Feedback.RefundView;
import com.jallanex.MengTai.Model.Mine.AfterSaleListResponse;
import com.jallanex.MengTai.Model.Mine.SaveOrderAfterModel;
import com.jallanex.MengTai.callback.StatusCallback;
import com.jallanex.SDK.Common.ApiConstants;
import com.jallanex.SDK.Network.BaseResponseObject;
import com.jallanex.SDK.Network.HttpClient;
import com.jallanex.SDK.Network.ResultCode;
import com.jallanex.SDK.Utils.CommonParams;
import com.jallanex.SDK.Utils.GsonUtils;

import java.util.HashMap;

public class AfterSaleSubmitApi {


    /**
     * Edits an existing application and reports to a RefundView instead of a StatusCallback,
     * through onAfterSaleSaved and showRefundError.
     */
    public void updateAfterSale(final SaveOrderAfterModel afterModel
            , final String imageKeys, final String type, final RefundView callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The common map is the base, and fields are added on top of it, so any key set
                // here replaces a common key of the same name.
                HashMap<String, String> params = CommonParams.getCommonParams();
                if (afterModel.getCustomerUuid() != null)
                    params.put("customerUuid", afterModel.getCustomerUuid());
                // The model's afterServiceNo is sent under the key afterUuid.
                if (afterModel.getAfterServiceNo() != null)
                    params.put("afterUuid", afterModel.getAfterServiceNo());
                if (afterModel.getDescription() != null)
                    params.put("note", afterModel.getDescription());
                // When type is "0", the contact fields (name, mobile, address) are sent. Any other
                // value, null included, sends the reason and package-condition fields instead. For
                // example, type "1" with a reason set gives afterReason but no afterCustomerName.
                if ("0".equals(type)) {
                    if (afterModel.getCustomerName() != null)
                        params.put("afterCustomerName", afterModel.getCustomerName());
                    if (afterModel.getCustomerTel() != null)
                        params.put("afterCustomerMobile", afterModel.getCustomerTel());
                    if (afterModel.getCustomerAddress() != null)
                        params.put("afterCustomerAddress", afterModel.getCustomerAddress());
                } else {
                    // packageGoodOrNot is sent under the key afterExterior.
                    if (afterModel.getReason() != null)
                        params.put("afterReason", afterModel.getReason());
                    if (afterModel.getPackageGoodOrNot() != null)
                        params.put("afterExterior", afterModel.getPackageGoodOrNot());
                }
                // imageKeys is forwarded as a single string; this code neither splits nor checks
                // it.
                if (imageKeys != null)
                    params.put("imageKeys", imageKeys);
                HttpClient.getInstance().post("updateAfterServiceApply", params, new HttpClient.ResponseCallback() {
                    @Override
                    public void onSuccess(String result) {
                        BaseResponseObject response = GsonUtils.parseObject(result, BaseResponseObject.class);
                        if (ResultCode.SUCCESS_CODE.equals(response.getReturn_code())) {
                            // Success goes to onAfterSaleSaved; both a server failure and a
                            // network failure go to showRefundError.
                            callback.onAfterSaleSaved();
                        } else {
                            callback.showRefundError(response.getMessage());
                        }
                    }

                    @Override
                    public void onNetworkError() {
                        // A network failure reaches the view through the same showRefundError used
                        // for server errors, with a fixed message.
                        callback.showRefundError("网络错误，请检查您的网络");
                    }
                });
            }
        }).start();
    }

    /**
     * Creates a new application that carries the customer's contact details. Every argument is
     * optional, and a null one is simply left out of the request.
     */
    public void createAfterSale(final String customerUuid,
                                final String orderId,
                                final String afterCustomerName,
                                final String afterCustomerMobile,
                                final String afterCustomerAddress,
                                final String note,
                                final String imageKeys,
                                final StatusCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                HashMap<String, String> params = CommonParams.getCommonParams();
                // The null checks keep absent fields out of the query instead of sending them as
                // null values.
                if (customerUuid != null)
                    params.put("customerUuid", customerUuid);
                if (orderId != null)
                    params.put("orderId", orderId);
                if (afterCustomerName != null)
                    params.put("afterCustomerName", afterCustomerName);
                if (afterCustomerMobile != null)
                    params.put("afterCustomerMobile", afterCustomerMobile);
                if (afterCustomerAddress != null)
                    params.put("afterCustomerAddress", afterCustomerAddress);
                if (note != null)
                    params.put("note", note);
                if (imageKeys != null)
                    params.put("imageKeys", imageKeys);

                // Sent as a GET to ApiConstants.saveOrderAfterChangePath. The reply is parsed as
                // AfterSaleListResponse only to read return_code and message.
                HttpClient.getInstance().get(ApiConstants.saveOrderAfterChangePath, params, new HttpClient.ResponseCallback() {
                    @Override
                    public void onSuccess(String result) {
                        AfterSaleListResponse response = GsonUtils.parseObject(result, AfterSaleListResponse.class);
                        if (ResultCode.SUCCESS_CODE.equals(response.getReturn_code())) {
                            callback.onSuccess();
                        } else {
                            callback.onFailure(response.getMessage());
                        }
                    }

                    @Override
                    public void onNetworkError() {
                        callback.onFailure("网络错误，请检查您的网络");
                    }
                });
            }
        }).start();
    }

    /**
     * Takes the same arguments and builds the same map as submitAfterSaleRequest. The two differ
     * only in the target path and the class the reply is parsed into.
     */
    public void applyAfterSale(final String orderId,
                               final String afterReason,
                               final String afterExterior,
                               final String note,
                               final String imageKeys,
                               final StatusCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                HashMap<String, String> params = CommonParams.getCommonParams();
                if (orderId != null)
                    params.put("orderId", orderId);
                if (afterReason != null)
                    params.put("afterReason", afterReason);
                if (afterExterior != null)
                    params.put("afterExterior", afterExterior);
                if (note != null)
                    params.put("note", note);
                if (imageKeys != null)
                    params.put("imageKeys", imageKeys);

                // Sent to the refund path, with the reply read as a plain BaseResponseObject.
                HttpClient.getInstance().get(ApiConstants.saveOrderAfterRefundPath, params, new HttpClient.ResponseCallback() {
                    @Override
                    public void onSuccess(String result) {
                        BaseResponseObject response = GsonUtils.parseObject(result, BaseResponseObject.class);
                        if (ResultCode.SUCCESS_CODE.equals(response.getReturn_code())) {
                            // No data is passed on success; the caller learns only that the
                            // request was accepted.
                            callback.onSuccess();
                        } else {
                            callback.onFailure(response.getMessage());
                        }
                    }

                    @Override
                    public void onNetworkError() {
                        callback.onFailure("网络错误，请检查您的网络");
                    }
                });

            }
        }).start();
    }

    /**
     * Return-path version of applyAfterSale, with the same optional fields and no customer contact
     * details.
     */
    public void submitAfterSaleRequest(final String orderId,
                                       final String afterReason,
                                       final String afterExterior,
                                       final String note,
                                       final String imageKeys,
                                       final StatusCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                HashMap<String, String> params = CommonParams.getCommonParams();
                if (orderId != null)
                    params.put("orderId", orderId);
                if (afterReason != null)
                    params.put("afterReason", afterReason);
                if (afterExterior != null)
                    params.put("afterExterior", afterExterior);
                if (note != null)
                    params.put("note", note);
                if (imageKeys != null)
                    params.put("imageKeys", imageKeys);

                // Sent to the return path. The reply is parsed as AfterSaleListResponse, though
                // only return_code and message are used.
                HttpClient.getInstance().get(ApiConstants.saveOrderAfterReturnPath, params, new HttpClient.ResponseCallback() {
                    @Override
                    public void onSuccess(String result) {
                        AfterSaleListResponse response = GsonUtils.parseObject(result, AfterSaleListResponse.class);
                        if (ResultCode.SUCCESS_CODE.equals(response.getReturn_code())) {
                            callback.onSuccess();
                        } else {
                            callback.onFailure(response.getMessage());
                        }
                    }

                    @Override
                    public void onNetworkError() {
                        callback.onFailure("网络错误，请检查您的网络");
                    }
                });

            }
        }).start();
    }

}

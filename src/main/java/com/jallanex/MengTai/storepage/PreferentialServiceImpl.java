/*
 * Sends the two discount-checkout requests for a store: one fetches discount figures for an
 * amount, the other submits the discounted payment. Each call starts its own thread, builds a
 * parameter map from CommonParams.getCommonParams(), posts it through the shared HttpClient and
 * parses the JSON reply into a response object. A reply whose return code equals
 * ResultCode.SUCCESS_CODE goes to the callback's success method. Any other code passes the server
 * message to the failure method, and a transport error passes an empty string. Nothing here moves
 * the callback onto the main thread; it runs from inside HttpClient's own callback.
 */
package com.jallanex.MengTai.storepage;

import android.text.TextUtils;

import com.jallanex.MengTai.Model.StorePage.PreferentialMoneyResponse;
import com.jallanex.MengTai.Model.StorePage.PreferentialPayResponse;
import com.jallanex.MengTai.storepage.callback.PreferentialCallback;
import com.jallanex.MengTai.data.storepage.service.PreferentialModel;
import com.jallanex.SDK.Common.ApiConstants;
import com.jallanex.SDK.Network.HttpClient;
import com.jallanex.SDK.Network.ResultCode;
import com.jallanex.SDK.Utils.CommonParams;
import com.jallanex.SDK.Utils.GsonUtils;

import java.util.Map;

public class PreferentialServiceImpl implements PreferentialModel {
    /**
     * 优惠买单接口
     */
    @Override
    public void requestPreferentialPay(final String employeeUuid, final String counterUuid, String nameSpell, final String storeUuid,
                                          final String totalPrice, String payMoney, final String unDiscountPrice, final String promotionUuid,
                                          String payType, final String extraValue, final String wealSmallChange, final PreferentialCallback callback) {
        // The map is built and HttpClient.request is called on a fresh thread started for each
        // call, so this method returns to its caller at once.
        new Thread() {
            @Override
            public void run() {
                // A Thread created without a Runnable target does nothing in its own run, so this
                // call has no effect.
                super.run();
                Map<String, String> params = CommonParams.getCommonParams();
                params.put("storeUuid", storeUuid);

                // Employee and counter ids are optional: a null or empty string, as tested by
                // TextUtils.isEmpty, leaves the key out of the request.
                if (!TextUtils.isEmpty(employeeUuid)) {
                    params.put("employeeUuid",employeeUuid);
                }
                if (!TextUtils.isEmpty(counterUuid)) {
                    params.put("counterUuid",counterUuid);
                }
                // Missing amounts are sent as "0" instead of being left out: a null or ""
                // totalPrice becomes totalPrice=0, while "25.50" passes through unchanged; no
                // numeric check is made.
                if (totalPrice != null && totalPrice.length() > 0) {
                    params.put("totalPrice", totalPrice);
                } else {
                    params.put("totalPrice", "0");
                }
                if (unDiscountPrice != null && unDiscountPrice.length() > 0) {
                    params.put("unDiscountPrice", unDiscountPrice);
                } else {
                    params.put("unDiscountPrice", "0");
                }
                // The promotion id is sent only when it is non-empty, so a checkout without a
                // promotion carries no promotionUuid key.
                if (promotionUuid != null && promotionUuid.length() > 0) {
                    params.put("promotionUuid", promotionUuid);
                }
                // The two change amounts are put as given with no empty check, so unlike the
                // prices they are not defaulted to "0"; extraValue is sent under the key
                // smallChange.
                params.put("smallChange", extraValue);
                params.put("wealSmallChange",wealSmallChange);

                HttpClient.getInstance().request(ApiConstants.saverPeferentialPath, params,
                        new HttpClient.ResponseCallback() {
                            @Override
                            public void onSuccess(String jsonString) {
                                PreferentialPayResponse response = GsonUtils.parseObject(jsonString, PreferentialPayResponse.class);
                                // Success is decided by the return code in the body, not by
                                // HttpClient reaching onSuccess; a non-success code forwards the
                                // server's message to onError.
                                if (response.getReturn_code().equals(ResultCode.SUCCESS_CODE)) {
                                    callback.onPaySuccess(response);
                                } else {
                                    callback.onError(response.getMessage());
                                }
                            }

                            @Override
                            public void onError() {
                                // A transport failure reaches the same onError as a server
                                // rejection, but with an empty message instead of server text.
                                callback.onError("");
                            }
                        });
            }
        }.start();
    }

    /**
     * 优惠买单打折信息接口
     */
    @Override
    public void requestPreferentialMoney(final String storeUuid, final String totalMoney, final String unFreeMoney, final PreferentialCallback callback) {
        new Thread() {
            @Override
            public void run() {
                super.run();
                Map<String, String> params = CommonParams.getCommonParams();
                params.put("storeUuid", storeUuid);
                // Same defaulting as the pay request: a null or empty totalMoney or unFreeMoney is
                // sent as "0".
                if (totalMoney != null && totalMoney.length() > 0) {
                    params.put("totalMoney", totalMoney);
                } else {
                    params.put("totalMoney", "0");
                }
                if (unFreeMoney != null && unFreeMoney.length() > 0) {
                    params.put("unFreeMoney", unFreeMoney);
                } else {
                    params.put("unFreeMoney", "0");
                }

                HttpClient.getInstance().request(ApiConstants.preferentialMoneyPath, params,
                        new HttpClient.ResponseCallback() {
                            @Override
                            public void onSuccess(String jsonString) {

                                PreferentialMoneyResponse response = GsonUtils.parseObject(jsonString, PreferentialMoneyResponse.class);
                                if (response.getReturn_code().equals(ResultCode.SUCCESS_CODE)) {
                                    // The discount-info path reports through onMoneySuccess and
                                    // onFailure, apart from the pay path's onPaySuccess and
                                    // onError, so one callback used for both calls can tell which
                                    // request answered.
                                    callback.onMoneySuccess(response);
                                } else {
                                    callback.onFailure(response.getMessage()); //错误返回
                                }
                            }

                            @Override
                            public void onError() {
                                callback.onFailure("");  //错误返回
                            }
                        });
            }
        }.start();
    }
}

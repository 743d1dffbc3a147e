/*
 * Submits an order's evaluation: store-level logistics and service scores plus one JSON object per
 * product, posted to the save appraise path on a new background thread. The product list is
 * serialized with org.json into the detailAppraise parameter, and every missing or empty field is
 * sent as an empty string. The server's return code then decides between onSuccess and onFailure
 * with the server's message. A transport failure yields a fixed network-error message instead.
 */
package com.jallanex.MengTai.order;

import com.google.gson.Gson;
import com.jallanex.MengTai.Model.Mine.ProductAppParam;
import com.jallanex.MengTai.Model.Mine.StoreAppParam;
import com.jallanex.MengTai.callback.SimpleStringCallback;
import com.jallanex.SDK.Common.ApiConstants;
import com.jallanex.SDK.Network.BaseResponseObject;
import com.jallanex.SDK.Network.HttpClient;
import com.jallanex.SDK.Network.ResultCode;
import com.jallanex.SDK.Network.rest.RestClient;
import com.jallanex.SDK.Utils.CommonParams;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OrderEvaluateSubmitter {
    private RestClient client;
    private Gson gson = new Gson();

    /**
     * storeParams must hold at least one entry, since only its first element supplies the scores;
     * an empty list makes get(0) throw on the worker thread, and no callback runs. productParams
     * may be empty, which gives detailAppraise "[]".
     */
    public void submitEvaluate(final String orderUuid,
                               final ArrayList<StoreAppParam> storeParams,
                               final ArrayList<ProductAppParam> productParams,
                               final SimpleStringCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                HashMap<String, String> params = CommonParams.getCommonParams();
                params.put("orderUuid", orderUuid);
                params.put("logisticsScore", storeParams.get(0).getSpeedScore());
                params.put("serviceScore", storeParams.get(0).getServiceScore());
                JSONArray productjArray = new JSONArray();
                    try {
                    for (int i = 0; i < productParams.size(); i++) {
                        JSONObject object = new JSONObject();
                        ProductAppParam param = productParams.get(i);
                        // Each product object always carries all four keys, imgKeys, appScore,
                        // appContent and orderDetailUuid, so the server sees a fixed shape; for
                        // example, a product with only a score yields appScore set and the other
                        // three as empty strings.
                        if (param.getJsonObjectImage() != null) {
                            object.put("imgKeys", param.getJsonObjectImage());
                        } else {
                            object.put("imgKeys", "");
                        }
                        if (param.getAppScore() != null && param.getAppScore().length() > 0) {
                            object.put("appScore", param.getAppScore());
                        } else {
                            object.put("appScore", "");
                        }
                        if (param.getContent() != null && param.getContent().length() > 0) {
                            object.put("appContent", param.getContent());
                        } else {
                            object.put("appContent", "");
                        }
                        if (param.getOrderDetailUuid() != null && param.getOrderDetailUuid().length() > 0) {
                            object.put("orderDetailUuid", param.getOrderDetailUuid());
                        } else {
                            object.put("orderDetailUuid", "");
                        }
                        productjArray.put(object);
                    }
                } catch (JSONException e) {
                    // A JSON error stops the loop, but the products added so far are still sent,
                    // since the array is serialized after the catch.
                    e.printStackTrace();
                }
                params.put("detailAppraise", productjArray.toString());
                HttpClient.getInstance().post(ApiConstants.saveAppraisePath, params, new HttpClient.ResponseCallback() {
                    @Override
                    public void onSuccess(String response) {
                        BaseResponseObject responseObject = gson.fromJson(response, BaseResponseObject.class);
                        // Calling equals on the constant tolerates a missing return code, which
                        // then counts as failure.
                        if (ResultCode.SUCCESS_CODE.equals(responseObject.getReturn_code())) {
                            callback.onSuccess();  //指示上传评价成功
                        } else {
                            callback.onFailure(responseObject.getMessage());
                        }
                    }

                    @Override
                    public void onFailure() {
                        callback.onFailure("网络错误，请检查您的网络");
                    }
                });
            }
        }).start();
    }
}

/*
 * Handles filing a complaint: checkOrderComplained asks the server whether an order detail may
 * still receive a complaint, and submitComplaint posts the complaint itself. Each call runs on a
 * new thread and parses replies with a Gson instance made in the constructor. The check reports
 * one of three outcomes (success, failure or warning), while submission reports success or
 * failure.
 */
package com.jallanex.MengTai.aftersale.api;

import com.google.gson.Gson;
import com.jallanex.MengTai.Model.Mine.ComplaintsModel;
import com.jallanex.MengTai.callback.PlainCallback;
import com.jallanex.MengTai.callback.ProgressResultCallback;
import com.jallanex.SDK.Network.BaseResponseObject;
import com.jallanex.SDK.Network.HttpClient;
import com.jallanex.SDK.Network.ResultCode;
import com.jallanex.SDK.Network.rest.RestClient;
import com.jallanex.SDK.Utils.CommonParams;
import com.jallanex.SDK.Utils.GsonUtils2;

import java.util.HashMap;

public class ComplaintSubmitApi {


    private RestClient restClient;

    private Gson gson;

    public ComplaintSubmitApi() {
        gson = new Gson();
    }


    /**
     * onSuccess is called only when the server accepts the request and state is exactly "2". Any
     * other state gives onFailure with a fixed message. A non-success return_code or a network
     * failure gives onWarning.
     */
    public void checkOrderComplained(final String orderDetailUuid,
                                     final ProgressResultCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // 参数设置
                HashMap<String, String> params = CommonParams.getCommonParams();
                params.put("orderDetailUuid", orderDetailUuid);
                // 请求数据
                HttpClient.getInstance().post("checkOrderIsComplainted", params, new HttpClient.ResponseCallback() {
                    @Override
                    public void onSuccess(String result) {
                        // 解析
                        BaseResponseObject object = gson.fromJson(result, BaseResponseObject.class);
                        String returnCode = object.getReturn_code();
                        if (ResultCode.SUCCESS_CODE.equals(returnCode)) {
                            // 判断是否能投诉
                            if (object.getState().equals("2")) {
                                callback.onSuccess();
                            } else {
                                callback.onFailure("该订单已投诉过");
                            }
                        } else {
                            callback.onWarning(object.getMessage());
                        }

                    }

                    @Override
                    public void onNetworkError() {
                        callback.onWarning("网络错误，请检查网络后重试。");
                    }
                });
            }
        }).start();
    }

    public void submitComplaint(final ComplaintsModel complaint, final PlainCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // 参数
                HashMap<String, String> params = CommonParams.getCommonParams();
                // The whole ComplaintsModel is serialized with GsonUtils2 and sent as the single
                // field m.
                params.put("m", GsonUtils2.toJson(complaint));
                HttpClient.getInstance().post("addOrderComplaint", params, new HttpClient.ResponseCallback() {
                    @Override
                    public void onSuccess(String result) {

                        // An empty reply body is handled as its own failure case, with a fixed
                        // message, before any parsing is tried.
                        if (result.equals("")) {
                            callback.onFailure("同个账户登录多个设备，不能投诉");
                        } else {
                            // 解析
                            BaseResponseObject object = gson.fromJson(result, BaseResponseObject.class);
                            // A reply that parses but has no return_code calls neither onSuccess
                            // nor onFailure, so the caller is not notified at all in that case.
                            if (object.getReturn_code() != null) {
                                String return_code = object.getReturn_code();
                                // Compared with ResultCode.SUCCESS_CODE, whereas the complaint
                                // list calls compare with the literal "0".
                                if (ResultCode.SUCCESS_CODE.equals(return_code)) {
                                    // 回调
                                    callback.onSuccess();

                                } else {
                                    callback.onFailure(object.getMessage());
                                }

                            }

                        }

                    }

                    @Override
                    public void onNetworkError() {
                        callback.onFailure("网络错误，请检查网络后重试。");
                    }
                });
            }
        }).start();
    }

}

/*
 * Lists complaints a page at a time and deletes or cancels a single complaint, each request on its
 * own thread. Replies are parsed with a Gson instance created in the constructor. Network failures
 * call onFailure with an empty string, so callers get no message text in that case.
 */
package com.jallanex.MengTai.aftersale.api;

import com.google.gson.Gson;
import com.jallanex.MengTai.Model.Mine.AfterSaleListResponse;
import com.jallanex.MengTai.callback.AfterSaleListCallback;
import com.jallanex.MengTai.callback.SimpleResultCallback;
import com.jallanex.SDK.Network.BaseResponseObject;
import com.jallanex.SDK.Network.HttpClient;
import com.jallanex.SDK.Network.rest.RestClient;
import com.jallanex.SDK.Utils.CommonParams;

import java.util.HashMap;

public class ComplaintListApi {

    /**
     * Selectors for deleteOrCancelComplaint. DELETE_TYPE picks the delete path; CANCEL_TYPE, like
     * any other value, picks the cancel path.
     */
    public static final int DELETE_TYPE = 0;
    public static final int CANCEL_TYPE = 1;

    private RestClient restClient;
    private Gson gson;

    public ComplaintListApi() {
        gson = new Gson();
    }

    public void loadComplaintsList(final String nowPage, final String pageShow, final AfterSaleListCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // 参数
                HashMap<String, String> params = CommonParams.getCommonParams();
                params.put("nowPage", nowPage);
                params.put("pageShow", pageShow);
                // 请求投诉列表
                HttpClient.getInstance().post("getComplaintsList", params, new HttpClient.ResponseCallback() {
                    // The list reply is passed to onSuccess without checking return_code, so a
                    // server-side error still arrives as onSuccess.
                    @Override
                    public void onSuccess(String result) {
                        // 解析
                        AfterSaleListResponse resp = gson.fromJson(result, AfterSaleListResponse.class);
                        // 回调
                        callback.onSuccess(resp);
                    }

                    @Override
                    public void onNetworkError() {
                        callback.onFailure("");
                    }
                });
            }
        }).start();
    }

    /**
     * Both actions send only complaintsUuid besides the common params and differ only in the path.
     */
    public void deleteOrCancelComplaint(final String complaintsUuid, final int type, final SimpleResultCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // 参数
                HashMap<String, String> params = CommonParams.getCommonParams();
                params.put("complaintsUuid", complaintsUuid);
                // Only an exact match with DELETE_TYPE (0) sends deleteComplaint. For example,
                // type 1 and type 7 both send cancelComplaint.
                String path = type == DELETE_TYPE ? "deleteComplaint" : "cancelComplaint";
                // 请求
                HttpClient.getInstance().post(path, params, new HttpClient.ResponseCallback() {
                    // Success here means return_code equals the literal "0"; any other code passes
                    // the server message to onFailure.
                    @Override
                    public void onSuccess(String result) {
                        // 解析
                        BaseResponseObject baseResp = gson.fromJson(result, BaseResponseObject.class);
                        // 结果
                        if (baseResp.getReturn_code().equals("0")) {
                            callback.onSuccess();
                        } else {
                            callback.onFailure(baseResp.getMessage());
                        }
                    }

                    @Override
                    public void onNetworkError() {
                        // 回调
                        callback.onFailure("");
                    }
                });
            }
        }).start();
    }
}

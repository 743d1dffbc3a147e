/*
 * Fetches one page of evaluation entries from getOrderAppList on a new background thread, ten
 * entries per page, with an optional picture filter. The reply is parsed with a Gson instance held
 * by each loader. Only a present SUCCESS_CODE return code yields onSuccess; a transport failure or
 * any other code yields onNetworkError.
 */
package com.jallanex.MengTai.order;

import com.google.gson.Gson;
import com.jallanex.MengTai.Model.Mine.EvaluateListModel;
import com.jallanex.MengTai.callback.EvaluateListCallback;
import com.jallanex.SDK.Network.HttpClient;
import com.jallanex.SDK.Network.ResultCode;
import com.jallanex.SDK.Network.rest.RestClient;
import com.jallanex.SDK.Utils.CommonParams;

import java.util.HashMap;

public class EvaluateListLoader {
    private RestClient client;
    private Gson gson = new Gson();

    /**
     * page is sent as nowPage unchanged, so it must already be the string the server expects.
     */
    public void loadEvaluateList(final String page, final int type, final EvaluateListCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                HashMap<String, String> params = CommonParams.getCommonParams();
                params.put("nowPage", page);
                params.put("pageShow", "10");
                // type 2 adds hasShowPic=1; every other type value leaves the parameter out.
                if (type == 2) {
                    params.put("hasShowPic", "1");
                }
                HttpClient.getInstance().get("getOrderAppList", params, new HttpClient.ResponseCallback() {
                    @Override
                    public void onSuccess(String response) {
                        EvaluateListModel evaluateListModel = gson.fromJson(response, EvaluateListModel.class);
                        // The null check comes first so equals is never called on a missing code.
                        if (evaluateListModel.getReturn_code() != null) {
                            // A present but non-success code is also reported as a network error.
                            if (evaluateListModel.getReturn_code().equals(ResultCode.SUCCESS_CODE)) {
                                callback.onSuccess(evaluateListModel);
                            } else {
                                callback.onNetworkError();
                            }
                        } else {
                            callback.onNetworkError();
                        }
                    }

                    @Override
                    public void onFailure() {
                        callback.onNetworkError();
                    }
                });
            }
        }).start();
    }


}

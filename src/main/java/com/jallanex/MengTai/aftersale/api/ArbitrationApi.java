/*
 * Submits an arbitration request on a new thread. The top-level fields (common params,
 * orderDetailUuid, imgName) go in one map. The arbitration details are gathered in a second map,
 * serialized to JSON and sent as the single field m. The reply's return_code is checked against
 * ResultCode.SUCCESS_CODE to choose between onSuccess and onFailure.
 */
package com.jallanex.MengTai.aftersale.api;

import com.jallanex.MengTai.callback.ActionResultCallback;
import com.jallanex.SDK.Network.BaseResponseObject;
import com.jallanex.SDK.Network.HttpClient;
import com.jallanex.SDK.Network.ResultCode;
import com.jallanex.SDK.Utils.CommonParams;
import com.jallanex.SDK.Utils.GsonUtils;
import com.jallanex.SDK.Utils.JsonDataParser;

import java.util.HashMap;

public class ArbitrationApi {

    public void saveArbitration(final String orderDetailUuid,
                                final String imgName,
                                final String afterServiceUuid,
                                final String personUuid,
                                final String applyReason,
                                final String description,
                                final ActionResultCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                HashMap<String, String> params = CommonParams.getCommonParams();
                // Holds only the arbitration details, which end up in the JSON; null values are
                // skipped so they never reach it.
                HashMap<String, String> prams = new HashMap<>();
                if (afterServiceUuid != null)
                    prams.put("afterServiceUuid", afterServiceUuid);
                if (personUuid != null)
                    prams.put("personUuid", personUuid);
                if (applyReason != null)
                    prams.put("applyReason", applyReason);
                if (description!=null)
                    prams.put("description",description);
                if (orderDetailUuid!=null)
                params.put("orderDetailUuid",orderDetailUuid);
                // imgName is put with no null check, unlike the other fields.
                params.put("imgName", imgName);
                // 仲裁信息转为 JSON 放入 m 参数
                params.put("m", JsonDataParser.mapToJsonString(prams));


                // Sent as a POST to arbitrateSave. A network failure gives onFailure with a fixed
                // message, and a server failure gives onFailure with the server's message.
                HttpClient.getInstance().post("arbitrateSave", params, new HttpClient.ResponseCallback() {
                    @Override
                    public void onSuccess(String result) {
                        BaseResponseObject responseObject = GsonUtils.parseObject(result, BaseResponseObject.class);
                        if (ResultCode.SUCCESS_CODE.equals(responseObject.getReturn_code())) {
                            callback.onSuccess();
                        } else {
                            callback.onFailure(responseObject.getMessage());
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

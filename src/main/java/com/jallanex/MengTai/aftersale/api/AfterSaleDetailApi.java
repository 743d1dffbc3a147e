/*
 * Fetches one after-sale record by serviceUuid on a new thread and delivers the parsed
 * AfterSaleDetailResponse to the callback.
 */
package com.jallanex.MengTai.aftersale.api;

import com.jallanex.MengTai.Model.Mine.AfterSaleDetailResponse;
import com.jallanex.MengTai.callback.AfterSaleDetailCallback;
import com.jallanex.SDK.Network.HttpClient;
import com.jallanex.SDK.Utils.CommonParams;
import com.jallanex.SDK.Utils.GsonUtils;

import java.util.HashMap;

public class AfterSaleDetailApi {


    public void loadAfterSaleDetail(final String serviceUuid, final AfterSaleDetailCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The common params are copied into a map created here, so serviceUuid is added to
                // this request's own map.
                HashMap<String, String> params = new HashMap<>();
                params.putAll(CommonParams.getCommonParams());
                params.put("serviceUuid", serviceUuid);
                HttpClient.getInstance().post("viewOrderAfter", params, new HttpClient.ResponseCallback() {
                    @Override
                    public void onSuccess(String result) {
                        AfterSaleDetailResponse response = GsonUtils.parseObject(result, AfterSaleDetailResponse.class);
                        // Success is tested against the literal "0". Any other return_code is
                        // reported through onNetworkError, the same path as a network failure, so
                        // the callback never receives the server message.
                        if ("0".equals(response.getReturn_code())) {
                            callback.onSuccess(response);
                        } else {
                            callback.onNetworkError();
                        }
                    }

                    @Override
                    public void onNetworkError() {
                        callback.onNetworkError();
                    }
                });

            }
        }).start();
    }
}

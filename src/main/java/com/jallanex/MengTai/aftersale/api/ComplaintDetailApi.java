/*
 * Loads one complaint by complaintsUuid on a new thread, parses the reply with this instance's own
 * Gson and passes the contained ComplaintsModel to the callback.
 */
package com.jallanex.MengTai.aftersale.api;

import com.google.gson.Gson;
import com.jallanex.MengTai.Model.Mine.AfterSaleComplaintDetailResponse;
import com.jallanex.MengTai.Model.Mine.ComplaintsModel;
import com.jallanex.MengTai.callback.ComplaintsCallback;
import com.jallanex.SDK.Network.HttpClient;
import com.jallanex.SDK.Network.rest.RestClient;
import com.jallanex.SDK.Utils.CommonParams;

import java.util.HashMap;

public class ComplaintDetailApi {

    private RestClient restClient;
    /**
     * Created once in the constructor and reused by every request this instance makes.
     */
    private Gson gson;

    public ComplaintDetailApi() {
        gson = new Gson();
    }

    public void loadComplaintDetail(final String complaintsUuid, final ComplaintsCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // 参数设置
                HashMap<String, String> params = CommonParams.getCommonParams();
                params.put("complaintsUuid", complaintsUuid);
                // 请求数据
                HttpClient.getInstance().post("getComplaintsDetail", params, new HttpClient.ResponseCallback() {
                    @Override
                    public void onSuccess(String result) {
                        // No return_code check is made here. The complaint taken from any parsed
                        // reply goes to onSuccess, and only a network failure reaches
                        // onNetworkError.
                        AfterSaleComplaintDetailResponse resp = gson.fromJson(result, AfterSaleComplaintDetailResponse.class);
                        ComplaintsModel model = resp.getComplaint();
                        // 回调
                        callback.onSuccess(model);
                    }

                    @Override
                    public void onNetworkError() {
                        // 回调
                        callback.onNetworkError();
                    }
                });
            }
        }).start();
    }

}

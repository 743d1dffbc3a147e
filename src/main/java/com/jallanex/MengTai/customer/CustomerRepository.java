/*
 * Loads the customer's info and uploads an avatar image, each on its own new background thread.
 * Info loading goes through HttpClient with the common parameters and unwraps the customer info
 * from the parsed UserInfoModel. Avatar upload builds a multipart POST through HttpManager2 and
 * parses the returned picture list. The Gson instance and the client field are shared by these
 * threads.
 */
package com.jallanex.MengTai.customer;

import com.google.gson.Gson;
import com.jallanex.MengTai.Model.Mine.UserInfoModel;
import com.jallanex.MengTai.callback.CustomerInfoCallback;
import com.jallanex.MengTai.callback.UploadImageCallback;
import com.jallanex.SDK.Common.ApiConstants;
import com.jallanex.SDK.Model.UploadImageResponse;
import com.jallanex.SDK.Network.FileParam;
import com.jallanex.SDK.Network.HttpClient;
import com.jallanex.SDK.Network.HttpManager2;
import com.jallanex.SDK.Network.RequestMethod;
import com.jallanex.SDK.Network.rest.RestCallback;
import com.jallanex.SDK.Network.rest.RestClient;
import com.jallanex.SDK.Network.rest.RestRequest;
import com.jallanex.SDK.Network.rest.RestResponse;
import com.jallanex.SDK.Utils.CommonParams;

import java.io.File;
import java.util.HashMap;

public class CustomerRepository {
    Gson gson=new Gson();
    /**
     * Reassigned from the background thread on each uploadAvatar call; loadCustomerInfo does not
     * use it.
     */
    private RestClient client;

    public void loadCustomerInfo(final CustomerInfoCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                HashMap<String,String> params = CommonParams.getCommonParams();
                HttpClient.getInstance().get("getCustomerInfo", params, new HttpClient.ResponseCallback() {
                    @Override
                    public void onSuccess(String response) {
                        // No return-code check happens here: any reply that parses is handed on as
                        // success.
                        UserInfoModel userInfoModel = gson.fromJson(response, UserInfoModel.class);
                        callback.onSuccess(userInfoModel.getCustomerInfo());
                    }

                    @Override
                    public void onFailure() {
                        callback.onNetworkError();
                    }
                });
            }
        }).start();
    }
    public void uploadAvatar(final File file, final UploadImageCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                client = HttpManager2.getRestClient();
                FileParam fileParam = new FileParam(file);
                CommonParams.getCommonParams();
                RestRequest request =     HttpManager2.createRequest(ApiConstants.uploadPath, RequestMethod.POST);
                // The file is sent under the multipart field name userupfile; the request id 1
                // passed to execute is echoed back to each RestCallback method.
                request.addFile("userupfile",fileParam);
                client.execute(1, request, new RestCallback<String>() {
                    @Override
                    public void onSuccess(int id, RestResponse<String> rawResponse) {
                        // Parsing happens only for a non-null body with status 200; otherwise this
                        // branch returns without calling back.
                        if (rawResponse.body() != null && rawResponse.code() == 200) {
                            UploadImageResponse response = gson.fromJson(rawResponse.body(), UploadImageResponse.class);
                            callback.onSuccess(response.getPics());
                        }
                    }

                    @Override
                    public void onFailure(int id, RestResponse<String> rawResponse) {
                        // Every transport failure maps to onNetworkError, with no status or
                        // message passed on.
                        callback.onNetworkError();
                    }

                    @Override
                    public void onStart(int id) {
                    }

                    @Override
                    public void onFinish(int id) {
                    }
                });

            }
        }).start();
    }
}

/*
 * Sends a nickname, gender and birthday, added to the common parameters, to the updateCustomerInfo
 * endpoint on a new background thread. It reports only success or failure to a ToggleCallback.
 * updateCustomerInfo returns at once, and the callback fires later from the request's response
 * handling.
 */
package com.jallanex.MengTai.customer;

import com.jallanex.MengTai.callback.ToggleCallback;
import com.jallanex.SDK.Model.User.UserModelResponse;
import com.jallanex.SDK.Network.HttpClient;
import com.jallanex.SDK.Network.ResultCode;
import com.jallanex.SDK.Utils.CommonParams;
import com.jallanex.SDK.Utils.GsonUtils;

import java.util.HashMap;

public class CustomerInfoUpdater {
    public void updateCustomerInfo(final String nickName, final String gender, final String birthday,final ToggleCallback callback){
        new Thread() {
            @Override
            public void run() {
                super.run();
                HashMap<String,String> params = CommonParams.getCommonParams();
                params.put("nickName",nickName);
                params.put("gender",gender);
                params.put("birthday",birthday);
                HttpClient.getInstance().get("updateCustomerInfo", params, new HttpClient.ResponseCallback() {
                    @Override
                    public void onSuccess(String response) {
                        UserModelResponse result = GsonUtils.parseObject(response, UserModelResponse.class);
                        // A reply whose return code differs from SUCCESS_CODE becomes a plain
                        // failure; the server message is dropped because ToggleCallback carries
                        // none.
                        if (result.getReturn_code().equals(ResultCode.SUCCESS_CODE)) {
                            callback.onSuccess();
                        } else {
                            callback.onFailure();
                        }
                    }

                    @Override
                    public void onFailure() {
                        callback.onFailure();
                    }
                });
            }
        }.start();
    }
}

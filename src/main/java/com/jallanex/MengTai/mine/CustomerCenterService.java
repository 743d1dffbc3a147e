/*
 * Loads the user's account-center data in the background and sends it to a MineCallback. Only the
 * common parameters are posted, with no extra fields, and the reply is parsed into a MineResponse.
 */
package com.jallanex.MengTai.mine;

import com.jallanex.MengTai.Model.Mine.MineResponse;
import com.jallanex.MengTai.callback.MineCallback;
import com.jallanex.SDK.Network.HttpClient;
import com.jallanex.SDK.Network.ResultCode;
import com.jallanex.SDK.Utils.CommonParams;
import com.jallanex.SDK.Utils.GsonUtils;

import java.util.HashMap;

public class CustomerCenterService {
    public CustomerCenterService() {
    }

    public void loadCustomerCenter(final MineCallback mineCallback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                HashMap<String, String> params = CommonParams.getCommonParams();
                HttpClient.getInstance().post("customerCenter", params, new HttpClient.ResponseCallback() {
                    @Override
                    public void onSuccess(String content) {
                        MineResponse mineResponse = GsonUtils.parseObject(content, MineResponse.class);
                        // The callback has three outcomes. onSuccess gets the parsed response,
                        // onFailure fires when the server answers with another code, and
                        // onNetworkError fires when no reply arrives. A screen can therefore treat
                        // a rejected request apart from a lost connection.
                        if (ResultCode.SUCCESS_CODE.equals(mineResponse.getReturn_code())) {
                            mineCallback.onSuccess(mineResponse);
                        } else {
                            mineCallback.onFailure();
                        }
                    }

                    @Override
                    public void onFailure() {
                        mineCallback.onNetworkError();
                    }
                });
            }
        }).start();
    }
}

/*
 * Loads the user-center data for a view. loadUserCenter starts a background thread that sends a
 * GET to customerCenter with the common request parameters. It parses the JSON reply and routes it
 * to the view as data, a server-side error or a network error.
 */
package com.jallanex.MengTai.data.mine;

import com.jallanex.MengTai.Model.Mine.UserCenterResponse;
import com.jallanex.MengTai.data.mine.service.UserCenterLoader;
import com.jallanex.MengTai.data.mine.callback.UserCenterView;
import com.jallanex.SDK.Network.HttpClient;
import com.jallanex.SDK.Network.ResultCode;
import com.jallanex.SDK.Utils.CommonParams;
import com.jallanex.SDK.Utils.GsonUtils;

import java.util.HashMap;

/**
 * Description: Mvp实现类
 */
public class UserCenterPresenter implements UserCenterLoader {
    @Override
    public void loadUserCenter(final UserCenterView userCenterView) {
        // The new thread only issues the request; nothing here moves the callbacks onto the main
        // thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                HashMap<String, String> params = CommonParams.getCommonParams();
                HttpClient.getInstance().get("customerCenter", params, new HttpClient.ResponseCallback() {
                    @Override
                    public void onSuccess(String res) {
                        UserCenterResponse response = GsonUtils.parseObject(res, UserCenterResponse.class);
                        // Calling equals on the constant sends a null return code to onError
                        // instead of throwing.
                        if (ResultCode.SUCCESS_CODE.equals(response.getReturn_code())) {
                            userCenterView.showUserCenter(response);
                        } else
                            userCenterView.onError();
                    }

                    @Override
                    public void onError() {
                        userCenterView.onNetworkError();
                    }
                });

            }
        }).start();

    }
}

/*
 * Fetches the data behind FightGroupsCateResponse: requestFightGroupsCates starts a new thread,
 * posts to ApiConstants.subProductCategoryPath through HttpClient, parses the reply with GsonUtils
 * and passes the result to the listener.
 */
package com.jallanex.MengTai.shop.data;

import com.jallanex.MengTai.Model.ShopPage.FightGroupsCateResponse;
import com.jallanex.MengTai.store.request.callback.FightGroupsCateListener;
import com.jallanex.MengTai.store.request.listener.FightGroupsCateLoadListener;
import com.jallanex.SDK.Common.ApiConstants;
import com.jallanex.SDK.Network.HttpClient;
import com.jallanex.SDK.Utils.GsonUtils;

import java.util.HashMap;

public class FightGroupsCateLoader implements FightGroupsCateLoadListener {
    @Override
    public void requestFightGroupsCates(final FightGroupsCateListener listener) {
        // Each call starts its own thread, so repeated calls can overlap and finish in any order.
        new Thread() {
            @Override
            public void run() {
                super.run();
                HashMap<String, String> params = new HashMap<>();
                // Posts with empty parameters; a failed request is passed on as onError.
                HttpClient.getInstance().post(ApiConstants.subProductCategoryPath, params, new HttpClient.ResponseCallback() {
                    @Override
                    public void onSuccess(String response) {
                        FightGroupsCateResponse cateResponse = GsonUtils.parseObject(response, FightGroupsCateResponse.class);
                        // The parsed object is passed on as is, with no null or return-code check,
                        // so the listener receives whatever GsonUtils produced.
                        listener.onSuccess(cateResponse);
                    }

                    @Override
                    public void onFailure() {
                        listener.onError();
                    }
                });
            }
        }.start();
    }
}

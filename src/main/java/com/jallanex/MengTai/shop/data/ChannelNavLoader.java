/*
 * Fetches the channel navigation data: requestChannelNav starts a new thread that posts to
 * ApiConstants.channelNavigationPath through the HttpClient instance, parses the reply string into
 * a ChannelNavResponse with GsonUtils and hands the result to the listener's onSuccess.
 */
package com.jallanex.MengTai.shop.data;

import com.jallanex.MengTai.Model.ShopPage.ChannelNavResponse;
import com.jallanex.MengTai.store.request.callback.ChannelNavListener;
import com.jallanex.MengTai.store.request.listener.ChannelNavLoadListener;
import com.jallanex.SDK.Common.ApiConstants;
import com.jallanex.SDK.Network.HttpClient;
import com.jallanex.SDK.Utils.GsonUtils;

import java.util.HashMap;

public class ChannelNavLoader implements ChannelNavLoadListener {
    @Override
    public void requestChannelNav(final ChannelNavListener listener) {
        // Each call creates and starts its own thread, so overlapping calls run independently and
        // their replies may reach the listener in any order.
        new Thread() {
            @Override
            public void run() {
                super.run();
                // A fresh map per call with nothing added, so the request carries no parameters of
                // its own.
                HashMap<String, String> params = new HashMap<>();
                HttpClient.getInstance().post(ApiConstants.channelNavigationPath, params, new HttpClient.ResponseCallback() {
                    @Override
                    public void onSuccess(String response) {
                        ChannelNavResponse channelNavResponse = GsonUtils.parseObject(response, ChannelNavResponse.class);
                        // The parsed object goes to the listener without a null or return-code
                        // check; a failed request is passed on as onError.
                        listener.onSuccess(channelNavResponse);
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

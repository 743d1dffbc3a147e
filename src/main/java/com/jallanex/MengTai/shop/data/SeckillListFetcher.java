/*
 * Loads the flash-sale calendar on a new background thread by calling the day-search path with an
 * empty parameter map. Any successful HTTP reply is parsed into a SeckillListResponse and passed
 * straight to onSuccess with no return-code check. Network errors are passed on as onError.
 */
package com.jallanex.MengTai.shop.data;

import com.jallanex.MengTai.Model.ShopPage.SeckillListResponse;
import com.jallanex.MengTai.store.request.callback.SeckillListListener;
import com.jallanex.MengTai.store.request.listener.SeckillListLoadListener;
import com.jallanex.SDK.Common.ApiConstants;
import com.jallanex.SDK.Network.HttpClient;
import com.jallanex.SDK.Utils.GsonUtils;

import java.util.HashMap;

/**
 * 秒杀日历请求处理
 */

public class SeckillListFetcher implements SeckillListLoadListener{
    @Override
    public void requestSeckillList(final SeckillListListener listener) {
        new Thread(){
            public void run(){
                super.run();

                // The map is empty but not null, so the request is made with no caller-supplied
                // fields.
                HashMap<String,String> params = new HashMap();
                HttpClient.getInstance().request(ApiConstants.secKillDaySearchPath, params, new HttpClient.ResponseCallback() {
                    @Override
                    public void onSuccess(String response) {
                        SeckillListResponse parsedResponse = GsonUtils.parseObject(response,SeckillListResponse.class);
                        // The listener sees the parsed object as is and decides for itself whether
                        // the calendar reply means success.
                        listener.onSuccess(parsedResponse);
                    }

                    // Network errors are passed on as the listener's onError.
                    @Override
                    public void onError() {
                        listener.onError();
                    }
                });

            }
        }.start();
    }
}

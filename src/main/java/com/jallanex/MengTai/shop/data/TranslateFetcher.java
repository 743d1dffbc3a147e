/*
 * Looks up the promotions attached to a product uuid on a new background thread by sending
 * compUuid alone to the promotion-by-product path. The reply is parsed with GsonUtils and passed
 * to onSuccess only when it parsed and carries ResultCode.SUCCESS_CODE. A network error also
 * reaches onError.
 */
package com.jallanex.MengTai.shop.data;

import com.jallanex.MengTai.Model.ShopPage.TranslateResponse;
import com.jallanex.MengTai.store.request.listener.TranslateListener;
import com.jallanex.MengTai.store.request.listener.TranslateRequestListener;
import com.jallanex.SDK.Common.ApiConstants;
import com.jallanex.SDK.Network.HttpClient;
import com.jallanex.SDK.Network.ResultCode;
import com.jallanex.SDK.Utils.GsonUtils;

import java.util.HashMap;

/**
 * 查询促销请求处理
 */

public class TranslateFetcher implements TranslateRequestListener {

    @Override
    public void requestTranslation(final String compUuid, final TranslateListener listener) {
        // Each call starts its own Thread and returns at once, so the outcome reaches the listener
        // only through the HttpClient callbacks.
        new Thread() {
            public void run() {
                super.run();
                // A fresh map without CommonParams fields is used, so only compUuid is sent, and
                // it is sent even when null.
                HashMap<String, String> params = new HashMap<>();
                params.put("compUuid", compUuid);
                HttpClient.getInstance().request(ApiConstants.promotionByCompUuidPath, params, new HttpClient.ResponseCallback() {
                    @Override
                    public void onSuccess(String response) {
                        TranslateResponse parsedResponse = GsonUtils.parseObject(response, TranslateResponse.class);
                        // A missing parsed object or return code is reported to the listener as onError.
                        if (parsedResponse != null && ResultCode.SUCCESS_CODE.equals(parsedResponse.getReturn_code())) {
                            listener.onSuccess(parsedResponse);
                        } else {
                            listener.onError();
                        }
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                });
            }
        }.start();


    }
}

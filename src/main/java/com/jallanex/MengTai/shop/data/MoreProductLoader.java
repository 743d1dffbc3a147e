/*
 * Fetches products for a stationUuid and dataCompCode: requestMoreProduct starts a new thread,
 * issues a GET to getAppProduct with both values, and reports the parsed MoreProductResponse to
 * the listener only when its return code matches the success code.
 */
package com.jallanex.MengTai.shop.data;

import com.jallanex.MengTai.Model.ShopPage.MoreProductResponse;
import com.jallanex.MengTai.store.request.callback.MoreProductListener;
import com.jallanex.MengTai.store.request.listener.MoreProductRequestListener;
import com.jallanex.SDK.Network.HttpClient;
import com.jallanex.SDK.Network.ResultCode;
import com.jallanex.SDK.Utils.GsonUtils;

import java.util.HashMap;
import java.util.Map;

public class MoreProductLoader implements MoreProductRequestListener {
    @Override
    public void requestMoreProduct(final String stationUuid, final String dataCompCode, final MoreProductListener listener) {
        new Thread() {
            @Override
            public void run() {
                super.run();
                Map<String, String> params = new HashMap<>();
                params.put("stationUuid", stationUuid);
                params.put("dataCompCode", dataCompCode);
                // Unlike the loaders that post, this one sends its parameters with get.
                HttpClient.getInstance().get("getAppProduct", params, new HttpClient.ResponseCallback() {
                    @Override
                    public void onSuccess(String response) {
                        MoreProductResponse moreProductResponse = GsonUtils.parseObject(response, MoreProductResponse.class);
                        // Any return code other than ResultCode.SUCCESS_CODE goes to the same
                        // onError as a network failure, so the listener cannot tell a server
                        // rejection from a lost connection.
                        if (moreProductResponse.getReturn_code().equals(ResultCode.SUCCESS_CODE)) {
                            listener.onSuccess(moreProductResponse);
                        } else {
                            listener.onError();
                        }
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

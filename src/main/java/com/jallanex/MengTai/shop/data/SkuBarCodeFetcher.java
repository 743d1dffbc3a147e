/*
 * Looks up a product's skuNo from a scanned barcode. A new background thread sends the barcode as
 * the only parameter to the skuNo-by-barcode path and hands the parsed SkuNoByBarCodeResponse to
 * the listener. The method returns immediately, and results arrive only through the listener.
 */
package com.jallanex.MengTai.shop.data;

import com.jallanex.MengTai.Model.ShopPage.SkuNoByBarCodeResponse;
import com.jallanex.MengTai.store.request.listener.SkuNoByBarCodeListener;
import com.jallanex.MengTai.store.request.listener.SkuRequestListener;
import com.jallanex.SDK.Common.ApiConstants;
import com.jallanex.SDK.Network.HttpClient;
import com.jallanex.SDK.Utils.GsonUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 根据条码获取商品skuNo请求处理
 */

public class SkuBarCodeFetcher implements SkuRequestListener {
    /**
     * 根据条形码请求sku
     *
     * @param barCode 条形码
     *
     */
    @Override
    public void requestSkuNoByBarCode(final String barCode, final SkuNoByBarCodeListener listener) {
        // Each call starts a new Thread, so repeated scans run as independent concurrent requests
        // whose replies may arrive in any order.
        new Thread() {
            public void run() {
                super.run();
                // Only the barCode key is sent, and a null barCode is still put into the map.
                Map<String, String> params = new HashMap<>();
                params.put("barCode", barCode);
                HttpClient.getInstance().request(ApiConstants.skuNoByBarCodePath, params, new HttpClient.ResponseCallback() {
                    @Override
                    public void onSuccess(String response) {
                        // The parsed result is delivered without a return-code check; the view
                        // treats a reply without a skuNo as "not found". Network errors go to onError.
                        SkuNoByBarCodeResponse parsedResponse = GsonUtils.parseObject(response, SkuNoByBarCodeResponse.class);
                        listener.onSuccess(parsedResponse);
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

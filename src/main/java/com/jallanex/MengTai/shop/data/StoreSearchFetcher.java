/*
 * Runs a paged product search in one store on a new background thread through the "storeSearch"
 * operation, adding the store uuid, page number and page size to the common parameters. The parsed
 * StoreAllProductResponse reaches onSuccess only on ResultCode.SUCCESS_CODE. Other codes pass the
 * server's message to onFailure, and network errors pass a fixed network-error text.
 */
package com.jallanex.MengTai.shop.data;

import com.jallanex.MengTai.Model.ShopPage.StoreAllProductResponse;
import com.jallanex.MengTai.store.request.listener.StoreAllProductListener;
import com.jallanex.SDK.Utils.CommonParams;
import com.jallanex.SDK.Network.HttpClient;
import com.jallanex.SDK.Network.ResultCode;
import com.jallanex.SDK.Utils.GsonUtils;

import java.util.HashMap;

/**
 * 店铺商品分页搜索
 */

public class StoreSearchFetcher {
    /**
     * Sends the same fields as StoreProductFetcher.loadStoreProducts to the same operation and
     * parses into the same response type. The int page number is converted with String.valueOf, so
     * 1 becomes "1".
     */
    public void searchStoreProductsPage(final String storeUuid, final int nowPage,
                                        final String pageShow, final StoreAllProductListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                HashMap<String, String> params = CommonParams.getCommonParams();
                params.put("storeUuid", storeUuid);
                params.put("nowPage", String.valueOf(nowPage));
                params.put("pageShow", pageShow);

                HttpClient.getInstance().request("storeSearch", params, new HttpClient.ResponseCallback() {
                    @Override
                    public void onSuccess(String response) {
                        StoreAllProductResponse parsedResponse = GsonUtils.parseObject(response, StoreAllProductResponse.class);
                        if (ResultCode.SUCCESS_CODE.equals(parsedResponse.getReturn_code())) {
                            listener.onSuccess(parsedResponse);
                        } else {
                            listener.onFailure(parsedResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError() {
                        listener.onFailure("网络异常，请检查您的网络");
                    }
                });
            }
        }).start();

    }
}

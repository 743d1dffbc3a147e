/*
 * Loads one page of all products in a store on a new background thread, using the "storeSearch"
 * operation with the store uuid and paging added to the common parameters. A reply with return
 * code ResultCode.SUCCESS_CODE goes to onSuccess. Otherwise onFailure receives the server message,
 * or a fixed network-error text when the request itself fails.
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
 * 店铺商品数据获取
 */

public class StoreProductFetcher {
    
    /**
     * nowPage is an int turned into a decimal string, so 3 becomes "3", while pageShow is taken as
     * a string and sent unchanged. No category is sent, unlike the category search in
     * MoreRecommendFetcher.
     */
    public void loadStoreProducts(final String storeUuid, final int nowPage, 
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
                        StoreAllProductResponse result = GsonUtils.parseObject(response, StoreAllProductResponse.class);
                        if (ResultCode.SUCCESS_CODE.equals(result.getReturn_code())) {
                            listener.onSuccess(result);
                        } else {
                            listener.onFailure(result.getMessage());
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

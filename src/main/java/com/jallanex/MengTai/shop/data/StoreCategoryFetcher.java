/*
 * Fetches a store's category list on a new background thread from the "getStoreCategory"
 * operation, with the store uuid added to the common parameters. A reply whose return code equals
 * ResultCode.SUCCESS_CODE goes to onSuccess. Otherwise onFailure gets the server's message, and
 * network errors get a fixed network-error text.
 */
package com.jallanex.MengTai.shop.data;

import com.jallanex.MengTai.Model.ShopPage.GetShopCategoryResponse;
import com.jallanex.MengTai.store.request.listener.ShopCategoryListener;
import com.jallanex.SDK.Utils.CommonParams;
import com.jallanex.SDK.Network.HttpClient;
import com.jallanex.SDK.Network.ResultCode;
import com.jallanex.SDK.Utils.GsonUtils;

import java.util.HashMap;

/**
 * 店铺分类数据获取
 */

public class StoreCategoryFetcher {

    /**
     * Returns immediately; the outcome arrives later through the listener's onSuccess or
     * onFailure, both called from the HttpClient callback.
     */
    public void loadStoreCategories(final String storeUuid, final ShopCategoryListener listener) {

        new Thread(new Runnable() {
            @Override
            public void run() {
                HashMap<String, String> params = CommonParams.getCommonParams();
                params.put("storeUuid", storeUuid);

                HttpClient.getInstance().request("getStoreCategory", params, new HttpClient.ResponseCallback() {
                    @Override
                    public void onSuccess(String response) {
                        GetShopCategoryResponse result = GsonUtils.parseObject(response, GetShopCategoryResponse.class);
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

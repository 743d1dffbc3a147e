/*
 * Requests product lists for a store category and for new arrivals, each on a fresh background
 * thread, and delivers either the parsed response or a failure message to the caller's listener.
 * Both methods parse the reply with GsonUtils and pass it to onSuccess only when its return code
 * is ResultCode.SUCCESS_CODE. Otherwise onFailure gets the server's message, and a network error
 * gets a fixed network-error text. Paging values arrive as strings and are sent unchanged, so the
 * caller formats them.
 */
package com.jallanex.MengTai.shop.data;

import com.jallanex.MengTai.Model.ShopPage.MoreRecommondResponse;
import com.jallanex.MengTai.Model.ShopPage.StoreAllProductResponse;
import com.jallanex.MengTai.store.request.callback.MoreRecommendListener;
import com.jallanex.MengTai.store.request.listener.StoreAllProductListener;
import com.jallanex.SDK.Utils.CommonParams;
import com.jallanex.SDK.Network.HttpClient;
import com.jallanex.SDK.Network.ResultCode;
import com.jallanex.SDK.Utils.GsonUtils;

import java.util.HashMap;

/**
 * 分类更多的推荐商品列表
 */

public class MoreRecommendFetcher {

    /**
     * Searches one store's products within a category through the "storeSearch" operation. The map
     * starts from the values CommonParams returns, and storeUuid, categoryUuid and both paging
     * values are put even when null.
     */
    public void searchStoreProducts(final String storeUuid, final String categoryUuid,
                                    final String nowPage, final String pageShow,
                                    final StoreAllProductListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                HashMap<String, String> params = CommonParams.getCommonParams();
                params.put("storeUuid", storeUuid);
                params.put("categoryUuid", categoryUuid);
                params.put("nowPage", nowPage);
                params.put("pageShow", pageShow);

                HttpClient.getInstance().request("storeSearch", params, new HttpClient.ResponseCallback() {
                    @Override
                    public void onSuccess(String response) {
                        StoreAllProductResponse parsedResponse = GsonUtils.parseObject(response, StoreAllProductResponse.class);
                        if (ResultCode.SUCCESS_CODE.equals(parsedResponse.getReturn_code())) {
                            listener.onSuccess(parsedResponse);
                        } else {
                            // The failure text comes from the parsed response, so it is whatever
                            // message the server returned with the non-success code.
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

    /**
     * Loads a page of new arrivals from "getIndexNewArrivals". Unlike searchStoreProducts, the map
     * is built empty, so no CommonParams fields are sent, only nowPage and pageShow.
     */
    public void loadNewArrivals(final String nowPage, final String pageShow,
                                final MoreRecommendListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                HashMap<String, String> params = new HashMap<>();
                params.put("nowPage", nowPage);
                params.put("pageShow", pageShow);

                HttpClient.getInstance().request("getIndexNewArrivals", params, new HttpClient.ResponseCallback() {
                    @Override
                    public void onSuccess(String response) {
                        MoreRecommondResponse parsedResponse = GsonUtils.parseObject(response, MoreRecommondResponse.class);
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

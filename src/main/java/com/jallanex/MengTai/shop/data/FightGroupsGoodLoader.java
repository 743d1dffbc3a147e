/*
 * Loads one page of goods for a category: requestFightGroupsGoods starts a new thread that posts
 * categoryUuid, productName, nowPage and pageShow to ApiConstants.grouponPromotionPath and
 * forwards the parsed FightGroupsGoodResponse to the listener.
 */
package com.jallanex.MengTai.shop.data;

import com.jallanex.MengTai.Model.ShopPage.FightGroupsGoodResponse;
import com.jallanex.MengTai.store.request.callback.FightGroupsGoodListener;
import com.jallanex.MengTai.store.request.listener.FightGroupsGoodRequestListener;
import com.jallanex.SDK.Common.ApiConstants;
import com.jallanex.SDK.Network.HttpClient;
import com.jallanex.SDK.Utils.GsonUtils;

import java.util.HashMap;
import java.util.Map;

public class FightGroupsGoodLoader implements FightGroupsGoodRequestListener {
    @Override
    public void requestFightGroupsGoods(final String categoryUuid, final String productName, final String nowPage, final String pageShow, final FightGroupsGoodListener listener) {
        new Thread() {
            @Override
            public void run() {
                super.run();
                // All four values are put as the strings given, so paging arithmetic such as
                // choosing the next nowPage is done by the caller; for example, page 2 with 10
                // items per page is sent as nowPage "2" and pageShow "10".
                Map<String, String> params = new HashMap<>();
                params.put("categoryUuid", categoryUuid);
                params.put("productName", productName);
                params.put("nowPage", nowPage);
                params.put("pageShow", pageShow);
                HttpClient.getInstance().post(ApiConstants.grouponPromotionPath, params, new HttpClient.ResponseCallback() {
                    @Override
                    public void onSuccess(String response) {
                        // The parsed result is forwarded without a return-code check; a network
                        // failure is passed on as onError.
                        FightGroupsGoodResponse goodResponse = GsonUtils.parseObject(response, FightGroupsGoodResponse.class);
                        listener.onSuccess(goodResponse);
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

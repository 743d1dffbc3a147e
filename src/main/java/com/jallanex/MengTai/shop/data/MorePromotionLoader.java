/*
 * Loads a page of promotions for a store: loadPromotions starts a thread that posts storeUuid,
 * nowPage and pageShow to getStoreFlashSaleInteractive, then calls onSuccess with the parsed
 * MorePromotionResponse when its return code is the success code, and onFailure with a message
 * otherwise.
 */
package com.jallanex.MengTai.shop.data;

import com.jallanex.MengTai.Model.Mine.MorePromotionResponse;
import com.jallanex.MengTai.store.request.callback.MorePromotionListener;
import com.jallanex.SDK.Network.HttpClient;
import com.jallanex.SDK.Network.ResultCode;
import com.jallanex.SDK.Utils.GsonUtils;

import java.util.HashMap;

/**
 * Implements no listener interface, unlike the other loaders here; callers use loadPromotions
 * directly.
 */
public class MorePromotionLoader {
    public void loadPromotions(final String storeUuid, final String nowPage, final String pageShow, final MorePromotionListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                HashMap<String, String> params = new HashMap<>();
                params.put("storeUuid", storeUuid);
                params.put("nowPage", nowPage);
                params.put("pageShow", pageShow);
                HttpClient.getInstance().post("getStoreFlashSaleInteractive", params, new HttpClient.ResponseCallback() {
                    @Override
                    public void onSuccess(String response) {
                        MorePromotionResponse promotionResponse = GsonUtils.parseObject(response, MorePromotionResponse.class);
                        if (ResultCode.SUCCESS_CODE.equals(promotionResponse.getReturn_code())) {
                            listener.onSuccess(promotionResponse);
                        } else {
                            // A server-side failure forwards the server's own message, while a
                            // network failure sends a fixed user-facing text instead, so the two
                            // cases arrive at the same callback with different strings.
                            listener.onFailure(promotionResponse.getMessage());
                        }
                    }

                    @Override
                    public void onFailure() {
                        listener.onFailure("网络异常，请检查您的网络");
                    }
                });
            }
        }).start();
    }
}

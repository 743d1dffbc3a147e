/*
 * Requests one page of flash-sale goods for a promotion on a new background thread and passes the
 * parsed SeckillGoodListResponse to the listener. The promotion id and paging strings go into a
 * fresh map sent to the sku-list path. Any successful HTTP reply is handed over as parsed, with no
 * return-code check, and network errors become onError.
 */
package com.jallanex.MengTai.shop.data;

import com.jallanex.MengTai.Model.ShopPage.SeckillGoodListResponse;
import com.jallanex.MengTai.store.request.callback.SeckillGoodListListener;
import com.jallanex.MengTai.store.request.listener.SeckillGoodRequestListener;
import com.jallanex.SDK.Common.ApiConstants;
import com.jallanex.SDK.Network.HttpClient;
import com.jallanex.SDK.Utils.GsonUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 秒杀商品列表请求处理
 */

public class SeckillGoodsFetcher implements SeckillGoodRequestListener {
    @Override
    public void requestSeckillGoods(final String promotionUuid, final String nowPage, final String pageShow, final SeckillGoodListListener listener) {
        new Thread() {
            public void run() {
                super.run();
                // A plain new map is used, so no CommonParams fields are included in this request.
                Map<String, String> params = new HashMap<>();
                params.put("promotionUuid", promotionUuid);
                params.put("nowPage", nowPage);
                params.put("pageShow", pageShow);

                HttpClient.getInstance().request(ApiConstants.secKillBySkuListPath, params, new HttpClient.ResponseCallback() {
                    @Override
                    public void onSuccess(String response) {
                        SeckillGoodListResponse parsedResponse = GsonUtils.parseObject(response, SeckillGoodListResponse.class);
                        // The return code is not examined here, so the listener receives
                        // business-level errors inside the response object and is left to read the
                        // code itself.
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

/*
 * Delivers the parsed SeckillGoodListResponse, or an error signal without any message.
 */
package com.jallanex.MengTai.store.request.callback;

import com.jallanex.MengTai.Model.ShopPage.SeckillGoodListResponse;

public interface SeckillGoodListListener {

    void onSuccess(SeckillGoodListResponse response);
    void onError();
}

/*
 * Delivers the parsed SeckillListResponse, or an error signal carrying no message.
 */
package com.jallanex.MengTai.store.request.callback;

import com.jallanex.MengTai.Model.ShopPage.SeckillListResponse;

public interface SeckillListListener {
    void onSuccess(SeckillListResponse response);

    void onError();
}

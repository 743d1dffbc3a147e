/*
 * Delivers the parsed shop page message reply, or a bare error signal.
 */
package com.jallanex.MengTai.store.request.listener;

import com.jallanex.MengTai.Model.ShopPage.ShopPageMsgResponse;

public interface ShopPageMsgListener {

    void onSuccess(ShopPageMsgResponse response);
    void onError();
}

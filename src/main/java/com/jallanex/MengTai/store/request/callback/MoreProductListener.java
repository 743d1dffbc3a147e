/*
 * Delivers the parsed MoreProductResponse, or an error signal without any message.
 */
package com.jallanex.MengTai.store.request.callback;

import com.jallanex.MengTai.Model.ShopPage.MoreProductResponse;

public interface MoreProductListener {

    void onSuccess(MoreProductResponse response);
    void onError();
}

/*
 * Gets the parsed reply for adding a product to favorites, or a bare error.
 */
package com.jallanex.MengTai.store.request.callback;

import com.jallanex.MengTai.Model.ShopPage.DetailCollectResponse;

public interface DetailCollectListener {
    void onSuccess(DetailCollectResponse response);
    void onError();
}

/*
 * Result sink for StoreApi.addStoreFavorite: the parsed reply, or the server message or network
 * error text.
 */
package com.jallanex.MengTai.store.request.listener;

import com.jallanex.MengTai.Model.ShopPage.AddStoreFavoriteResponse;

public interface AddStoreFavoriteListener {
    void onSuccess(AddStoreFavoriteResponse response);
    void onFailure(String errorMsg);
}

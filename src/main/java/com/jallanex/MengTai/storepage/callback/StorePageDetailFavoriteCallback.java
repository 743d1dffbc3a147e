/*
 * Receives the response to saving a store favorite, or onError without details.
 */
package com.jallanex.MengTai.storepage.callback;

import com.jallanex.MengTai.Model.StorePage.StorePageDetailFavoriteResponse;

public interface StorePageDetailFavoriteCallback {

    void onSuccess(StorePageDetailFavoriteResponse response);

    void onError();

}

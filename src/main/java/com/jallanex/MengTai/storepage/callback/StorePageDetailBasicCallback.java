/*
 * Receives a store's basic detail response, or onError, which passes no reason.
 */
package com.jallanex.MengTai.storepage.callback;

import com.jallanex.MengTai.Model.StorePage.StorePageDetailBasicMainResponse;

public interface StorePageDetailBasicCallback {

    void onSuccess(StorePageDetailBasicMainResponse response);

    void onError();

}

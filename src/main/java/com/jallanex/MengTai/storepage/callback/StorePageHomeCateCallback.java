/*
 * Receives the retail-device category response for the home page, or onError.
 */
package com.jallanex.MengTai.storepage.callback;

import com.jallanex.MengTai.Model.StorePage.StorePageHomeCateResponse;

public interface StorePageHomeCateCallback {
    void onSuccess(StorePageHomeCateResponse response);

    void onError();

}

/*
 * Receives the store home page ad response, or onError without details.
 */
package com.jallanex.MengTai.storepage.callback;

import com.jallanex.MengTai.Model.StorePage.StorePageHomeADResponse;

public interface StorePageHomeADCallback {

    void onSuccess(StorePageHomeADResponse response);

    void onError();


}

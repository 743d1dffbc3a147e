/*
 * Receives nearby stores for a store detail page, or onError without details.
 */
package com.jallanex.MengTai.storepage.callback;

import com.jallanex.MengTai.Model.StorePage.StorePageHomeNearsResponse;

public interface StorePageHomeNearsCallback {

    void onSuccess(StorePageHomeNearsResponse response);

    void onError();


}

/*
 * Receives a store's member package response, or onError, which carries no reason.
 */
package com.jallanex.MengTai.storepage.callback;

import com.jallanex.MengTai.Model.StorePage.StorePageDetailPackageResponse;

public interface StorePageDetailPackageCallback {

    void onSuccess(StorePageDetailPackageResponse response);

    void onError();

}

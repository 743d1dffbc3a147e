/*
 * Receives a store's coupon information response, or onError, which carries no reason or message.
 */
package com.jallanex.MengTai.storepage.callback;

import com.jallanex.MengTai.Model.StorePage.StorePageDetailPreferentialResponse;

public interface StorePageDetailPreferentialCallback {

    void onSuccess(StorePageDetailPreferentialResponse response);

    void onError();

}

/*
 * Carries the same response type as StorePageHomeNearsCallback, but is used by
 * StorePageHomeRequester.loadNears.
 */
package com.jallanex.MengTai.storepage.callback;

import com.jallanex.MengTai.Model.StorePage.StorePageHomeNearsResponse;

public interface StorePageNearsCallback {

    void onSuccess(StorePageHomeNearsResponse response);

    void onError();


}

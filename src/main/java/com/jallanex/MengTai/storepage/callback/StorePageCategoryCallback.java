/*
 * Receives the store-page category response, or onError, which carries no details.
 */
package com.jallanex.MengTai.storepage.callback;

import com.jallanex.MengTai.Model.StorePage.StorePageCategoryResponse;

public interface StorePageCategoryCallback {

    void onSuccess(StorePageCategoryResponse response);

    void onError();


}

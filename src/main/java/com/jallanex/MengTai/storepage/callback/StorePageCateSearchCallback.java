/*
 * Receives a store-page category search result as a parsed response, or onError without details.
 */
package com.jallanex.MengTai.storepage.callback;

import com.jallanex.MengTai.Model.StorePage.StorePageCateSearchResponse;

public interface StorePageCateSearchCallback {

    void onSuccess(StorePageCateSearchResponse response);

    void onError();


}

/*
 * Result sink for StoreApi.loadStoreDetail: the parsed detail, or server or network error text.
 */
package com.jallanex.MengTai.store.request.callback;

import com.jallanex.MengTai.Model.ShopPage.GetStoreDetailResponse;

public interface StoreDetailListener {

    void onSuccess(GetStoreDetailResponse response);
    void onFailure(String errorMsg);
}

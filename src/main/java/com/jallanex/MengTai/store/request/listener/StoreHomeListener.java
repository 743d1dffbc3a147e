/*
 * Result sink for StoreApi.loadStoreHome: the parsed home data, or server or network error text.
 */
package com.jallanex.MengTai.store.request.listener;

import com.jallanex.MengTai.Model.ShopPage.StoreHomeIfoResponse;

public interface StoreHomeListener {
    void onSuccess(StoreHomeIfoResponse response);
    void onFailure(String errorMsg);
}
